/*
 * Defines a startup trace message holding a start type, a repeated list of lifecycle measurements
 * and a URL, where each LifecycleMeasurement pairs a lifecycle event with a timestamp. Both enums
 * keep their number in a value field, and a() returns it except for UNRECOGNIZED, which throws;
 * the setters store a(), so only recognized constants can be written. On reading,
 * LifecycleMeasurement.getType turns any stored number without a named event back into
 * UNRECOGNIZED. Both message types keep a static default instance that seeds their Builders,
 * change state only through private setters behind public static wrappers, and answer requests in
 * n by the ordinal of its argument.
 */
package app.metrics;

import com.google.protobuf.k0_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.r_2;
import com.google.protobuf.t_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.v0_2;

/**
 * A startup trace: its start type, lifecycle measurements and URL.
 */
public final class PerformanceTrace extends
        r_2<PerformanceTrace, PerformanceTrace.Builder> implements
        k0_2 {

    /**
     * The kind of application start.
     */
    public enum StartType implements t_2.c_2 {
        APP_COLD_START(0),
        APP_WARM_START(1),
        APP_HOT_START(2),
        /**
         * UNRECOGNIZED carries -1, but a() refuses it, so this number is never written through
         * setType.
         */
        UNRECOGNIZED(-1);

        public final int value;

        StartType(int value) {
            this.value = value;
        }

        @Override
        public final int a() {
            // Example: APP_HOT_START.a() returns 2, while UNRECOGNIZED.a() throws
            // IllegalArgumentException.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

    }

    /**
     * An application-specific lifecycle measurement.
     */
    public static final class LifecycleMeasurement extends
            r_2<LifecycleMeasurement, LifecycleMeasurement.Builder> implements
            k0_2 {

        public enum LifecycleEvent implements t_2.c_2 {
            /**
             * Numbers 0 to 7 are repeated as cases in forNumber; a new constant needs a matching
             * case there, or getType will read it back as UNRECOGNIZED.
             */
            APPLICATION_INTITIALIZED(0),
            ACTIVITY_STARTED(1),
            ACTIVITY_RESUMED(2),
            CONTENT_PROVIDER_CREATED(3),
            ACTIVITY_CREATED(4),
            APPLICATION_RUNTIME_INITIALIZED(5),
            DID_FINISH_LAUNCHING(6),
            WINDOW_DID_BECOME_VISIBLE(7),
            UNRECOGNIZED(-1);

            public final int value;

            LifecycleEvent(int value) {
                this.value = value;
            }

            @Override
            public final int a() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static LifecycleEvent forNumber(int value) {
                // Maps 0 to 7 to their constants and any other number, including -1, to null;
                // callers must handle the null, as getType does.
                switch (value) {
                    case 0:
                        return APPLICATION_INTITIALIZED;
                    case 1:
                        return ACTIVITY_STARTED;
                    case 2:
                        return ACTIVITY_RESUMED;
                    case 3:
                        return CONTENT_PROVIDER_CREATED;
                    case 4:
                        return ACTIVITY_CREATED;
                    case 5:
                        return APPLICATION_RUNTIME_INITIALIZED;
                    case 6:
                        return DID_FINISH_LAUNCHING;
                    case 7:
                        return WINDOW_DID_BECOME_VISIBLE;
                    default:
                        return null;
                }
            }

        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;

        public final LifecycleEvent getType() {
            // Example: a stored 5 gives APPLICATION_RUNTIME_INITIALIZED; a stored 9, or -1, gives
            // null from forNumber and UNRECOGNIZED here, so this getter never returns null.
            LifecycleEvent type = LifecycleEvent.forNumber(type_);
            return type == null ? LifecycleEvent.UNRECOGNIZED : type;
        }

        private void setType(LifecycleEvent value) {
            // a() throws for UNRECOGNIZED before the assignment, leaving type_ unchanged; a null
            // value throws NullPointerException.
            type_ = value.a();
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;

        private void setTimestamp(long value) {
            timestamp_ = value;
        }

        // Dispatches on the ordinal of the requested message operation.
        @Override
        public final Object n(r_2.e_2 method) {
            // Ordinal 3 gives a new LifecycleMeasurement, 4 a Builder, 2 a v0_2 from the default
            // instance and field names, 5 the default instance, 6 the parser, 0 the byte 1, 1
            // null; any other ordinal throws.
            switch (method.ordinal()) {
                case 3:
                    return new LifecycleMeasurement();
                case 4:
                    return new Builder();
                case 2: {
                    // Lists type_ then timestamp_, following field numbers 1 and 2.
                    Object[] objects =
                            new Object[]{
                                    "type_",
                                    "timestamp_",
                            };
                    String info = "";
                    return new v0_2(DEFAULT_INSTANCE, info, objects);
                }
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    // Double-checked locking on LifecycleMeasurement.class; the volatile PARSER
                    // makes the one parser built visible to every thread.
                    r0_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (LifecycleMeasurement.class) {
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

        private static final LifecycleMeasurement DEFAULT_INSTANCE;

        static {
            // The default instance is stored before r_2.r sees it, and Builder reads it back
            // through getDefaultInstance.
            LifecycleMeasurement defaultInstance = new LifecycleMeasurement();
            DEFAULT_INSTANCE = defaultInstance;
            r_2.r(
                    LifecycleMeasurement.class,
                    defaultInstance);
        }

        public static LifecycleMeasurement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile r0_2<LifecycleMeasurement> PARSER;

        public static void setType(LifecycleMeasurement lifecycleMeasurement, LifecycleEvent eventType) {
            lifecycleMeasurement.setType(eventType);
        }

        public static void setTimestamp(LifecycleMeasurement lifecycleMeasurement, long timestamp) {
            lifecycleMeasurement.setTimestamp(timestamp);
        }

        public static final class Builder extends
                r_2.a_2<LifecycleMeasurement, Builder> implements
                k0_2 {
            public Builder() {
                super(LifecycleMeasurement.getDefaultInstance());
            }

        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.m();
        }

    }

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Holds the StartType number; it is 0, the APP_COLD_START value, until setType is called.
     */
    private int type_;

    private void setType(StartType value) {
        // Example: setType(APP_WARM_START) stores 1; UNRECOGNIZED throws before type_ changes.
        type_ = value.a();
    }

    public static final int MEASUREMENTS_FIELD_NUMBER = 2;
    /**
     * Begins as the shared u0_2.n value and may be swapped by ensureMeasurementsIsMutable before
     * an add.
     */
    private t_2.d_2<LifecycleMeasurement> measurements_ =
            (t_2.d_2<LifecycleMeasurement>) (t_2.d_2) u0_2.n;

    public final int getMeasurementsCount() {
        return measurements_.size();
    }

    public final LifecycleMeasurement getFirstMeasurement() {
        // Has a precondition that getMeasurementsCount() is at least 1, since an empty list has no
        // element at index 0.
        return measurements_.get(0);
    }

    private void addMeasurements(LifecycleMeasurement lifecycleMeasurement) {
        // The mutability step comes first so the add lands on a list that passed g() or on the
        // r_2.q replacement.
        ensureMeasurementsIsMutable();
        measurements_.add(lifecycleMeasurement);
    }

    private void ensureMeasurementsIsMutable() {
        t_2.d_2<LifecycleMeasurement> tmp = measurements_;
        // Replacement happens only when g() returns false; otherwise later adds keep using the
        // same list.
        if (!tmp.g()) {
            measurements_ = r_2.q(tmp);
        }
    }

    public static final int URL_FIELD_NUMBER = 3;
    private String url_ = "";

    private void setUrl(String value) {
        // A null URL throws NullPointerException here, so url_ keeps its previous value.
        value.getClass();
        url_ = value;
    }

    // Dispatches on the ordinal of the requested message operation.
    @Override
    public final Object n(r_2.e_2 method) {
        // Same ordinal dispatch as LifecycleMeasurement.n, using PerformanceTrace's own default
        // instance and parser.
        switch (method.ordinal()) {
            case 3:
                return new PerformanceTrace();
            case 4:
                return new Builder();
            case 2: {
                // Names follow field numbers 1, 2, 3, with LifecycleMeasurement.class right after
                // measurements_ naming that list's element type.
                Object[] objects =
                        new Object[]{
                                "type_",
                                "measurements_",
                                LifecycleMeasurement.class,
                                "url_",
                        };
                String info = "";
                return new v0_2(DEFAULT_INSTANCE, info, objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // A separate double-checked parser, locked on PerformanceTrace.class.
                r0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (PerformanceTrace.class) {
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

    private static final PerformanceTrace DEFAULT_INSTANCE;

    static {
        PerformanceTrace defaultInstance = new PerformanceTrace();
        DEFAULT_INSTANCE = defaultInstance;
        r_2.r(PerformanceTrace.class, defaultInstance);
    }

    public static PerformanceTrace getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile r0_2<PerformanceTrace> PARSER;

    /**
     * These static wrappers let outside code set the URL and start type and append measurements,
     * each taking the target trace first.
     */
    public static void setUrl(PerformanceTrace performanceTrace, String url) {
        performanceTrace.setUrl(url);
    }

    public static void setType(PerformanceTrace performanceTrace, StartType startType) {
        performanceTrace.setType(startType);
    }

    public static void addMeasurements(PerformanceTrace performanceTrace, LifecycleMeasurement lifecycleMeasurement) {
        performanceTrace.addMeasurements(lifecycleMeasurement);
    }

    public static final class Builder extends
            r_2.a_2<PerformanceTrace, Builder> implements
            k0_2 {
        public Builder() {
            super(PerformanceTrace.getDefaultInstance());
        }

    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.m();
    }

}
