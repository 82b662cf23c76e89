package com.telnovan.android.ui.common

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.telnovan.android.ui.dialog.LoadingDialogFragment

/**
 * Keeps at most one loading dialog for the whole app, shared by every screen that calls it.
 */
object ServerLoading {
    private var loadingDialog: LoadingDialogFragment? = null
    private var showDialog = true
    private const val LOADER_DELAY = 200L

    fun closeLoadingDialog() {
        showDialog = false
        loadingDialog?.let {
            // A visible dialog, or one whose dialog is not created yet, that is not already being
            // removed is dismissed, allowing state loss so it still works after state is saved.
            if (it.dialog == null || it.dialog!!.isShowing) {
                if (!it.isRemoving) {
                    it.dismissAllowingStateLoss()
                }
            }
        }
    }

    fun showLoadingDialog(currentState: Lifecycle.State, supportFragmentManager: FragmentManager) {
        showDialog = true
        val handler = Handler(Looper.getMainLooper())
        if (showDialog) {
            // A visible dialog that is not being removed is left in place
            val isAlreadyShowing = loadingDialog?.dialog != null &&
                    loadingDialog!!.dialog!!.isShowing &&
                    !loadingDialog!!.isRemoving
            if (!isAlreadyShowing) {
                loadingDialog?.dismissAllowingStateLoss()
                // The dialog is added only while RESUMED, because commit() throws once state is
                // saved; any old dialog is still dismissed.
                if (currentState == Lifecycle.State.RESUMED) {
                    loadingDialog = LoadingDialogFragment.newInstance()
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(0, loadingDialog!!, "loading_tag")
                    transaction.commit()
                }
            }
        }
        handler.postDelayed({}, LOADER_DELAY)
    }
}
