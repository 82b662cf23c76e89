/*
 * Gates the phone-alignment step on camera permission. onStart goes straight to
 * PhoneAlignmentFragment when every permission is already held and that screen has not been opened
 * yet. Otherwise it shows either an intro panel with Continue or an access-needed panel with a
 * settings button, depending on the camera rationale state. Continue shows an explanatory dialog,
 * and confirming it requests permissions. The result callback either switches to the access-needed
 * panel or shows a "Thanks!" HUD, which opens the next screen after two seconds. Pending HUD
 * callbacks are cleared in onDestroy.
 */
package com.telnovan.android.ui.features.camerapermission

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.kaopiz.kprogresshud.KProgressHUD
import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.mnt_4_phone_alignment.PhoneAlignmentFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.permissionmanager.checkAllPermissions
import com.telnovan.android.util.permissionmanager.checkPermissionCamera

class CameraPermissionFragment : BaseFragment(R.layout.fragment_camera_permission) {

    private lateinit var clCameraAccessNeeded: ConstraintLayout
    private lateinit var clCameraTime: ConstraintLayout
    private lateinit var ivBtnClose: ImageView
    private lateinit var tvBtnContinue: TextView
    private lateinit var tvBtnGoToSetting: TextView

    private var showRationaleCamera = false
    /**
     * Keeps repeated Continue taps from stacking dialogs. The dialog cannot be cancelled, so only
     * confirming it clears this flag.
     */
    private var dialogShowing = false
    /**
     * Set in openNextScreen so that returning to this fragment does not push
     * PhoneAlignmentFragment a second time.
     */
    private var nextScreenOpened = false
    /**
     * Bound to the creating thread's looper. The !! throws if that thread has no looper.
     */
    private val mLeakyHandler = Handler(Looper.myLooper()!!)
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val notGranted = ArrayList<String>()
            // Collects the denied permissions. For example, {CAMERA=false} yields one entry, while
            // an empty map yields none and takes the success branch.
            for ((key, value) in permissions) {
                if (!value) {
                    notGranted.add(key)
                }
            }

            if (notGranted.size > 0) {
                MTAnalytics.trackIterateAndSegment(
                    "Video AVAuthorizationStatusDenied detected",
                    parentFragmentManager
                )
                shouldShowRequestPermissionDialog()
                // A true rationale means the user denied without choosing "don't ask again", so
                // the screen switches to the access-needed panel. A denial without a rationale
                // leaves the panels unchanged.
                if (shouldShowRequestPermissionDialog()) {
                    clCameraTime.hide()
                    clCameraAccessNeeded.show()
                    return@registerForActivityResult
                }
            } else {
                // Passing true makes the HUD open the alignment screen when it closes.
                showLoadingEndDialog(true)
            }
        }


    companion object {
        val TAG: String = this::class.toString()

        fun getInstance(): CameraPermissionFragment {
            return CameraPermissionFragment()
        }
    }

    /*region lifecycle*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        if (checkAllPermissions(requireContext()) && !nextScreenOpened) {
            openNextScreen()
        } else {
            MTAnalytics.trackScreen("Level Alignment", null, parentFragmentManager)
            shouldShowRequestPermissionDialog()
            // True after an earlier ordinary denial, so the settings route is shown. Otherwise the
            // intro panel with Continue is shown.
            if (shouldShowRequestPermissionDialog()) {
                clCameraTime.hide()
                clCameraAccessNeeded.show()

            } else {
                clCameraTime.show()
                clCameraAccessNeeded.hide()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {}
    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending two-second HUD callback so it cannot call openNextScreen after the
        // fragment is destroyed.
        mLeakyHandler.removeCallbacksAndMessages(null)
    }
    /*endregion*/

    /*region init*/
    private fun findViews(view: View) {
        clCameraAccessNeeded = view.findViewById(R.id.clCameraAccessNeeded)
        clCameraTime = view.findViewById(R.id.clCameraTime)
        tvBtnGoToSetting = view.findViewById(R.id.tvBtnGoToSetting)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvBtnContinue = view.findViewById(R.id.tvBtnContinue)

    }

    private fun initListeners() {
        ivBtnClose.setOnClickListener { onCloseClicked(it) }
        tvBtnContinue.setOnClickListener { onContinueClicked(it) }
        tvBtnGoToSetting.setOnClickListener { onGoToSettingsClicked(it) }
    }
    /*endregion*/

    /*region handle click*/
    private fun onContinueClicked(view: View) {
        showCameraPermissionDialog()
    }

    private fun onCloseClicked(view: View) {
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun onGoToSettingsClicked(view: View) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.telnovan.android")
        )
        startActivity(intent)
    }
    /*endregion*/

    private fun openNextScreen() {
        nextScreenOpened = true
        replaceFragmentWithBack(
            PhoneAlignmentFragment.getInstance(),
            R.id.fl_shop_container,
            PhoneAlignmentFragment.TAG
        )
    }

    /*region permission dialog*/
    private fun showCameraPermissionDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.permission_text_camera_title))
            .setMessage(getString(R.string.permission_text_camera_desc))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.ok),
                DialogInterface.OnClickListener(::onPermissionDialogConfirmed)
            )
        // The builder is created on every call but shown only when no dialog is already up.
        if (!dialogShowing) {
            alertDialog.show()
            dialogShowing = true
        }
    }

    private fun onPermissionDialogConfirmed(dialog: DialogInterface, id: Int) {
        // Permissions are requested before the dialog is closed and the flag is cleared.
        getPermissions()
        dialog.cancel()
        dialogShowing = false
    }


    private fun getPermissions() {
        if (checkAllPermissions(requireContext())) {
            // With an empty input, RequestMultiplePermissions delivers an empty map to the
            // callback at once. That takes the success branch, so the HUD appears and the next
            // screen opens.
            requestPermission.launch(emptyArray())
        } else {
            shouldShowRequestPermissionDialog()
            if (shouldShowRequestPermissionDialog()) {
                clCameraTime.hide()
                clCameraAccessNeeded.show()
            } else if (!checkPermissionCamera(requireContext())) {
                // Asks the system only for CAMERA, and only while it is not granted.
                requestPermission.launch(arrayOf(Manifest.permission.CAMERA))
            }

        }
    }

    /**
     * False before the first request and after a permanent denial. True after an ordinary denial.
     */
    private fun shouldShowRequestPermissionDialog() =
        shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

    /**
     * Shows a non-cancellable success HUD for 2000 ms, then dismisses it and opens the next screen
     * when openNextScreen is true.
     */
    fun showLoadingEndDialog(openNextScreen: Boolean) {
        var hud: KProgressHUD? = null
        val view = ImageView(requireContext())
        view.setBackgroundResource(R.drawable.ic_loading_success)
        hud = KProgressHUD.create(requireContext())
            .setCustomView(view)
            .setLabel("Thanks!")
            .setCancellable(false)
        if (!hud.isShowing) {
            hud.show()
        }
        mLeakyHandler.postDelayed({
            // Acts only if the HUD is still showing. It nulls the reference after dismissal so a
            // second run does nothing.
            if (hud!!.isShowing) {
                hud!!.dismiss()
                hud = null
                if (openNextScreen) openNextScreen()
            }
        }, 2000)

    }
}
