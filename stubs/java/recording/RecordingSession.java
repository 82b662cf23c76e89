// Stand-in for recording.RecordingSession (outside camera helper, not served): the recording
// context handed to an MP4 recorder; the app only passes it on.
package recording;

public interface RecordingSession {
}
