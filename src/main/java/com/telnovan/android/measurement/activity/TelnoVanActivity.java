/*
 * Root activity for the app's screens. It keeps the soft keyboard hidden when a window is created
 * and wraps the base context in a plain ContextWrapper before attaching it. It also declares the
 * request and result codes shared by subclasses for startActivityForResult flows.
 */
package com.telnovan.android.measurement.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import android.content.ContextWrapper;

@SuppressLint("Registered")
public class TelnoVanActivity extends Activity {

	/**
	 * Both custom result codes are negative and differ from Activity.RESULT_OK (-1) and
	 * RESULT_CANCELED (0), so a caller can tell a login from a sign-up and from the standard
	 * outcomes.
	 */
	public static final int RESULT_CODE_LOGIN_LOGGED_IN = -2;
	public static final int RESULT_CODE_LOGIN_SIGNED_UP = -3;
	protected static final int REQUEST_CODE_AUTH = 0;
	protected static final int REQUEST_CODE_SELECT_CREDIT_CARD = 1;
	protected static final int REQUEST_CODE_SELECT_ADDRESS = 2;
	protected static final int REQUEST_CODE_ADD_CREDIT_CARD = 3;
	protected static final int REQUEST_CODE_ADD_ADDRESS = 4;
	protected static final int REQUEST_CODE_GENDER_SELECT = 8;
	protected static final int REQUEST_CODE_PRODUCT_DESIGNER = 3432;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed when the window gains focus,
		// even if a text field is focused first.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(new ContextWrapper(base));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
