/*
 * Gathers several unrelated callbacks in one class, where the kind field picks the branch only in
 * parse and apply. Kind 8 parses elements instead of frames, and kind 2 queries the event store
 * instead of throwing. The other methods ignore kind: they filter size spans, report the target
 * SDK version, pass values through unchanged, return a parser from a supplier or forward a
 * deep-link result to App.
 */
package color;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.JsonReader;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.telnovan.android.ui.App;
import com.optimizely.ab.config.parser.ConfigParser;
import com.optimizely.ab.config.parser.DefaultConfigParser;

import filter.ObjectFilter;

import function.Mapper;

import mapping.CursorMapper;

import persistence.EventStore;

import platform.VersionComponent;

import report.ReportJsonParser;

import transport.PayloadEncoding;

import java.io.IOException;

public final class ReportAdapter implements DeepLinkListener, DefaultConfigParser.ParserSupplier, VersionComponent.VersionExtractor, TransferFunction, Mapper, EventStore.Operation, ObjectFilter, ReportJsonParser.ObjectParser {
    public final int kind;

    public ReportAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Accepts only absolute and relative size spans; null and every other object give false.
        return (obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan);
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        if (this.kind != 8) {
            return ReportJsonParser.parseFrame(jsonReader);
        }
        return ReportJsonParser.parseElement(jsonReader);
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string rather than null when the context has no application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final double transfer(double value) {
        // Identity transfer: every value, negatives included, comes back unchanged.
        return value;
    }

    @Override
    public final ConfigParser get() {
        return DefaultConfigParser.ConfigParserSupplier.f();
    }

    @Override
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        App.handleDeepLinkResult(deepLinkResult);
    }

    @Override
    public final Object apply(Object obj) {
        // Any kind other than 2 treats the argument as the cause of a lock timeout and always
        // throws, so this branch never returns.
        if (this.kind != 2) {
            Throwable cause = (Throwable) obj;
            PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
            throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
        }
        SQLiteDatabase database = (SQLiteDatabase) obj;
        PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
        // Lists each transport context that at least one event refers to; DISTINCT collapses a
        // context with many events into one row, and the rows are read by readCursor with
        // CursorMapper(2).
        return EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorMapper(2));
    }
}
