// Stand-in for Google Play services' SmsRetrieverClient (device service, not here): a request to
// listen is taken; this host receives no SMS, so no message broadcast ever follows.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    private static Task<Void> started() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.trySetResult(null);
        return source.getTask();
    }

    public Task<Void> startSmsRetriever() {
        return started();
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return started();
    }
}
