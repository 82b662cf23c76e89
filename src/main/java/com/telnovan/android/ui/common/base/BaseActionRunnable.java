/*
 * Runs one of two parameterless static actions picked by the case number given at construction.
 * Case 0 triggers the loader-delay handler, and every other value, including negatives, calls the
 * analytics no-op initializer.
 */
package com.telnovan.android.ui.common.base;

import com.telnovan.android.util.MTAnalytics;

public final class BaseActionRunnable implements Runnable {
    // Selects which action this runnable performs.
    public final int caseId;

    public BaseActionRunnable(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        if (this.caseId != 0) {
            MTAnalytics.initializeWithUserNoOp();
        } else {
            BaseBottomSheetDialogFragment.onLoaderDelay();
        }
    }
}
