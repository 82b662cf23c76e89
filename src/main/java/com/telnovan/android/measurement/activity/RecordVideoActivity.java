/*
 * Runs the measurement video screen: while resumed it listens to device tilt, a shared EventBus
 * and the system UI hider. It leaves when the phone tilts out of range, when landmark events
 * report the video done or stopped, or when an error alert is confirmed. onResume registers on the
 * bus, attaches the angle sensor and adds the audio fragment, and onPause undoes these and
 * finishes the activity, so a visit lasts one resume. Four sticky debug events each fill one
 * cached field, and once all four are set a MovieUploadExtraInfo is built and stored in the
 * session store.
 */
package com.telnovan.android.measurement.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnovan.android.R;
import com.telnovan.android.config.TelnoVanConfig;
import com.telnovan.android.data.model.debug.CameraData;
import com.telnovan.android.data.model.debug.MovieUploadExtraInfo;
import com.telnovan.android.measurement.actors.AudioControl;
import com.telnovan.android.measurement.camera.CameraUtil;
import com.telnovan.android.measurement.events.CameraStillnessMeasurement;
import com.telnovan.android.measurement.events.DebugObtained;
import com.telnovan.android.measurement.events.ExceptionalEvent;
import com.telnovan.android.measurement.events.LandmarkEvent;
import com.telnovan.android.measurement.events.ToastRequest;
import com.telnovan.android.measurement.util.SessionStore;
import com.telnovan.android.measurement.util.SystemUiHider;
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementChildActivity;
import com.telnovan.android.ui.activity.measurement.RecordVideoChildActivity;
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity;
import com.telnovan.android.ui.common.DeviceAngleLogger;
import com.telnovan.android.util.DeviceAngleProvider;
import com.telnovan.android.util.MTAnalytics;
import com.telnovan.android.util.Serializer;
import com.telnovan.android.util.uiutil.IPoint2I;
import com.telnovan.android.util.uiutil.IRectF;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import timber.log.Timber;

public class RecordVideoActivity
		extends MeasurementBaseActivity
		implements DeviceAngleProvider.Listener
{
	private static final String TAG = "Screen6RecordVideo";
	/**
	 * One bus shared by every instance and by all callers of getEventBus. Subscriber exceptions
	 * are neither logged nor re-posted, while events that find no subscriber are logged.
	 */
	private static final EventBus EVENT_BUS;
	private static final String AUDIO_FRAGMENT_TAG = "audio";
	static
	{
		EVENT_BUS = EventBus.builder()
				.sendSubscriberExceptionEvent( false )
				.logSubscriberExceptions( false )
				.logNoSubscriberMessages( true )
				.build();
	}
	
	/**
	 * Only posts hideRunnable; it is kept apart from mHandler, which onPause sets to null.
	 */
	private final Handler hideHandler = new Handler();
	private SystemUiHider mSystemUiHider;
	private static final int AUTO_HIDE_DELAY_MILLIS = 3000;
	/**
	 * Created in onResume and set to null in onPause, so code that can run outside that window
	 * must check it for null.
	 */
	private Handler mHandler;
	private DeviceAngleProvider mDeviceAngleProvider;
	private SensorManager mSensorManager;
	/**
	 * Inclusive tilt limits, each widened by 1 beyond CameraUtil's range in onCreate.
	 */
	private float mMinDesiredAngle;
	private float mMaxDesiredAngle;
	/**
	 * While false, onAngleUpdated ignores out-of-range angles; it turns true 500 ms after each
	 * resume.
	 */
	private boolean mTrackAngleChanges;
	private final DeviceAngleLogger deviceAngleLogger = new DeviceAngleLogger(TAG);
	/**
	 * Four debug values, each taken from the first sticky event of its kind and cleared in
	 * onResume; together they feed tryCreateMovieUploadExtra.
	 */
	private CameraData mCameraData;
	private Float mCurrentCameraAngle;

	private IPoint2I mScreenDimensions;
	private IRectF mVirtualPreviewRect;

	/**
	 * Built at most once per instance: once set it blocks rebuilding, and onResume does not clear
	 * it.
	 */
	private MovieUploadExtraInfo mExtraInfo;
	private static final int HIDER_FLAGS = 6;

	/* Base methods */

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView( R.layout.activity_record_video );
		int screenOrientation = getWindowManager().getDefaultDisplay().getRotation();
		mDeviceAngleProvider = new DeviceAngleProvider( this, screenOrientation );
		mSensorManager = (SensorManager) getSystemService( Context.SENSOR_SERVICE );

		kotlin.Pair<Float, Float> angleRange = CameraUtil.getAngleRange( this );

		// Example: a range of 70 to 80 becomes 69 to 81, both ends accepted by onAngleUpdated.
		mMinDesiredAngle = angleRange.getFirst() - 1f;
		mMaxDesiredAngle = angleRange.getSecond() + 1f;

		TextView tvStillness = findViewById( R.id.tv_debug_stillness );
	}

	@Override
	public void onResume()
	{
		super.onResume();

		getWindow().setStatusBarColor( androidx.core.content.ContextCompat.getColor( this, R.color.black ) );

		{
			mHandler = new Handler();


			MTAnalytics.trackScreen( "Measurement Video", null, null );

			// angle tracking is switched on again shortly after resuming
			mTrackAngleChanges = false;

			// Tracking turns on after 500 ms unless onPause or a USER_CLEARED landmark removes
			// this runnable first.
			mHandler.postDelayed( turnOnAngleTrackingRunnable, 500 );

			// Cleared so that each resume caches the next sticky value of each kind afresh.
			mCameraData = null;
			mCurrentCameraAngle = null;

			mScreenDimensions = null;
			mVirtualPreviewRect = null;

			FrameLayout controlsView = findViewById( R.id.screen );

			mSystemUiHider = SystemUiHider.getInstance( this, controlsView, HIDER_FLAGS );
			mSystemUiHider.setup();
			mSystemUiHider.setOnVisibilityChangeListener( visible -> {
				handleVisibilityChange( visible );
			} );

			controlsView.setOnClickListener( view -> {
				toggleUiVisibility( view );
			} );

			// Zero delay hides the system UI straight after setup.
			delayedHide( 0 );

			mDeviceAngleProvider.attach( mSensorManager );
			/* unregistered again in onPause */
			getEventBus().register( this );

			android.app.FragmentManager fm = getFragmentManager();
			// A new AudioControl fragment is added under the tag audio on every resume.
			fm.beginTransaction().add( new AudioControl(), AUDIO_FRAGMENT_TAG ).commit();

		}
	}


	private void delayedHide( int delayMillis )
	{
		// Cancelling first keeps at most one pending hide, so each call restarts the timer; with
		// 3000 the UI hides three seconds after the latest call.
		hideHandler.removeCallbacks( hideRunnable );
		hideHandler.postDelayed( hideRunnable, delayMillis );
	}

	@Override
	public void onAngleUpdated( double angle )
	{
		// Posted sticky on every update, before the tracking check, so the CameraAngle subscriber
		// and later registrants get the angle even while tracking is off.
		getEventBus().postSticky( DebugObtained.cameraAngle( (float) angle ) );

		if ( mTrackAngleChanges )
		{
			deviceAngleLogger.logAngle( angle );
			// Bounds are inclusive: with limits 69 and 81, an angle of 81.0 stays on screen and
			// 81.5 leaves.
			boolean angleInRange =
					mMinDesiredAngle <= angle && angle <= mMaxDesiredAngle;

			// leave the screen once the phone is tilted out of the allowed range
			if ( !angleInRange && !TelnoVanConfig.isDebugMode() )
			{
				onBackPressed();
			}
		}

	}

	private final Runnable turnOnAngleTrackingRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			mTrackAngleChanges = true;
		}
	};

	/**
	 * The dialog and button arguments are ignored; the activity finishes and ShopListChildActivity
	 * starts with the error action string.
	 */
	private void returnToShopListAfterError( DialogInterface dialogInterface, int i )
	{
		finish();

		Intent i2 = new Intent( this, ShopListChildActivity.class );
		i2.setAction( "AFTER_MEASUREMENT_BACK_ERROR" );
		startActivity( i2 );
	}
	public static void launch( Context context )
	{
		// Starts RecordVideoChildActivity, not this class directly.
		Intent i = new Intent( context, RecordVideoChildActivity.class );

		context.startActivity( i );
	}
	
	private void tryCreateMovieUploadExtra( Object event )
	{
		// Removing the sticky copy first means a later register on the shared bus won't receive
		// this value again, even if the extra info is not built yet.
		getEventBus().removeStickyEvent( event );

		// All four inputs must be present and nothing built yet; whichever of the four events
		// arrives last triggers the build.
		if ( mExtraInfo == null
				&& mCameraData != null
				&& mCurrentCameraAngle != null
				&& mScreenDimensions != null
				&& mVirtualPreviewRect != null
		)
		{
			mExtraInfo = new MovieUploadExtraInfo( mCameraData,
					mCurrentCameraAngle,
					mScreenDimensions,
					mVirtualPreviewRect );

			saveMovieUploadInfoToCrashlytics( mExtraInfo );

			Timber.tag( TAG );
			Timber.d( Serializer.prettify( mExtraInfo ) );

			// Kept in the SessionStore instance returned by get().
			SessionStore.get().setMovieUploadExtraInfo( mExtraInfo );
		}
	}

	private static void saveMovieUploadInfoToCrashlytics( MovieUploadExtraInfo movieUploadExtraInfo )
	{
		movieUploadExtraInfo.getCameraData();
	}

	@Override
	public void nextScreen()
	{
		MTAnalytics.trackIterateAndSegment(
				"Finishes taking video",
				null, null );

		// Finishing before starting the next activity takes this screen off the back stack.
		finish();

		Intent i = new Intent( this, AfterMeasurementChildActivity.class );

		startActivity( i );
	}
	
	public void skipPressed(View v)
	{
		getEventBus().post( ExceptionalEvent.SKIP_BUTTON_PRESSED );
	}
	
	/* Base methods */
	
	@Override
	public void onPause()
	{
		super.onPause();
		// Flushes the angle log and releases the bus, the sensor and the pending tracking timer,
		// then finishes, so any pause ends this screen.
		deviceAngleLogger.flush();
		getEventBus().unregister( this );
		mDeviceAngleProvider.detach( mSensorManager );
		mHandler.removeCallbacks( turnOnAngleTrackingRunnable );
		// Set to null so the USER_CLEARED branch, which checks for null, leaves a paused activity
		// alone.
		mHandler = null;
		finish();
	}
	
	@Override
	public void onPostResume()
	{
		super.onPostResume();
		// Posted after onResume has registered this instance, so its own LandmarkEvent handler
		// also receives START.
		getEventBus().post( LandmarkEvent.START );
	}

	@Subscribe(sticky = true)
	public final void onEvent( DebugObtained.CameraDebug e )
	{
		// Keeps only the first value per resume; every event still reaches
		// tryCreateMovieUploadExtra, which drops it from the sticky store.
		if ( mCameraData == null )
		{
			mCameraData = e.getValue();
		}
		tryCreateMovieUploadExtra( e );
	}

	@Subscribe(sticky = true)
	public final void onEvent( DebugObtained.CameraAngle e )
	{
		if ( mCurrentCameraAngle == null )
		{
			mCurrentCameraAngle = e.getValue();
		}
		tryCreateMovieUploadExtra( e );
	}

	@Subscribe(sticky = true)
	public final void onEvent( DebugObtained.ScreenDimensions e )
	{
		if ( mScreenDimensions == null )
		{
			mScreenDimensions = e.getValue();
		}
		tryCreateMovieUploadExtra( e );
	}

	@Subscribe(sticky = true)
	public final void onEvent( DebugObtained.VirtualPreviewRectangle e )
	{
		if ( mVirtualPreviewRect == null )
		{
			mVirtualPreviewRect = e.getValue();
		}
		tryCreateMovieUploadExtra( e );
	}

	@Subscribe( )
	@SuppressLint({"DefaultLocale"})
	
	public final void onEvent( CameraStillnessMeasurement m )
	{
		float mean = m.mean;
	}

	/**
	 * Receives the NoSubscriberEvent that EventBus posts when an event finds no other subscriber,
	 * so such events end here while this instance is registered.
	 */
	@Subscribe
	public final void onEvent( NoSubscriberEvent e )
	{
	}


	@Subscribe
	public final void onEvent( LandmarkEvent landmarkEvent )
	{
		// Landmarks not listed here are ignored. If USER_CLEARED arrives within 500 ms of
		// resuming, the pending runnable is removed so tracking stays off.
		switch ( landmarkEvent )
		{
			case USER_CLEARED_FROM_SCREEN_AND_BACKGROUND_PHOTO_TAKEN:
				Handler handler = mHandler;
				if ( handler != null )
				{
					handler.removeCallbacks( turnOnAngleTrackingRunnable );
				}
				mTrackAngleChanges = false;
				break;

			// Moves on through nextScreen to AfterMeasurementChildActivity; STOP only finishes,
			// without starting another screen.
			case SECOND_VIDEO_OVER_GO_TO_NEXT_SCREEN:
				nextScreen();
				break;

			case STOP:
				finish();
				break;
		}
	}

	/**
	 * Runs on the main thread because it shows an alert; confirming the alert leads to
	 * returnToShopListAfterError.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent( ToastRequest toastRequest )
	{
		showErrorAlertWithListener( toastRequest.getMessage(),
				null,
				(dialog, which) -> returnToShopListAfterError( dialog, which ) );
	}

	/* Entry points used by the shared listener classes */

	public static void onSystemUiVisibilityChange( RecordVideoActivity activity, boolean visible )
	{
		activity.handleVisibilityChange( visible );
	}

	/**
	 * Reached from ViewClickRouter kind 0; toggles the system UI as the frame's own click listener
	 * does.
	 */
	public static void onChildCreate( RecordVideoActivity activity, View view )
	{
		activity.toggleUiVisibility( view );
	}

	/**
	 * Reached from DialogClickRouter kind 0 and forwards to the private error handler.
	 */
	public static void onErrorAlertClick( RecordVideoActivity activity, DialogInterface dialogInterface, int which )
	{
		activity.returnToShopListAfterError( dialogInterface, which );
	}
	
	public static EventBus getEventBus()
	{
		return EVENT_BUS;
	}
	/**
	 * Only the shown state acts: becoming visible schedules a hide after AUTO_HIDE_DELAY_MILLIS.
	 */
	private void handleVisibilityChange( boolean visible )
	{
		if ( visible )
		{
			delayedHide( AUTO_HIDE_DELAY_MILLIS );
		}
	}
	private void toggleUiVisibility( View view )
	{
		mSystemUiHider.toggle();
	}

	/**
	 * Hides the system UI; it is posted only through delayedHide.
	 */
	private final Runnable hideRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			mSystemUiHider.hide();
		}
	};
}
