/*
 * A full-screen offline notice that pops itself off the back stack when Dismiss is tapped.
 */
package com.telnovan.android.ui.features.nointernet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment

/**
 * Shown over the screen while the device is offline; Dismiss closes it.
 */
class NoInternetFragment : BaseFragment(R.layout.fragment_no_internet) {

    companion object {
        val TAG = this::class.toString()
        fun getInstance() = NoInternetFragment()

        /**
         * Each read builds a new fragment. Java callers see it as newInstance().
         */
        val instance: NoInternetFragment
            @JvmName("newInstance") get() = NoInternetFragment()
    }

    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    private lateinit var tvBtnDismiss: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvBtnDismiss = view.findViewById<TextView>(R.id.tvBtnDismiss)!!
        tvBtnDismiss.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
