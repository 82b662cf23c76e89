/*
 * Message type for a fetch request, holding a request id, URL, string-to-string headers, a body, a
 * method number, referrer, mode and credentials. One default instance is created and registered
 * with r_2.r when the class loads; builders and the parser are built around it. Setters are static
 * and take the message as their first argument. The overridden n method answers each r_2.e_2
 * operation the base type asks for.
 */
package protocol;

import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.r_2;
import com.google.protobuf.v0_2;

import messages.Body;

public final class FetchRequest extends r_2<FetchRequest, FetchRequest.Builder> implements k0_2 {
    public static final int BODY_FIELD_NUMBER = 4;
    private static final FetchRequest DEFAULT_INSTANCE;
    public static final int CREDENTIALS_FIELD_NUMBER = 8;
    public static final int HEADERS_FIELD_NUMBER = 3;
    public static final int METHOD_FIELD_NUMBER = 5;
    public static final int MODE_FIELD_NUMBER = 7;
    /**
     * Created lazily on the first GET_PARSER request. It is volatile so that the double-checked
     * locking in n publishes a fully built parser.
     */
    private static volatile r0_2<FetchRequest> PARSER = null;
    public static final int REFERRER_FIELD_NUMBER = 6;
    public static final int REQID_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    private Body body_;
    /**
     * Starts as the shared d0_2.l instance; getMutableHeaders may replace it before handing the
     * map out.
     */
    private d0_2<String, String> headers_ = d0_2.l;
    /**
     * Holds the number of a RequestMethod, not the enum itself.
     */
    private int method_;
    private String reqId_ = "";
    private String url_ = "";
    private String referrer_ = "";
    private String mode_ = "";
    private String credentials_ = "";

    public static final class Builder extends r_2.a_2<FetchRequest, Builder> implements k0_2 {
        public Builder() {
            super(FetchRequest.getDefaultInstance());
        }
    }


    static {
        // DEFAULT_INSTANCE is assigned inside the call, so it is set before registration and
        // before any other static use.
        r_2.r(FetchRequest.class, DEFAULT_INSTANCE = new FetchRequest());
    }

    public static void setReqId(FetchRequest fetchRequest, String value) {
        // Calling getClass() on a null argument throws NullPointerException, so a null message or
        // a null value is rejected before the field changes.
        fetchRequest.getClass();
        value.getClass();
        fetchRequest.reqId_ = value;
    }

    public static void setMethod(FetchRequest fetchRequest, RequestMethod method) {
        fetchRequest.getClass();
        // A null method throws NullPointerException at getNumber().
        fetchRequest.method_ = method.getNumber();
    }

    public static void setBody(FetchRequest fetchRequest, Body value) {
        // Only the message is checked. A null body is stored as is, and getBody later reads it
        // back as the Body default.
        fetchRequest.getClass();
        fetchRequest.body_ = value;
    }

    public static void setUrl(FetchRequest fetchRequest, String value) {
        fetchRequest.getClass();
        value.getClass();
        fetchRequest.url_ = value;
    }

    public static d0_2 getMutableHeaders(FetchRequest fetchRequest) {
        d0_2<String, String> headers = fetchRequest.headers_;
        // When the current map's k flag is false, the field is first replaced by the result of
        // c(). The map returned is always the one stored on the message afterwards.
        if (!headers.k) {
            fetchRequest.headers_ = headers.c();
        }
        return fetchRequest.headers_;
    }

    /**
     * @param method one of the following {@link r_2.e_2}
     *                       NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE, GET_PARSER
     *                       GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED
     */
    @Override
    public final Object n(r_2.e_2 method) {
        // Any constant not listed falls through to UnsupportedOperationException.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new FetchRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names follow their field-number constants 1 through 8 in order, with the
                // header map's default entry right after headers_.
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"reqId_", "url_", "headers_", HeadersHolder.DEFAULT_ENTRY, "body_", "method_", "referrer_", "mode_", "credentials_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                r0_2 parserForType = PARSER;
                // The first read skips the lock once PARSER is set. The second read inside the
                // lock stops two concurrent first calls from each creating a parser.
                if (parserForType == null) {
                    synchronized (FetchRequest.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new r_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        // Casts whatever the default instance's m() returns, so anything other than a Builder
        // throws ClassCastException here.
        return (Builder) DEFAULT_INSTANCE.m();
    }

    public static FetchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getReqId() {
        return this.reqId_;
    }

    public final Body getBody() {
        Body body = this.body_;
        // A missing body reads as Body's default instance, so this getter never returns null.
        return body == null ? Body.getDefaultInstance() : body;
    }

    public static final class HeadersHolder {
        public static final c0_2<String, String> DEFAULT_ENTRY;

        static {
            i1_2 fieldType = i1_2.m;
            // Key and value share the field type i1_2.m, each with its own default. The entry is
            // listed right after headers_ in the message info.
            DEFAULT_ENTRY = new c0_2<>(fieldType, "", fieldType, "");
        }
    }
}
