/*
 * Implements several callbacks in one class, and the kind field picks the branch in create, apply
 * and parse. Kind 2 tests a cursor for another row, kind 7 parses a single item, and other kinds
 * parse a preferences string or a thread record. The thread parser checks all three fields before
 * it builds the result. transfer maps values through a piecewise power curve, and extract names
 * the device type from system features.
 */
package color;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.logrocket.core.SDK;
import com.telnovan.android.config.PreferencesDotJsonParser;
import com.optimizely.ab.config.parser.ConfigParser;
import com.optimizely.ab.config.parser.DefaultConfigParser;

import components.InstanceContainer;
import components.InstanceFactory;

import encoding.DataEncoder;

import model.ReadOnlyList;
import model.ThreadInfo;

import persistence.EventStore;

import platform.VersionComponent;

import report.ReportJsonParser;

import supply.Source;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class TransportAdapter implements TransferFunction, EventStore.Operation, DefaultConfigParser.ParserSupplier, InstanceFactory, VersionComponent.VersionExtractor, SDK.b_2, Continuation, ReportJsonParser.ObjectParser, Source {
    public final int kind;

    public TransportAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final ConfigParser get() {
        return DefaultConfigParser.ConfigParserSupplier.i();
    }

    @Override
    public final Object create(InstanceContainer container) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the ExecutorsRegistrar.c value cast to a scheduled executor;
                // other kinds delegate to TransportRegistrar with the container.
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override
    public final Object then(Task task) {
        Object constant = com.google.firebase.messaging.m_2.c;
        // Ignores the task, whether it succeeded or failed, and always yields the boxed integer
        // 403.
        return 403;
    }

    @Override // persistence.EventStore.Operation
    public final Object apply(Object obj) {
        if (this.kind != 2) {
            return PreferencesDotJsonParser.parse((String) obj);
        }
        // moveToNext advances the cursor, so this reports whether a row existed and leaves the
        // cursor on that row.
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        if (this.kind == 7) {
            return ReportJsonParser.parseItem(jsonReader);
        }
        DataEncoder encoder = ReportJsonParser.DATA_ENCODER;
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        ReadOnlyList frames = null;
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            key.getClass();
            switch (key) {
                case "importance":
                    importance = Integer.valueOf(jsonReader.nextInt());
                    break;
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "frames":
                    // Each array element is parsed as a frame; an empty array yields an empty
                    // list, which still counts as present.
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(ReportJsonParser.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new ReadOnlyList<>(arrayList);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        String missing = name == null ? " name" : "";
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = androidx.datastore.preferences.protobuf.e_2.g(missing, " frames");
        }
        // All missing names are reported together, and importance is unboxed only after this
        // check, so it cannot be null there.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ThreadInfo(name, importance.intValue(), frames);
    }

    @Override
    public final double transfer(double value) {
        double magnitude = value < 0.0d ? -value : value;
        // Magnitudes of 0.04045 and above go through the power curve, and smaller ones are scaled
        // linearly. For example, 0.5 gives (0.9479·0.5 + 0.0521)^2.4, about 0.214; 0.01 gives
        // 0.000774; and -0.5 gives -0.214.
        return Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d) : magnitude * 0.07739938080495357d, value);
    }

    @Override
    public final String extract(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        PackageManager packageManager = context.getPackageManager();
        // Checks run in order, so a device reporting several features gets the first match: tv,
        // then watch, then auto.
        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // The embedded check runs only on SDK 26 or later; in any other case with no matching
        // feature, the result is an empty string.
        return sdkVersion >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }
}
