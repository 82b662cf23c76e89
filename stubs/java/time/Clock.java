// Stand-in for time.Clock (outside camera helper, not served): the clock the camera pipeline is
// given; the app stores it and hands it on to the recorder as its RecordingSession.
package time;

import recording.RecordingSession;

public interface Clock extends RecordingSession {
    Clock SYSTEM = new Clock() {
    };
}
