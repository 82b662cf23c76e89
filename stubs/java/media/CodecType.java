// Stand-in for media.CodecType (outside camera helper, not served): the codec kind handed to the
// recorder, which takes it in the place of its Clock.
package media;

import time.Clock;

public enum CodecType implements Clock {
    VIDEO
}
