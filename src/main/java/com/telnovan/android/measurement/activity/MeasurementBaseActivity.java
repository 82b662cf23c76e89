/*
 * Base for measurement screens: on creation it turns on the action bar's up arrow through
 * setUpActionToBack, it routes a view click to normal back handling, and it makes subclasses
 * supply nextScreen.
 */
package com.telnovan.android.measurement.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.telnovan.android.R;

public abstract class MeasurementBaseActivity extends TelnoVanEnrichedActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setUpActionToBack();
	}

	/**
	 * Asks for confirmation in a yes/no dialog; choosing no only closes the dialog.
	 */
	public final void sendUserBackToRecordingActivity() {

		new AlertDialog.Builder(this)
				.setMessage("Do you want to discard this video and record again?")
				.setNegativeButton(R.string.no, null)
				.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}

	/**
	 * Takes a View so it can be named as an onClick handler in layout XML; the view itself is
	 * ignored.
	 */
	public final void backPressed(View view) {
		this.onBackPressed();
	}

	public abstract void nextScreen();

}
