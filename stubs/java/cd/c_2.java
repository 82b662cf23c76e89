// Stand-in for LogRocket's network capture (session-replay SDK, not served): the capture of one
// request and its response for the running core. Nothing is recorded here, so it keeps the
// fields and sends nothing.
package cd;

import com.logrocket.core.LogRocketCore;
import java.util.HashMap;
import java.util.Map;

public class c_2 implements a_2, b_2 {
    private final String id;
    private final Map<String, Object> capture = new HashMap<>();

    public c_2(String id, LogRocketCore core) {
        this.id = id;
    }

    @Override
    public c_2 d(String url) {
        capture.put("url", url);
        return this;
    }

    @Override
    public c_2 f(String method) {
        capture.put("method", method);
        return this;
    }

    @Override
    public c_2 b(Map<String, String> headers) {
        capture.put("headers", headers);
        return this;
    }

    @Override
    public c_2 a(String body) {
        capture.put("body", body);
        return this;
    }

    @Override
    public c_2 c() {
        return this;
    }

    @Override
    public c_2 d(int status) {
        capture.put("status", status);
        return this;
    }

    @Override
    public c_2 e(long durationMillis) {
        capture.put("duration", durationMillis);
        return this;
    }
}
