/*
 * Shared behaviour for the app's activities, built on the keyboard and request-code base. It
 * creates the data store and input method manager in onCreate, shows error, progress and upgrade
 * dialogs, and pushes fragments onto a back stack in the container view. Between onResume and
 * onPause it is registered on the global event bus and marked visible, and config-failure and
 * version events raise dialogs only in that window. onResume also finishes the activity when no
 * network is active. Subclasses tune behaviour through isHidingActionBar and showUpdateDialog.
 */
package com.telnovan.android.measurement.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.NavUtils;

import com.telnovan.android.R;
import com.telnovan.android.data.model.parse.User;
import com.telnovan.android.measurement.events.ShirtConfigFailedToUpdate;
import com.telnovan.android.measurement.events.SupportedVersionInfoRetrieved;
import com.telnovan.android.measurement.util.SessionStore;
import com.telnovan.android.ui.App;
import com.telnovan.android.util.MyDataStore;
import com.parse.ParseException;
import com.parse.ParseUser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

@SuppressLint("Registered")
public class TelnoVanEnrichedActivity extends TelnoVanActivity {
	/**
	 * Built once, so both upgrade dialogs share the same button handler.
	 */
	private final DialogInterface.OnClickListener openAppStoreListener = (dialog, which) -> openAppStore();
	private MyDataStore mDataStore;
	private InputMethodManager mInputMethodManager;
	private ProgressDialog mProgressDialog;
	/**
	 * True only between onResume and onPause; both event handlers return early while it is false.
	 */
	private boolean mIsVisible = false;

	/**
	 * Counts a connection that is still being set up as online; a null NetworkInfo means there is
	 * no active network.
	 */
	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	private void showErrorAlertInternal(String message) {
		showErrorAlertInternal(message, null);
	}

	/**
	 * Dismisses only if the dialog is showing and the activity is not finishing, but clears the
	 * reference whenever it was showing, so a second call does nothing. A dialog that was created
	 * but is already hidden keeps its reference until the next showProgressDialog replaces it.
	 */
	public final void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			if (!isFinishing()) {
				mProgressDialog.dismiss();
			}
			mProgressDialog = null;
		}
	}

	/**
	 * Only a ParseException with INVALID_SESSION_TOKEN is treated as a lost session, and its
	 * dialog logs the user out when dismissed. Any other exception, including other Parse codes,
	 * just shows its localized message.
	 */
	public final void displayException(Exception e) {
		if (!(e instanceof ParseException) || ((ParseException) e).getCode() != ParseException.INVALID_SESSION_TOKEN)
			this.showErrorAlertDoNotLog(e.getLocalizedMessage());
		else {
			// the user is logged out
			this.showErrorAlertDoNotLog(
					"Sorry, we've had to log you out because of an internal server error. " +
							"Please log in again. If you are still having issues, please contact Stitchly customer support.",
					new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							logoutSync();
						}
					});
		}
	}

	/**
	 * Walks result.data.message and returns a fixed fallback that names the step that failed: 1
	 * for no data key, 2 for data not a Map, 3 for no message key, 4 for message not a String. For
	 * example, {data={message="Card declined"}} yields Card declined, while {data="x"} yields
	 * error (2). The cast after the instanceof check is unchecked, so the inner map's key type is
	 * never verified.
	 */
	public final String extractMTErrorMessage(Map<String, Object> result) {
		if (!result.containsKey("data"))
			return "Unknown error (1). Please contact the Stitchly team.";

		if (!(result.get("data") instanceof Map))
			return "Unknown error (2). Please contact the Stitchly team.";

		Map<String, Object> resultData = (Map<String, Object>) result.get("data");
		if (!resultData.containsKey("message"))
			return "Unknown error (3). Please contact the Stitchly team.";

		if (!(resultData.get("message") instanceof String))
			return "Unknown error (4). Please contact the Stitchly team.";

		return (String) resultData.get("message");
	}

	public final void hideActionBar() {
		if (getActionBar() != null) {
			getActionBar().hide();
		}
	}

	/**
	 * The four animations are enter, exit, pop-enter and pop-exit. So enterAnim and exitAnim move
	 * the new fragment in and back out, while the fade pair covers the fragment it hides and its
	 * return. The back stack entry is named by getNameForFragmentManager, and
	 * executePendingTransactions runs the commit at once, so the fragment is attached before this
	 * returns.
	 */
	public final void loadFragmentOnBackstack(boolean replace, TelnoVanFragment fragment, int enterAnim, int exitAnim) {
		FragmentTransaction transaction =
				getFragmentManager()
						.beginTransaction()
						.setCustomAnimations(enterAnim, R.animator.fade_out, R.animator.fade_in, exitAnim);
		if (replace) {
			transaction.replace(R.id.container, fragment);
		} else {
			transaction.add(R.id.container, fragment);
		}
		transaction.addToBackStack(fragment.getNameForFragmentManager()).commit();
		getFragmentManager().executePendingTransactions();
	}

	/**
	 * Clears the Parse session, the stored movie upload object and the current user's gender, all
	 * on the caller's thread.
	 */
	public final void logoutSync() {
		ParseUser.logOut();
		SessionStore.get().unsetMovieUploadObject();
		User.current().setGender(User.Gender.Undecided);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Needs the Application, so getDataStore returns null until onCreate has run.
		mDataStore = MyDataStore.create(this.getApplication());
		mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (isHidingActionBar()) {
			hideActionBar();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (getActionBar() != null) {
			getActionBar().getTitle();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		mInputMethodManager = null;
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(ShirtConfigFailedToUpdate configFailedToUpdate) {
		// Shown only when the subclass allows update dialogs and the activity is in the
		// foreground; otherwise the event is dropped.
		if (!showUpdateDialog() || !mIsVisible)
			return;

		String error;

		// UNRECOVERABLE_ERROR gets code 200, and every other constant gets the generic code 201.
		switch (configFailedToUpdate) {
			case UNRECOVERABLE_ERROR:
				error = "Could not update fabric options (code 200). Please contact the Stitchly team.";
				break;

			default:
				error = "Internal error (code 201). Please contact the Stitchly team.";
				break;
		}

		showErrorAlert(error);
	}

	/**
	 * When fragments are on the back stack, up pops one just as back does. Otherwise it navigates
	 * to the parent activity declared in the manifest, and an activity with none declared throws
	 * instead of doing nothing.
	 */
	@Override
	public boolean onNavigateUp() {
		if (getFragmentManager().getBackStackEntryCount() > 0) {
			this.onBackPressed();
		} else {
			Intent upIntent = NavUtils.getParentActivityIntent(this);
			if (upIntent != null) {
				NavUtils.navigateUpTo(this, upIntent);
			} else {
				throw new IllegalArgumentException("Activity " +
						getClass().getSimpleName() +
						" does not have a parent activity name specified." +
						" (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data> " +
						" element in your manifest?)");
			}
		}
		return true;
	}

	@Override
	public void onPause() {
		// Pairs with the register call in onResume, so each resume starts unregistered and
		// register is never called twice in a row.
		App.getGlobalEventBus().unregister(this);
		mIsVisible = false;
		super.onPause();
	}

	/**
	 * Sticky, so a version result posted before this activity registered is still delivered when
	 * it registers in onResume. When dialogs are off or the activity is hidden, the method returns
	 * before removal and the event stays for a later activity.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public final void onEvent(SupportedVersionInfoRetrieved receivedVersionInfo) {
		if (!showUpdateDialog()) {
			return;
		}

		if (!mIsVisible) return;

		int currentVersion;
		try {
			currentVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}

		int lastAcceptableVersion = receivedVersionInfo.getVersionInfo().lastAcceptableVersion;
		int lastRecommendedVersion = receivedVersionInfo.getVersionInfo().lastRecommendedVersion;

		// Compares the installed versionCode with the server thresholds. With current version 10,
		// an acceptable version of 12 forces the mandatory dialog, whose only button opens the
		// store. Acceptable 8 with recommended 11 gives the dialog that can be dismissed.
		// Recommended 10 or lower shows nothing.
		if (lastAcceptableVersion > currentVersion) {
			// Critical version
			new AlertDialog.Builder(this)
					.setTitle("Mandatory upgrade")
					.setMessage("Sorry, this version is no longer supported. Please upgrade to continue enjoying Stitchly.")
					.setNeutralButton("Upgrade", openAppStoreListener)
					.show();
		} else if (lastRecommendedVersion > currentVersion) {
			// Inferior version
			new AlertDialog.Builder(this)
					.setTitle("Recommended upgrade")
					.setMessage("Stitchly just got better. Please upgrade for a superior experience.")
					.setPositiveButton("Upgrade", openAppStoreListener)
					.setNeutralButton("Not now", null)
					.show();
		}

		// Removing the sticky event after handling stops the next resumed activity from repeating
		// the same upgrade prompt.
		App.getGlobalEventBus().removeStickyEvent(receivedVersionInfo);
	}

	@Override
	public void onResume() {
		super.onResume();
		mIsVisible = true;
		// Registering can deliver the sticky version event at once, and that handler reads
		// mIsVisible, so the flag is set first.
		App.getGlobalEventBus().register(this);
		// With no active or connecting network, the activity closes itself on every resume.
		if (!this.isOnline()) {
			this.finish();
			return;
		}
	}

	/**
	 * Tries the store app's market URI first and falls back to the web store page when no activity
	 * can handle it.
	 */
	public final void openAppStore() {
		String packageName = this.getPackageName();
		try {
			this.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + packageName)));
		}
		catch (ActivityNotFoundException anfe) {
			this.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	public final void setUpActionToBack() {
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	public final void showErrorAlertDoNotLog(String error) {
		showErrorAlertInternal(error);
	}

	/**
	 * Unlike showErrorAlert, the caller supplies the OK button's click listener as well as the
	 * dismiss listener.
	 */
	public void showErrorAlertWithListener(String error, DialogInterface.OnDismissListener dismissListener, DialogInterface.OnClickListener clickListener) {
		// No dialog is built once the activity is finishing.
		if (!isFinishing()) {
			new AlertDialog.Builder(this)
					.setTitle("Error")
					.setMessage(error)
					.setNeutralButton(R.string.ok, clickListener)
					.show()
					.setOnDismissListener(dismissListener);
		}
	}

	/**
	 * Replaces the stored reference without dismissing any dialog still on screen, so
	 * dismissProgressDialog can only close the latest one.
	 */
	public final void showProgressDialog(String message) {
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setCanceledOnTouchOutside(false);
		mProgressDialog.setMessage(message);
		mProgressDialog.show();
	}

	/**
	 * Also turns off the home button, which setUpActionToBack does not turn back on.
	 */
	public final void unsetUpActionToBack() {
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setHomeButtonEnabled(false);
		}
	}

	/**
	 * Defaults to replacing the container's current fragment instead of adding on top of it.
	 */
	public final void loadFragmentOnBackstack(TelnoVanFragment fragment, int enterAnim, int exitAnim) {
		loadFragmentOnBackstack(true, fragment, enterAnim, exitAnim);
	}

	private void showErrorAlertInternal(String message, DialogInterface.OnDismissListener dismissListener) {
		if (!isFinishing()) {
			new AlertDialog.Builder(this)
					.setTitle("Error")
					.setMessage(message)
					.setNeutralButton(R.string.ok, null)
					.show()
					.setOnDismissListener(dismissListener);
		}
	}

	/**
	 * Defaults to sliding the fragment in and out from the bottom.
	 */
	public final void loadFragmentOnBackstack(TelnoVanFragment fragment) {
		int enterAnim = R.animator.slide_in_bottom;
		int exitAnim = R.animator.slide_out_bottom;
		loadFragmentOnBackstack(fragment, enterAnim, exitAnim);
	}

	public final MyDataStore getDataStore() {
		return mDataStore;
	}

	/**
	 * Subclasses return true to have the action bar hidden in onCreate.
	 */
	public boolean isHidingActionBar() {
		return false;
	}

	public final void showErrorAlert(String error) {
		showErrorAlertInternal(error);
	}

	public final void showErrorAlertDoNotLog(String error, DialogInterface.OnDismissListener dismissListener) {
		showErrorAlertInternal(error, dismissListener);
	}

	/**
	 * Subclasses return false to suppress both the config-failure dialogs and the version dialogs.
	 */
	public boolean showUpdateDialog() {
		return true;
	}

	public final void toastMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
