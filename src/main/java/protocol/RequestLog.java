/*
 * Message type recording one request. It has the request id, headers, body, URL and method fields
 * of the fetch request, plus status, count, duration, release, browser, user, IP and operation
 * fields. The default instance is created and registered with r_2.r when the class loads. New
 * instances, builders and the parser all come from the overridden n method. Static setters take
 * the message first and cover URL, body, request id, method, duration, status and count; headers
 * are edited through the map that getMutableHeaders returns.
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

public final class RequestLog extends r_2<RequestLog, RequestLog.Builder> implements k0_2 {
    public static final int BODY_FIELD_NUMBER = 4;
    public static final int BROWSERHREF_FIELD_NUMBER = 16;
    public static final int BROWSERUSERAGENT_FIELD_NUMBER = 8;
    public static final int COUNT_FIELD_NUMBER = 6;
    private static final RequestLog DEFAULT_INSTANCE;
    public static final int DURATION_FIELD_NUMBER = 13;
    public static final int HEADERS_FIELD_NUMBER = 3;
    public static final int IP_FIELD_NUMBER = 11;
    public static final int METHOD_FIELD_NUMBER = 12;
    public static final int OPERATIONNAME_FIELD_NUMBER = 14;
    public static final int OPERATIONTYPE_FIELD_NUMBER = 15;
    /**
     * Null until the first GET_PARSER request. It is volatile so that a thread reading it through
     * the double-checked lock sees a finished parser.
     */
    private static volatile r0_2<RequestLog> PARSER = null;
    public static final int RELEASE_FIELD_NUMBER = 7;
    public static final int REQID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 5;
    public static final int USEREMAIL_FIELD_NUMBER = 10;
    public static final int USERNAME_FIELD_NUMBER = 9;
    private Body body_;
    private String browserHref_ = "";
    private String browserUseragent_ = "";
    private int count_;
    private double duration_;
    /**
     * Begins as the shared d0_2.l instance, which getMutableHeaders may replace before returning
     * it.
     */
    private d0_2<String, String> headers_ = d0_2.l;
    private String ip_ = "";
    /**
     * Holds the value of RequestMethod.getNumber(); getMethodType turns it back into the enum.
     */
    private int method_;
    private String operationName_ = "";
    private String operationType_ = "";
    private String release_ = "";
    private String reqId_ = "";
    private int status_;
    private String url_ = "";
    private String userEmail_ = "";
    private String userName_ = "";

    public static final class Builder extends r_2.a_2<RequestLog, Builder> implements k0_2 {
        public Builder() {
            super(RequestLog.getDefaultInstance());
        }
    }


    static {
        // DEFAULT_INSTANCE is assigned inside the call, so it exists before registration and
        // before any later static use.
        r_2.r(RequestLog.class, DEFAULT_INSTANCE = new RequestLog());
    }

    public static d0_2 getMutableHeaders(RequestLog requestLog) {
        d0_2<String, String> headers = requestLog.headers_;
        // The field is replaced by headers.c() only when the k flag is false. Either way, the
        // returned map is the one now stored on the message.
        if (!headers.k) {
            requestLog.headers_ = headers.c();
        }
        return requestLog.headers_;
    }

    public final RequestMethod getMethodType() {
        // A number that forNumber cannot map comes back as null and is reported as UNRECOGNIZED,
        // so this getter never returns null.
        RequestMethod method = RequestMethod.forNumber(this.method_);
        return method == null ? RequestMethod.UNRECOGNIZED : method;
    }

    /**
     * @param method one of the following {@link r_2.e_2}
     *                       NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE, GET_PARSER
     *                       GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED
     */
    @Override
    public final Object n(r_2.e_2 method) {
        // Answers each operation the base type requests; constants not listed throw
        // UnsupportedOperationException.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // The memoized flag is the constant 1, and the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new RequestLog();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Entries follow the field-number constants in ascending order, from reqId_ for 1
                // to browserHref_ for 16. The header map's default entry comes right after
                // headers_.
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"reqId_", "status_", "headers_", HeadersHolder.DEFAULT_ENTRY, "body_", "url_", "count_", "release_", "browserUseragent_", "userName_", "userEmail_", "", "method_", "duration_", "operationName_", "operationType_", "browserHref_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                r0_2 parserForType = PARSER;
                // Once PARSER is set it is returned without locking. The second read inside the
                // lock keeps concurrent first calls from making two parsers.
                if (parserForType == null) {
                    synchronized (RequestLog.class) {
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
        // The result of the default instance's m() is cast to Builder; any other type throws
        // ClassCastException.
        return (Builder) DEFAULT_INSTANCE.m();
    }

    public static RequestLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getDuration() {
        return this.duration_;
    }

    public final String getReqId() {
        return this.reqId_;
    }

    public final int getStatus() {
        return this.status_;
    }

    public final Body getBody() {
        Body body = this.body_;
        // An unset body reads as Body's default instance, never null.
        return body == null ? Body.getDefaultInstance() : body;
    }

    public final String getUrl() {
        return this.url_;
    }

    public static void setUrl(RequestLog requestLog, String value) {
        // Both arguments are null-checked through getClass(), which throws NullPointerException
        // before the field changes.
        requestLog.getClass();
        value.getClass();
        requestLog.url_ = value;
    }

    public static void setBody(RequestLog requestLog, Body value) {
        // Only the message is null-checked. A null body is stored, and getBody then falls back to
        // the default.
        requestLog.getClass();
        requestLog.body_ = value;
    }

    public static void setReqId(RequestLog requestLog, String value) {
        requestLog.getClass();
        value.getClass();
        requestLog.reqId_ = value;
    }

    public static void setMethod(RequestLog requestLog, RequestMethod method) {
        requestLog.getClass();
        // The enum is stored as its number; a null method throws NullPointerException from
        // getNumber().
        requestLog.method_ = method.getNumber();
    }

    /**
     * The duration, status and count setters have no explicit check and store any value as given.
     * Writing through a null message still throws NullPointerException.
     */
    public static void setDuration(RequestLog requestLog, double d) {
        requestLog.duration_ = d;
    }

    public static void setStatus(RequestLog requestLog, int value) {
        requestLog.status_ = value;
    }

    public static void setCount(RequestLog requestLog, int value) {
        requestLog.count_ = value;
    }

    public static final class HeadersHolder {
        public static final c0_2<String, String> DEFAULT_ENTRY;

        static {
            i1_2 fieldType = i1_2.m;
            // Key and value both use field type i1_2.m, each with its own default. This entry sits
            // right after headers_ in the message info.
            DEFAULT_ENTRY = new c0_2<>(fieldType, "", fieldType, "");
        }
    }
}
