// Stand-in for Timber under its obfuscated name kn.a_2: the static field a is Timber's Forest,
// a(..) logs at debug level and f(..) sets the tag of the next call. Hands on to timber.log.Timber.
package kn;

import timber.log.Timber;

public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {}

    public static final class a_3 {
        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void f(String tag) {
            Timber.tag(tag);
        }
    }
}
