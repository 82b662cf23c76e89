/*
 * Defines a protobuf lite capture message, CaptureInfo, with a capture time and a resource held in
 * a one-of slot. It nests two messages. WebResource maps unsigned integer keys to Bitmap2 values,
 * and Bitmap2 carries byte contents plus width, height and density. All three classes share one
 * pattern: the runtime calls a dispatch method for instances, builders, the default instance and a
 * parser. Each default instance is made once at class load. Static setters write fields on a given
 * instance directly.
 */
package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat;

public final class CaptureInfo extends GeneratedMessageLite<CaptureInfo, CaptureInfo.CaptureInfoBuilder> implements MessageLiteOrBuilder {
    /**
     * Holds whichever resource message is currently set; its type is identified only by
     * resourceCase_.
     */
    private Object resource_;
    private double totalCaptureTime_;
    /**
     * Stores the field number of the set resource, so 0 means no resource has been set;
     * setWebResource stores 4.
     */
    private int resourceCase_ = 0;
    public static final int BITMAPRESOURCE_FIELD_NUMBER = 1;
    public static final int TOTALCAPTURETIME_FIELD_NUMBER = 2;
    public static final int WEBPRESOURCE_FIELD_NUMBER = 4;

    private static final CaptureInfo DEFAULT_INSTANCE;
    private static volatile Parser<CaptureInfo> PARSER;

    public static final class WebResource extends GeneratedMessageLite<WebResource, WebResource.WebResourceBuilder> implements MessageLiteOrBuilder {
        /**
         * Starts as the shared MapFieldLite.l value and is only replaced through
         * getMutableBitmaps.
         */
        private MapFieldLite<Integer, Bitmap2> bitmaps_ = MapFieldLite.l;
        public static final int BITMAPS_FIELD_NUMBER = 1;

        private static final WebResource DEFAULT_INSTANCE;
        private static volatile Parser<WebResource> PARSER;

        public static final class WebResourceDefaults {
            /**
             * Template entry for the map: key type UINT32 with default 0, and value type MESSAGE
             * defaulting to Bitmap2's blank instance.
             */
            public static final MapEntryLite<Integer, Bitmap2> DEFAULT_ENTRY = new MapEntryLite<>(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, Bitmap2.getBlankInstance());
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object n(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
            // Same dispatch as the outer message: ordinal 0 gives byte 1, 1 gives null, 2 the
            // layout, 3 a new message, 4 a builder, 5 the default and 6 the parser.
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The map field's name is followed by its entry template, so the layout knows
                    // the key and value types.
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmaps_", WebResourceDefaults.DEFAULT_ENTRY});
                case 3:
                    return new WebResource();
                case 4:
                    return new WebResourceBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked locking on the volatile field keeps parser creation to one
                    // instance across racing threads.
                    Parser<WebResource> parser = PARSER;
                    if (parser == null) {
                        synchronized (WebResource.class) {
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

        public static final class WebResourceBuilder extends GeneratedMessageLite.Builder<WebResource, WebResourceBuilder> implements MessageLiteOrBuilder {
            public WebResourceBuilder() {
                super(WebResource.getDefaultInstance());
            }

            /**
             * The put goes through getMutableBitmaps, so the held map is swapped first when
             * needed; a repeated key replaces its earlier value.
             */
            public final void putBitmaps(int key, Bitmap2 value) {
                k();
                WebResource.getMutableBitmaps(l).put(key, value);
            }
        }

        static {
            // Created at class load so getDefaultInstance and builders never see null.
            WebResource webResource = new WebResource();
            DEFAULT_INSTANCE = webResource;
            GeneratedMessageLite.r(WebResource.class, webResource);
        }

        /**
         * When the map's k flag is false, the field is replaced by c()'s result before it is
         * returned. Callers therefore always put into the map the instance now holds.
         */
        public static MapFieldLite getMutableBitmaps(WebResource webResource) {
            MapFieldLite mapFieldLite = webResource.bitmaps_;
            if (!mapFieldLite.k) {
                webResource.bitmaps_ = mapFieldLite.c();
            }
            return webResource.bitmaps_;
        }

        public static WebResource getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static WebResourceBuilder newBuilder() {
            return (WebResourceBuilder) DEFAULT_INSTANCE.m();
        }
    }

    public static final class Bitmap2 extends GeneratedMessageLite<Bitmap2, Bitmap2.BitmapBuilder> implements MessageLiteOrBuilder {
        /**
         * Width, height and density are plain ints that start at 0 until set.
         */
        private int density_;
        private int height_;
        private int width_;
        private ByteString contents_ = ByteString.l;
        public static final int CONTENTS_FIELD_NUMBER = 1;
        public static final int WIDTH_FIELD_NUMBER = 2;
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int DENSITY_FIELD_NUMBER = 4;

        private static final Bitmap2 DEFAULT_INSTANCE;
        private static volatile Parser<Bitmap2> PARSER;

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object n(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The names are listed in the order of field numbers 1 to 4 declared above.
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"contents_", "width_", "height_", "density_"});
                case 3:
                    return new Bitmap2();
                case 4:
                    return new BitmapBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Same double-checked locking as the other parsers, guarded by Bitmap2's class
                    // lock.
                    Parser<Bitmap2> parser = PARSER;
                    if (parser == null) {
                        synchronized (Bitmap2.class) {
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

        public static final class BitmapBuilder extends GeneratedMessageLite.Builder<Bitmap2, BitmapBuilder> implements MessageLiteOrBuilder {
            public BitmapBuilder() {
                super(Bitmap2.getDefaultInstance());
            }
        }

        static {
            // Built at class load; getBlankInstance and getDefaultInstance both return this same
            // object.
            Bitmap2 bitmap2 = new Bitmap2();
            DEFAULT_INSTANCE = bitmap2;
            GeneratedMessageLite.r(Bitmap2.class, bitmap2);
        }

        public static void setContents(Bitmap2 bitmap2, ByteString.h_2 value) {
            // Calling getClass() throws NullPointerException when bitmap2 is null, so nothing is
            // written in that case; the value itself is stored as given.
            bitmap2.getClass();
            bitmap2.contents_ = value;
        }

        public static Bitmap2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same object as getDefaultInstance, which the map entry template uses as the
         * value default.
         */
        public static Bitmap2 getBlankInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BitmapBuilder newBuilder() {
            return (BitmapBuilder) DEFAULT_INSTANCE.m();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object n(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Same dispatch as the nested messages, with its own parser and default instance.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The one-of value and case fields come first, followed by the two message classes
                // and the time field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"resource_", "resourceCase_", Bitmap2.class, "totalCaptureTime_", WebResource.class});
            case 3:
                return new CaptureInfo();
            case 4:
                return new CaptureInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking ensures at most one parser is stored, under CaptureInfo's
                // class lock.
                Parser<CaptureInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureInfo.class) {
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

    public final static class CaptureInfoBuilder extends GeneratedMessageLite.Builder<CaptureInfo, CaptureInfoBuilder> implements MessageLiteOrBuilder {
        public CaptureInfoBuilder() {
            super(CaptureInfo.getDefaultInstance());
        }
    }

    static {
        // Created at class load, ahead of any getDefaultInstance or newBuilder call.
        CaptureInfo captureInfo = new CaptureInfo();
        DEFAULT_INSTANCE = captureInfo;
        GeneratedMessageLite.r(CaptureInfo.class, captureInfo);
    }

    public static void setWebResource(CaptureInfo captureInfo, WebResource value) {
        // A null captureInfo throws NullPointerException here, before either field is touched.
        captureInfo.getClass();
        // Value and case are written together, so the case always names what resource_ holds, and
        // any earlier resource is replaced.
        captureInfo.resource_ = value;
        captureInfo.resourceCase_ = 4;
    }

    public static CaptureInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Independent of the resource slot; it leaves resource_ and resourceCase_ unchanged.
     */
    public static void setTotalCaptureTime(CaptureInfo captureInfo, double value) {
        captureInfo.totalCaptureTime_ = value;
    }

    /**
     * The cast assumes m() on the default instance returns a CaptureInfoBuilder.
     */
    public static CaptureInfoBuilder newBuilder() {
        return (CaptureInfoBuilder) DEFAULT_INSTANCE.m();
    }
}
