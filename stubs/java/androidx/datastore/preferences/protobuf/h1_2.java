// Stand-in for LogRocket's no-op network capture (session-replay SDK, not served), used while
// LogRocket isn't running; misfiled by the app under this package name.
package androidx.datastore.preferences.protobuf;

import cd.a_2;
import cd.b_2;
import java.util.Map;

public class h1_2 implements a_2, b_2 {
    public h1_2(int unused) {
    }

    @Override
    public h1_2 d(String url) {
        return this;
    }

    @Override
    public h1_2 f(String method) {
        return this;
    }

    @Override
    public h1_2 b(Map<String, String> headers) {
        return this;
    }

    @Override
    public h1_2 a(String body) {
        return this;
    }

    @Override
    public h1_2 c() {
        return this;
    }

    @Override
    public h1_2 d(int status) {
        return this;
    }

    @Override
    public h1_2 e(long durationMillis) {
        return this;
    }
}
