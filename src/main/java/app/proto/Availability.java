/*
 * Defines a protobuf lite message with a single boolean field, number 1. The message runtime
 * drives the class through the dispatch method, which hands out new instances, builders, the
 * shared default instance and a lazily built parser. The static setter writes the field on a given
 * instance directly.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Availability extends GeneratedMessageLite<Availability, Availability.AvailabilityBuilder> implements MessageLiteOrBuilder {
    private boolean isAvailable_;
    public static final int ISAVAILABLE_FIELD_NUMBER = 1;

    private static final Availability DEFAULT_INSTANCE;
    private static volatile Parser<Availability> PARSER;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object n(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Each operation ordinal maps to one fixed result: ordinal 0 always yields byte 1 and
        // ordinal 1 yields null. Ordinal 2 yields the field layout, 3 a new message, 4 a new
        // builder, 5 the default instance and 6 the parser. Any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"isAvailable_"});
            case 3:
                return new Availability();
            case 4:
                return new AvailabilityBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once on the fast path, and
                // rechecked under the class lock, so at most one parser is ever stored even when
                // threads race.
                Parser<Availability> parser = PARSER;
                if (parser == null) {
                    synchronized (Availability.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance is built once, at class load, before getDefaultInstance or any
        // builder can use it.
        Availability availability = new Availability();
        DEFAULT_INSTANCE = availability;
        GeneratedMessageLite.r(Availability.class, availability);
    }

    public static Availability getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes the field without a builder step; a null availability throws NullPointerException.
     */
    public static void setIsAvailable(Availability availability, boolean value) {
        availability.isAvailable_ = value;
    }

    public static AvailabilityBuilder newBuilder() {
        // The cast assumes m() on the default instance returns this message's builder type.
        return (AvailabilityBuilder) DEFAULT_INSTANCE.m();
    }

    public final static class AvailabilityBuilder extends GeneratedMessageLite.Builder<Availability, AvailabilityBuilder> implements MessageLiteOrBuilder {
        /**
         * Every builder starts from the shared default instance.
         */
        public AvailabilityBuilder() {
            super(Availability.getDefaultInstance());
        }
    }
}
