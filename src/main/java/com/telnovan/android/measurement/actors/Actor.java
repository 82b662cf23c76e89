/*
 * Base fragment for the measurement actors. Each actor is subscribed to the shared event bus only
 * while it is resumed. Its delayed work goes through postDelayed so that onPause can cancel every
 * recorded runnable, and callbacks scheduled before a pause never run after it.
 */
package com.telnovan.android.measurement.actors;

import android.os.Handler;

import com.telnovan.android.measurement.activity.TelnoVanFragment;
import com.telnovan.android.measurement.activity.RecordVideoActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class Actor extends TelnoVanFragment {

    /**
     * Holds every runnable posted since the last pause, duplicates included, so that onPause can
     * cancel them all.
     */
    private final List<Runnable> postedRunnableList = new ArrayList<>();
    private final Handler handler = new Handler();

    static EventBus getEventBus() {
        return RecordVideoActivity.getEventBus();
    }

    private static void dispatchEvent(Object event) {
        getEventBus().post(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        getEventBus().unregister(this);

        // Cancel all the runnables:
        for (Runnable runnable : postedRunnableList) {
            removeCallbacks(runnable);
        }
        postedRunnableList.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        getEventBus().register(this);
    }

    public final void logEvent(Object event) {
    }

    public final void postEventDelayed(Object event, long millis) {
        // Each call wraps the event in a new lambda that is tracked like any other runnable, so
        // the event reaches the bus only if the actor is still resumed when the delay ends.
        postDelayed(() -> dispatchEvent(event), millis);
    }

    public final void postDelayed(Runnable runnable, long millis) {
        postedRunnableList.add(runnable);
        handler.postDelayed(runnable, millis);
    }

    public final void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
