/*
 * Provides a base bottom sheet dialog fragment that opens in state 4 with a zero peek height, can
 * be hidden, cannot be dragged, and uses the app's bottom sheet theme and dialog animation.
 * Subclasses show and hide a shared loader through showLoadingDialog and closeLoadingDialog. The
 * loader is a LoadingDialogFragment added to the host activity's fragment manager. Both methods
 * use the state-loss-tolerant calls, so they do not throw if they run after the activity has saved
 * its state.
 */
package com.telnovan.android.ui.common.base

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnovan.android.R
import com.telnovan.android.ui.dialog.LoadingDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var showDialog = true
    private val LOADER_DELAY = 1000L //delay in milliseconds
    private var loadingDialog: LoadingDialogFragment? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme, which is overridden below, makes the sheet use BottomSheetDialogTheme.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.behavior.apply {
            state = 4
            peekHeight = 0
            isHideable = true
            isDraggable = false
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls leave the animation unset when there is no dialog or window.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    open fun showLoadingDialog(){
        showDialog = true
        val handler = Handler(Looper.getMainLooper())
        if (showDialog) {
            when{
                // A new loader is made only when there is none, when its dialog is not showing or
                // when it is being removed. While one is visible, the call does nothing, so
                // repeated shows do not stack loaders.
                loadingDialog?.dialog == null
                        || loadingDialog?.dialog!!.isShowing == false
                        || loadingDialog!!.isRemoving -> {
                    // A stale, hidden instance is dismissed first so it is not left attached to
                    // the fragment manager.
                    loadingDialog?.dismissAllowingStateLoss()
                    // Outside the RESUMED state no loader is added, and the old reference stays in
                    // loadingDialog.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        loadingDialog = LoadingDialogFragment.newInstance()
                        // The loader is owned by the activity's fragment manager, not by this
                        // sheet's child manager. With no activity attached, nothing is added.
                        val fragmentManager = activity?.supportFragmentManager
                        fragmentManager?.also {
                            val transaction: FragmentTransaction = it.beginTransaction()
                            // adds the loading dialog without a container view
                            transaction.add(loadingDialog!!, "loading_tag")
                            transaction.commitAllowingStateLoss()
                        }
                    }
                }
            }
        }
        // posts an empty callback after the loader delay
        handler.postDelayed({}, LOADER_DELAY)

    }

    open fun closeLoadingDialog() {

        showDialog = false

        // Only a loader that is showing or still pending, and not already being removed, is
        // dismissed, so extra close calls do nothing.
        if (loadingDialog != null &&
            (loadingDialog!!.dialog == null ||
            loadingDialog!!.dialog!!.isShowing)
        ) {
            when{
               loadingDialog!!.isRemoving == false -> loadingDialog?.dismissAllowingStateLoss()
            }
        }

    }
}
