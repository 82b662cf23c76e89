/*
 * Packages a deferred action and its inputs as a Runnable. Cases 0 and 1 redirect a
 * DeepLinkActivity using two strings. Every other case submits a wrapped runnable to a
 * TaskExecutor's executor. Because the three payload fields are untyped, the caseId decides how
 * target, argument and extra are cast when run() executes.
 */
package com.telnovan.android.ui.activity.deeplink;

import dispatch.PrioritizedRunnable;

import tasks.ServiceCallCache;
import tasks.TaskExecutor;

public final class DeepLinkRunnable implements Runnable {
    // Selects which action this runnable performs.
    public final int caseId;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DeepLinkRunnable(int caseId, Object target, Object argument, Object extra) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (caseId) {
            case 0:
                DeepLinkActivity.redirectToShopStep((DeepLinkActivity) target, (String) argument, (String) extra);
                return;
            case 1:
                DeepLinkActivity.redirectToCartStep((DeepLinkActivity) target, (String) argument, (String) extra);
                return;
            // Any caseId other than 0 or 1 reaches here. The runnable is wrapped together with the
            // cached task and the constant 7, then handed to the executor instead of being called
            // directly.
            default:
                TaskExecutor taskExecutor = (TaskExecutor) target;
                Runnable runnable = (Runnable) argument;
                ServiceCallCache.CachedTask cachedTask = (ServiceCallCache.CachedTask) extra;
                taskExecutor.executor.execute(new PrioritizedRunnable(runnable, cachedTask, 7));
                return;
        }
    }
}
