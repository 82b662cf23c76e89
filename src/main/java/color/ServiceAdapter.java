/*
 * Implements several callbacks in one class, and the kind field chooses the branch in create and
 * apply. The JSON parser reads a build-id record and reports every missing field in one message.
 * transfer applies a piecewise curve that reverses TransportAdapter.transfer. The remaining
 * methods filter out markers, report the minimum SDK version or return a parser from a supplier.
 */
package color;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.optimizely.ab.config.parser.ConfigParser;
import com.optimizely.ab.config.parser.DefaultConfigParser;

import components.InstanceContainer;
import components.InstanceFactory;

import encoders.StreamEncoder;

import encoding.DataEncoder;

import events.Event;
import events.EventRegistry;

import filter.ObjectFilter;

import marker.Marker;

import model.BuildIdInfo;

import payload.EventPayload;

import persistence.EventStore;

import platform.VersionComponent;

import report.ReportJsonParser;

import transport.PayloadEncoding;
import transport.PayloadTransformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceAdapter implements TransferFunction, EventStore.Operation, PayloadTransformer, DefaultConfigParser.ParserSupplier, InstanceFactory, EventRegistry.Listener, ObjectFilter, VersionComponent.VersionExtractor, ReportJsonParser.ObjectParser {
    public final int kind;

    public ServiceAdapter(int kind) {
        this.kind = kind;
    }

    @Override // com.optimizely.ab.config.parser.DefaultConfigParser.ParserSupplier
    public final ConfigParser get() {
        return DefaultConfigParser.ConfigParserSupplier.k();
    }

    @Override // components.InstanceFactory
    public final Object create(InstanceContainer container) {
        // Kind 0 returns the value from ExecutorsRegistrar.a cast to a scheduled executor; every
        // other kind builds its instance from the container through
        // FirebaseInstallationsRegistrar.
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override // events.EventRegistry.Listener
    public final void onEvent(Event event) {
    }

    @Override // persistence.EventStore.Operation
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kind 1 expects a cursor and returns the first column of its next row as a Long, or
            // null when no row is left.
            case 1:
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                if (!cursor.moveToNext()) {
                    obj = null;
                } else {
                    obj = Long.valueOf(cursor.getLong(0));
                }
                break;
            default:
                EventPayload payload = (EventPayload) obj;
                // A null payload fails here with a NullPointerException before any encoding
                // starts.
                payload.getClass();
                StreamEncoder encoder = com.google.firebase.messaging.w_2.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // If encoding throws IOException, the exception is dropped and the bytes
                    // written up to that point are returned.
                    encoder.encode(payload, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                obj = byteArrayOutputStream.toByteArray();
                break;
        }
        return obj;
    }

    @Override // filter.ObjectFilter
    public final boolean test(Object obj) {
        // Null passes this filter, since null is never an instance of Marker.
        return !(obj instanceof Marker);
    }

    @Override // platform.VersionComponent.VersionExtractor
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string instead of null when the context has no application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override // colorspace.TransferFunction
    public final double transfer(double value) {
        double magnitude = Math.abs(value);
        double result = magnitude;
        double divisor = 0.07739938080495357d;
        // Below the threshold the curve is linear, and dividing by 0.0774 multiplies by about
        // 12.92. Above it, for example, 0.214 gives (0.214^0.4167 - 0.0521) / 0.9479, about 0.5.
        // TransportAdapter.transfer maps 0.5 to about 0.214, so this reverses it.
        if (magnitude >= 0.0031308049535603718d) {
            result = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        }
        // copySign gives the result the input's sign after working on its magnitude, so -0.214
        // maps to about -0.5.
        return Math.copySign(result / divisor, value);
    }

    @Override // report.ReportJsonParser.ObjectParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonParser.DATA_ENCODER;
        jsonReader.beginObject();
        String arch = null;
        String buildId = null;
        String libraryName = null;
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            key.getClass();
            // Unknown keys are skipped, so extra fields do not break parsing; a repeated key keeps
            // its last value.
            switch (key) {
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Each absent field adds its name to one message; with only buildId present it reads
        // "Missing required properties: arch libraryName".
        String missing = arch == null ? " arch" : "";
        if (libraryName == null) {
            missing = missing.concat(" libraryName");
        }
        if (buildId == null) {
            missing = androidx.datastore.preferences.protobuf.e_2.g(missing, " buildId");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new BuildIdInfo(arch, libraryName, buildId);
    }
}
