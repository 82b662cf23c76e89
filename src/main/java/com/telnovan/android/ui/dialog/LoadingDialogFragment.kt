/*
 * Shows a full-screen spinner as a dialog fragment. onCreateDialog builds a transparent dialog
 * that cannot be closed by touch and shows a KProgressHUD spinner alongside it; onDestroyView
 * dismisses that spinner.
 */
package com.telnovan.android.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kaopiz.kprogresshud.KProgressHUD
import com.telnovan.android.R

class LoadingDialogFragment : DialogFragment() {
    private lateinit var loadingHub: KProgressHUD

    companion object {
        fun newInstance() = LoadingDialogFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Back is only passed on to the activity when no fragment tagged loading_tag is found,
             * so back does nothing while the loader is shown under that tag.
             */
            override fun onBackPressed() {
                val frag = activity!!.supportFragmentManager.findFragmentByTag("loading_tag")
                if (frag == null) {
                    activity!!.onBackPressed()
                }
            }
        }.apply {
            setCanceledOnTouchOutside(false)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The spinner is a separate window shown here, so it has to be dismissed on its own in
            // onDestroyView.
            loadingHub = KProgressHUD(requireContext())
                .apply {
                    setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    setCancellable(false)
                    setAnimationSpeed(2)
                    setDimAmount(0.5f)
                    show()
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_loading_dialog, container, false)
    }

    override fun onDestroyView() {
        // loadingHub is set only in onCreateDialog, so the check avoids an uninitialized lateinit
        // error if the view is destroyed before that ran.
        if (::loadingHub.isInitialized) {
            loadingHub.dismiss()
        }
        super.onDestroyView()
    }
}
