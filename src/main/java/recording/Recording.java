/*
 * Holds a recording as a message with events, an app ID, a recording ID and a list of visited
 * URLs, answering the runtime's requests through n. One default instance, built at class load,
 * backs getDefaultInstance, newBuilder, the field table and the lazily created parser.
 */
package recording;

import com.google.protobuf.k0_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.r_2;
import com.google.protobuf.t_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.v0_2;

public final class Recording extends com.google.protobuf.r_2<Recording, Recording.Builder> implements k0_2 {
    public static final int APPID_FIELD_NUMBER = 2;
    public static final int EVENTS_FIELD_NUMBER = 1;
    private static final Recording DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.r0_2<Recording> PARSER = null;
    public static final int RECORDINGID_FIELD_NUMBER = 3;
    public static final int VISITEDURLS_FIELD_NUMBER = 4;
    private String appID_;
    /**
     * Starts as the shared u0_2.n object, the same one the constructor gives visitedURLs_;
     * addEvent replaces it with r_2.q's result before adding whenever g() returns false.
     */
    private t_2.d_2<Event> events_ = (t_2.d_2<Event>) (t_2.d_2) u0_2.n;
    private String recordingID_;
    private t_2.d_2<String> visitedURLs_;

    public static final class Builder extends r_2.a_2<Recording, Builder> implements k0_2 {
        public Builder() {
            super(Recording.getDefaultInstance());
        }
    }

    static {
        // Built once at class load, so DEFAULT_INSTANCE is set before getDefaultInstance,
        // newBuilder or the Builder constructor can read it.
        Recording instance = new Recording();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.r_2.r(Recording.class, instance);
    }

    public Recording() {
        String z = "";
        this.appID_ = z;
        this.recordingID_ = z;
        this.visitedURLs_ = (t_2.d_2<String>) (t_2.d_2) u0_2.n;
    }

    public static void addEvent(Recording recording, Event event) {
        // Throws NullPointerException for a null recording before the list is touched; the event
        // itself is not checked here.
        recording.getClass();
        t_2.d_2<Event> events = recording.events_;
        if (!events.g()) {
            recording.events_ = r_2.q(events);
        }
        recording.events_.add(event);
    }

    @Override // com.google.protobuf.r_2
    public final Object n(r_2.e_2 methodToInvoke) {
        switch (recording.a_2.$SwitchMap$com$google$protobuf$r_2$e_2[methodToInvoke.ordinal()]) {
            case 1:
                return new Recording();
            case 2:
                return new Builder();
            case 3:
                // Lists the fields in field-number order: events_ (1, with element class Event),
                // appID_ (2), recordingID_ (3), visitedURLs_ (4).
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"events_", Event.class, "appID_", "recordingID_", "visitedURLs_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Lazily create the parser with double-checked locking
                r0_2<Recording> parser = PARSER;
                if (parser == null) {
                    synchronized (Recording.class) {
                        // Re-read under the lock so two threads that both saw null create only one
                        // parser; PARSER is volatile, so later unlocked reads see the stored
                        // parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new r_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Reached by any ordinal outside 1 to 7.
                throw new UnsupportedOperationException();
        }
    }

    public static Recording getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The object returned by m() on the default instance is cast to Builder; case 2 of n is
        // where Builder objects are created.
        return (Builder) DEFAULT_INSTANCE.m();
    }
}
