/*
 * Shows the privacy policy screen: a close icon and two underlined text links, one to a help
 * screen and one to a web view. onViewCreated first binds the lateinit views in findViews and then
 * attaches the click handlers, so the handlers never touch an unassigned view. Both links push a
 * new fragment into the shop container through the base class helper addFragmentWithBackDownUp.
 * The close icon pops the activity-level back stack instead.
 */
package com.telnovan.android.ui.features.privacypolicy

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.help.HelpFragment
import com.telnovan.android.ui.features.webview.WebViewFragment

class PrivacyPolicyFragment : BaseFragment(R.layout.fragment_privacy_policy) {

    companion object {
        val TAG = this::class.toString()
        fun getInstance() = PrivacyPolicyFragment()
    }

    private lateinit var ivBtnClose: ImageView
    private lateinit var tvContactUs:TextView
    private lateinit var tvReadPP: TextView

    //==============================================================================================
    // Private Methods
    //==============================================================================================
    private fun findViews(view:View) {
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvReadPP = view.findViewById(R.id.tvReadPP)
        tvContactUs = view.findViewById(R.id.tvContactUs)
        // OR-ing in UNDERLINE_TEXT_FLAG adds the underline and keeps every flag already set on the
        // paint; assigning the flag alone would clear the others.
        tvReadPP.paintFlags = tvReadPP.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvContactUs.paintFlags = tvContactUs.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
    }

    /**
     * Must run after findViews, because every listener below reads a lateinit view that throws if
     * it is still unassigned.
     */
    private fun initListener() {
        closeListener()
        privacyPolicyListener()
        contactUsListener()
    }

    //==============================================================================================
    // Life Cycle Methods
    //==============================================================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initListener()
    }

    //==============================================================================================
    // View Listeners
    //==============================================================================================
    private fun closeListener() {
        ivBtnClose.setOnClickListener{
            // This uses the activity's supportFragmentManager, not parentFragmentManager, so it
            // pops whatever transaction sits on top of the activity-level back stack.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun contactUsListener() {
        tvContactUs.setOnClickListener{
            addFragmentWithBackDownUp(HelpFragment.instance , R.id.fl_shop_container,
                HelpFragment.TAG)
        }
    }

    private fun privacyPolicyListener() {
        tvReadPP.setOnClickListener{
            // The string key WEBVIEW_PP goes to WebViewFragment.getInstance, and the new fragment
            // is added to fl_shop_container under WebViewFragment.TAG.
            addFragmentWithBackDownUp(WebViewFragment.getInstance("WEBVIEW_PP") , R.id.fl_shop_container,
                WebViewFragment.TAG)
        }
    }
}
