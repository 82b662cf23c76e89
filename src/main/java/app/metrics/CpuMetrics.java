/*
 * Defines CPU metrics as two message types: CpuMetrics holds a URL, a core count and a repeated
 * list of CpuSample entries, and each CpuSample holds a timestamp plus kernel and user time
 * percentages. Each type builds one default instance in a static initializer and passes it to
 * r_2.r, and its Builder constructor starts from that instance. Fields change only through private
 * setters, which outside code reaches through public static wrappers that take the target message
 * as the first argument. Each class answers requests in n, which picks an action by the ordinal of
 * its r_2.e_2 argument.
 */
package app.metrics;

import com.google.protobuf.k0_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.r_2;
import com.google.protobuf.t_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.v0_2;

/**
 * The CpuMetric collects data about the CPU utilization for an application.
 */
public final class CpuMetrics extends
        r_2<CpuMetrics, CpuMetrics.Builder> implements
        k0_2 {

    /**
     * Represents a metric at a particular timestamp.
     */
    public static final class CpuSample extends
            r_2<CpuSample, CpuSample.Builder> implements
            k0_2 {

        /**
         * CpuSample uses field numbers 1, 3 and 4; number 2 is not assigned in this message, and
         * the name array in n lists the fields in this same order.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private long timestamp_;

        private void setTimestamp(long value) {
            timestamp_ = value;
        }

        public static final int KERNELTIMEPERCENT_FIELD_NUMBER = 3;
        private float kernelTimePercent_;

        private void setKernelTimePercent(float value) {
            kernelTimePercent_ = value;
        }

        public static final int USERTIMEPERCENT_FIELD_NUMBER = 4;
        private float userTimePercent_;

        private void setUserTimePercent(float value) {
            userTimePercent_ = value;
        }

        // Dispatches on the ordinal of the requested message operation.
        @Override
        public final Object n(r_2.e_2 method) {
            // Ordinal 3 makes an empty CpuSample, 4 a Builder, 2 a v0_2 built from the default
            // instance and the field-name array, 5 the shared default instance, 6 the lazily made
            // parser, 0 the byte 1 and 1 null; any other ordinal reaches the throw below.
            switch (method.ordinal()) {
                case 3:
                    return new CpuSample();
                case 4:
                    return new Builder();
                case 2: {
                    // Lists the private field names exactly as spelled in this class, in
                    // field-number order 1, 3, 4.
                    Object[] objects =
                            new Object[]{
                                    "timestamp_",
                                    "kernelTimePercent_",
                                    "userTimePercent_",
                            };
                    String info = "";
                    return new v0_2(DEFAULT_INSTANCE, info, objects);
                }
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    // Double-checked locking: the volatile PARSER is read once without a lock,
                    // then read again under the class lock, so concurrent first calls create one
                    // r_2.b_2 and every later call returns it without synchronizing.
                    r0_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (CpuSample.class) {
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

        private static final CpuSample DEFAULT_INSTANCE;

        static {
            // DEFAULT_INSTANCE is assigned before r_2.r receives the object, so the static field
            // is already set while that call runs.
            CpuSample defaultInstance = new CpuSample();
            DEFAULT_INSTANCE = defaultInstance;
            r_2
                    .r(CpuSample.class, defaultInstance);
        }

        public static CpuSample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile r0_2<CpuSample> PARSER;

        public static void setTimestamp(CpuSample cpuSample, long timestamp) {
            cpuSample.setTimestamp(timestamp);
        }

        public static void setUserTimePercent(CpuSample cpuSample, float percent) {
            cpuSample.setUserTimePercent(percent);
        }

        public static void setKernelTimePercent(CpuSample sample, float percent) {
            sample.setKernelTimePercent(percent);
        }

        public static final class Builder extends
                r_2.a_2<CpuSample, Builder> implements
                k0_2 {
            public Builder() {
                super(CpuSample.getDefaultInstance());
            }

        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.m();
        }

    }

    public static final int MEASUREMENTS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared u0_2.n value; ensureMeasurementsIsMutable may swap it out before an
     * add.
     */
    private t_2.d_2<CpuSample> measurements_ =
            (t_2.d_2<CpuSample>) (t_2.d_2) u0_2.n;

    public final int getMeasurementsCount() {
        return measurements_.size();
    }

    private void clearMeasurements() {
        // Restores the same shared value the field starts with instead of emptying the current
        // list in place, so the next add passes the g() check again.
        measurements_ = (t_2.d_2<CpuSample>) (t_2.d_2) u0_2.n;
    }

    private void addMeasurements(CpuSample cpuSample) {
        // Runs before add so the write lands on a list that passed the g() check, or on the r_2.q
        // result that replaced it.
        ensureMeasurementsIsMutable();
        measurements_.add(cpuSample);
    }

    private void ensureMeasurementsIsMutable() {
        t_2.d_2<CpuSample> tmp = measurements_;
        // When g() returns false, measurements_ is replaced by r_2.q(tmp); when it returns true
        // the list is kept, so repeated adds reuse one list.
        if (!tmp.g()) {
            measurements_ = r_2.q(tmp);
        }
    }

    private void setNumberOfCpuCores(int numberOfCpuCores) {
        this.numberOfCpuCores_ = numberOfCpuCores;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_ = "";

    /**
     * The URL that this performance metric is associated with.
     */
    public final String getUrl() {
        return url_;
    }

    private void setUrl(String url) {
        url_ = url;
    }

    public static final int NUMBEROFCPUCORES_FIELD_NUMBER = 3;
    private int numberOfCpuCores_;

    // Dispatches on the ordinal of the requested message operation.
    @Override
    public final Object n(r_2.e_2 method) {
        // Same ordinal dispatch as CpuSample.n, but returning CpuMetrics objects and this class's
        // own parser and default instance.
        switch (method.ordinal()) {
            case 3:
                return new CpuMetrics();
            case 4:
                return new Builder();
            case 2: {
                // CpuSample.class follows measurements_ and names that list's element type; url_
                // and numberOfCpuCores_ follow in field-number order 2 and 3.
                Object[] objects =
                        new Object[]{
                                "measurements_",
                                CpuSample.class,
                                "url_",
                                "numberOfCpuCores_",
                        };
                String info = "";
                return new v0_2(DEFAULT_INSTANCE, info, objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Same double-checked locking as in CpuSample, but locked on CpuMetrics.class, so
                // the two parsers are created independently.
                r0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CpuMetrics.class) {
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

    private static final CpuMetrics DEFAULT_INSTANCE;

    static {
        CpuMetrics defaultInstance = new CpuMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        r_2.r(CpuMetrics.class, defaultInstance);
    }

    public static CpuMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile r0_2<CpuMetrics> PARSER;

    public static void setNumberOfCpuCores(CpuMetrics metrics, int value) {
        metrics.setNumberOfCpuCores(value);
    }

    public static void clearMeasurements(CpuMetrics metrics) {
        metrics.clearMeasurements();
    }

    public static void setUrl(CpuMetrics metrics, String url) {
        metrics.setUrl(url);
    }

    public static void addMeasurements(CpuMetrics metrics, CpuSample sample) {
        metrics.addMeasurements(sample);
    }

    public static final class Builder extends
            r_2.a_2<CpuMetrics, Builder> implements
            k0_2 {
        public Builder() {
            super(CpuMetrics.getDefaultInstance());
        }

    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.m();
    }

}
