/*
 * Base fragment whose every resume sets the activity title from getTitleResource in a bold
 * typeface. It also shows or hides the up arrow according to isActionBarHomeButtonEnabled, and
 * registers on the global event bus until the next pause. Progress dialogs, error alerts, short
 * toasts and Parse error display are forwarded to the host activity through getMTActivity.
 */
package com.telnovan.android.measurement.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.telnovan.android.measurement.util.TypefaceSpan;
import com.telnovan.android.ui.App;
import com.telnovan.android.util.MyDataStore;
import com.parse.ParseException;

import org.greenrobot.eventbus.Subscribe;

/**
 * Must be hosted by an TelnoVanEnrichedActivity, because getMTActivity casts to it.
 */
public abstract class TelnoVanFragment extends Fragment {

    private static final String TAG = TelnoVanFragment.class.getSimpleName();
    private MyDataStore mDataStore;

    /**
     * Applies the bold font span to the whole string, from index 0 to its length.
     */
    private CharSequence boldTitle(int resourceId) {
        SpannableString span = new SpannableString(getResources().getString(resourceId));
        span.setSpan(new TypefaceSpan(getActivity(), "Raleway-Bold.ttf"), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * A title resource of 0 means no title, so the activity title is set to an empty string
     * instead of keeping whatever was shown before.
     */
    private void updateTitle() {
        if (getTitleResource() != 0) {
            getActivity().setTitle(boldTitle(getTitleResource()));
        } else {
            getActivity().setTitle("");

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the App's static holder, not from the host activity's own store.
        mDataStore = App.Statics.getDataStore();
    }

    @Override
    public void onPause() {
        App.getGlobalEventBus().unregister(this);
        super.onPause();
    }

    public boolean isActionBarHomeButtonEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
        if (isActionBarHomeButtonEnabled()) {
            this.getMTActivity().setUpActionToBack();
        } else {
            this.getMTActivity().unsetUpActionToBack();
        }
        // Registered after the title and action bar are set, and unregistered again in onPause.
        App.getGlobalEventBus().register(this);
    }

    @Subscribe
    public final void onEvent(Void event) {
    }

    public final void dismissProgressDialog() {
        this.getMTActivity().dismissProgressDialog();
    }

    public final void displayParseException(ParseException e) {
        this.getMTActivity().displayException(e);
    }

    public final MyDataStore getDataStore() {
        return mDataStore;
    }

    /**
     * Before attach or after detach getActivity returns null, so the forwarding helpers below
     * would then throw a NullPointerException.
     */
    public final TelnoVanEnrichedActivity getMTActivity() {
        return (TelnoVanEnrichedActivity) getActivity();
    }

    public final LayoutInflater getMTLayoutInflater() {
        return getActivity().getLayoutInflater();
    }

    /**
     * The canonical class name becomes the back stack entry name, so two instances of one class
     * share an entry name.
     */
    public String getNameForFragmentManager() {
        return this.getClass().getCanonicalName();
    }

    public abstract int getTitleResource();

    public final void showErrorAlert(String error) {
        this.getMTActivity().showErrorAlert(error);
    }

    public final void showProgressDialog(String message) {
        this.getMTActivity().showProgressDialog(message);
    }

    /**
     * Uses the fragment's activity directly with LENGTH_LONG, while toastMessage goes through the
     * host for a short toast.
     */
    public final void toastLongMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    public final void toastMessage(String message) {
        this.getMTActivity().toastMessage(message);
    }
}
