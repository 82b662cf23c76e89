/*
 * Defines memory metrics as two message types: MemoryMetrics holds a URL and a repeated list of
 * MemorySample entries, and each MemorySample holds a used-heap float and a timestamp. Each type
 * builds one default instance in its static initializer, passes it to r_2.r, and hands it to its
 * Builder constructor. Private setters change the fields and are reached from outside only through
 * public static wrappers that take the target message first. Requests arrive in n, which branches
 * on the ordinal of its r_2.e_2 argument.
 */
package app.metrics;

import com.google.protobuf.k0_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.r_2;
import com.google.protobuf.t_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.v0_2;

/**
 * The MemoryMetrics collects data about an application's memory usage.
 */
public final class MemoryMetrics extends
        r_2<MemoryMetrics, MemoryMetrics.Builder> implements
        k0_2 {

    /**
     * Represents a metric at a particular timestamp.
     */
    public static final class MemorySample extends
            r_2<MemorySample, MemorySample.Builder> implements
            k0_2 {

        /**
         * Field numbers run 1 for usedHeap_ and 2 for timestamp_, matching the order of names in
         * the array built in n.
         */
        public static final int USEDHEAP_FIELD_NUMBER = 1;
        private float usedHeap_;

        private void setUsedHeap(float value) {
            usedHeap_ = value;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;

        private void setTimestamp(long timestamp) {
            timestamp_ = timestamp;
        }

        // Dispatches on the ordinal of the requested message operation.
        @Override
        public final Object n(r_2.e_2 method) {
            // Ordinals 3 and 4 create a fresh MemorySample and Builder, 2 a v0_2 from the default
            // instance and field names, 5 returns the default instance, 6 the shared parser, 0 the
            // byte 1 and 1 null; other ordinals throw.
            switch (method.ordinal()) {
                case 3:
                    return new MemorySample();
                case 4:
                    return new Builder();
                case 2: {
                    Object[] objects =
                            new Object[]{
                                    "usedHeap_",
                                    "timestamp_",
                            };
                    String info = "";
                    return new v0_2(DEFAULT_INSTANCE, info, objects);
                }
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    // Reads the volatile PARSER once, then re-reads it under the
                    // MemorySample.class lock so racing first calls build just one parser.
                    r0_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (MemorySample.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new r_2.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final MemorySample DEFAULT_INSTANCE;

        static {
            MemorySample defaultInstance = new MemorySample();
            DEFAULT_INSTANCE = defaultInstance;
            r_2
                    .r(MemorySample.class, defaultInstance);
        }

        public static MemorySample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile r0_2<MemorySample> PARSER;

        public static void setUsedHeap(MemorySample sample, float usedHeap) {
            sample.setUsedHeap(usedHeap);
        }

        public static void setTimestamp(MemorySample memorySample, long timestamp) {
            memorySample.setTimestamp(timestamp);
        }

        public static final class Builder extends
                r_2.a_2<MemorySample, Builder> implements
                k0_2 {
            public Builder() {
                super(MemorySample.getDefaultInstance());
            }

        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.m();
        }

    }

    public static final int MEASUREMENTS_FIELD_NUMBER = 1;
    /**
     * Begins as the shared u0_2.n value, the same value clearMeasurements restores.
     */
    private t_2.d_2<MemorySample> measurements_ =
            (t_2.d_2<MemorySample>) (t_2.d_2) u0_2.n;

    private void clearMeasurements() {
        measurements_ = (t_2.d_2<MemorySample>) (t_2.d_2) u0_2.n;
    }

    private void addMeasurements(MemorySample sample) {
        // Runs before add so the write goes to a list approved by g() or to the r_2.q replacement.
        ensureMeasurementsIsMutable();
        measurements_.add(sample);
    }

    private void ensureMeasurementsIsMutable() {
        t_2.d_2<MemorySample> tmp = measurements_;
        // Only a list failing the g() check is replaced; an approved list is reused by every later
        // add until clearMeasurements resets the field.
        if (!tmp.g()) {
            measurements_ = r_2.q(tmp);
        }
    }

    public final int getMeasurementsCount() {
        return measurements_.size();
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_ = "";

    private void setUrl(String value) {
        // Throws NullPointerException on a null URL before url_ changes, so url_ stays non-null.
        value.getClass();
        url_ = value;
    }

    // Dispatches on the ordinal of the requested message operation.
    @Override
    public final Object n(r_2.e_2 method) {
        // Same dispatch as MemorySample.n, applied to MemoryMetrics.
        switch (method.ordinal()) {
            case 3:
                return new MemoryMetrics();
            case 4:
                return new Builder();
            case 2: {
                // measurements_ comes first, with MemorySample.class naming its element type, then
                // url_, in field-number order 1 and 2.
                Object[] objects =
                        new Object[]{
                                "measurements_",
                                MemorySample.class,
                                "url_",
                        };
                String info = "";
                return new v0_2(DEFAULT_INSTANCE, info, objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked creation locked on MemoryMetrics.class, separate from the
                // MemorySample parser.
                r0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (MemoryMetrics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new r_2.b_2(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case 0:
                return (byte) 1;
            case 1:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final MemoryMetrics DEFAULT_INSTANCE;

    static {
        // Assigns the default before handing it to r_2.r, so getDefaultInstance already returns it
        // while that call runs.
        MemoryMetrics defaultInstance = new MemoryMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        r_2.r(MemoryMetrics.class, defaultInstance);
    }

    public static MemoryMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile r0_2<MemoryMetrics> PARSER;

    /**
     * Delegates to the private setter, which rejects null.
     */
    public static void setUrl(MemoryMetrics memoryMetrics, String url) {
        memoryMetrics.setUrl(url);
    }

    public static void clearMeasurements(MemoryMetrics memoryMetrics) {
        memoryMetrics.clearMeasurements();
    }

    public static void addMeasurements(MemoryMetrics memoryMetrics, MemorySample memorySample) {
        memoryMetrics.addMeasurements(memorySample);
    }

    public static final class Builder extends
            r_2.a_2<MemoryMetrics, Builder> implements
            k0_2 {
        public Builder() {
            super(MemoryMetrics.getDefaultInstance());
        }

    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.m();
    }

}
