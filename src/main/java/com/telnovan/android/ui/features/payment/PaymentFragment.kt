package com.telnovan.android.ui.features.payment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment

class PaymentFragment : BaseFragment(R.layout.fragment_payment) {

    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag names that class rather
         * than PaymentFragment.
         */
        val TAG = this::class.toString()

        fun getInstance(): PaymentFragment {
            return PaymentFragment()
        }
    }

    // region Views
    private var someTextView: TextView? = null

    // initializing all views var
    private fun findViews(view: View) {

    }

    // endregion

    // initializing all listeners
    private fun initListener() {

    }

    /**
     * Views are looked up before listeners are attached, since listeners work on those views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializing all views
        findViews(view)
        // initializing all listener
        initListener()
    }

    // region Functions

    // error messages dialog
    private fun errorMessageDialog(error: Int) {

    }

    // endregion

}
