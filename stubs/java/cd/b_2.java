// Stand-in for LogRocket's network capture response builder (session-replay SDK, not served),
// under the name the app's NetworkInterceptor calls: status, duration, headers, body, then send.
package cd;

import java.util.Map;

public interface b_2 {
    b_2 d(int status);

    b_2 e(long durationMillis);

    b_2 b(Map<String, String> headers);

    b_2 a(String body);

    b_2 c();
}
