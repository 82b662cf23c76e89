/*
 * Provides a base dialog fragment that builds a plain AlertDialog with the fragment's theme and
 * lets subclasses show and hide a shared loader. showLoadingDialog adds a LoadingDialogFragment to
 * the host activity's fragment manager only while this fragment is resumed and no loader is
 * visible. closeLoadingDialog dismisses that same instance, so every show should be paired with a
 * close on the same fragment. Both calls tolerate running after the activity has saved its state.
 */
package com.telnovan.android.ui.common.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.telnovan.android.ui.dialog.LoadingDialogFragment

open class BaseDialogFragment : DialogFragment() {

    private var showDialog = true
    private val LOADER_DELAY = 1000L //delay in milliseconds
    private var loadingDialog: LoadingDialogFragment? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder takes the fragment's theme and sets no title, message or buttons, so
        // create() returns an empty alert dialog.
        val builder = object : AlertDialog.Builder(context, theme) {}
        return builder.create()
    }

     fun showLoadingDialog(){
        showDialog = true
        val handler = Handler(Looper.getMainLooper())
        if (showDialog) {
            when{
                // A new loader is created only when none exists, its dialog is hidden or it is
                // being removed; a visible loader makes the call a no-op.
                loadingDialog?.dialog == null
                        || loadingDialog?.dialog!!.isShowing == false
                        || loadingDialog!!.isRemoving -> {
                    loadingDialog?.dismissAllowingStateLoss()
                    // When the fragment is not resumed, no loader is added, and the dismissed old
                    // reference stays in loadingDialog.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        loadingDialog = LoadingDialogFragment.newInstance()
                        // With no attached activity, the safe call skips the transaction and no
                        // loader appears.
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

        // Dismisses a showing or still pending loader not already being removed, so repeated
        // closes are no-ops.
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
