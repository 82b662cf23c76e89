// Stand-in for LogRocket's network capture request builder (session-replay SDK, not served),
// under the name the app's NetworkInterceptor calls: url, method, headers, body, then build.
package cd;

import java.util.Map;

public interface a_2 {
    a_2 d(String url);

    a_2 f(String method);

    a_2 b(Map<String, String> headers);

    a_2 a(String body);

    b_2 c();
}
