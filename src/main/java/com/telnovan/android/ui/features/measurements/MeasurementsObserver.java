package com.telnovan.android.ui.features.measurements;

import androidx.lifecycle.Observer;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards LiveData changes either to the MeasurementsFragment or to the
 * ChallengeActivity, depending on its kind.
 */
public final class MeasurementsObserver implements Observer {

    /**
     * The field which defines the type of observer.
     */
    public final int kind;

    /**
     * The object the changed value is forwarded to.
     */
    public final Object target;

    public MeasurementsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards the changed value to the handler selected by 'this.kind'.
     *
     * @param unNullObject the new value of the observed LiveData.
     */
    @Override
    public void onChanged(Object unNullObject) {
        // Only kind 0 is matched, and every other value falls to the default branch. So target
        // must be a MeasurementsFragment for kind 0 and a Function1 otherwise. A mismatch throws
        // ClassCastException on the first change, not when the observer is built.
        switch (this.kind) {
            case 0:
                MeasurementsFragment
                        .onMeasurementNotGetted((MeasurementsFragment) target, unNullObject);
                break;
            default:
                ChallengeActivity.i(unNullObject, (Function1) target);
                break;
        }
    }
}
