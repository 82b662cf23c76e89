/*
 * Shows a screen for typing a gift code, with OK, Cancel and a clear icon that appears only while
 * the field holds text. onViewCreated tints the status bar, binds the views, attaches listeners
 * and opens the keyboard. OK posts a non-empty code to the parent fragment manager as a fragment
 * result. Both buttons then close the screen by popping the activity's back stack and restoring
 * the dark blue status bar, and onPause repeats that reset however the screen is left.
 */
package com.telnovan.android.ui.features.checkout

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.changeStatusBarColor
import com.telnovan.android.ui.common.extensions.fragment.hideKeyboardFragment
import com.telnovan.android.ui.common.extensions.view.afterTextChanged
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.common.extensions.view.showKeyboard

class CheckoutCodeDialogFragment :
    BaseFragment(R.layout.fragment_checkout_code_dialog) {

    private lateinit var tvBtnOk: TextView
    private lateinit var tvBtnCancel: TextView
    private lateinit var etCode: EditText
    private lateinit var ivClearText: ImageView

    private fun findViews(view: View) {
        tvBtnOk = view.findViewById(R.id.tvBtnOk)
        tvBtnCancel = view.findViewById(R.id.tvBtnCancel)
        etCode = view.findViewById(R.id.etCode)
        ivClearText = view.findViewById(R.id.ivClearText)

        // Focusing the field right after lookup puts the cursor in it before the keyboard is
        // shown.
        etCode.requestFocus()
    }

    private fun initListener() {
        okBtnListener()
        cancelBtnListener()
        emailTextChangeListener()
        clearListener()
    }

    private fun okBtnListener() {
        tvBtnOk.setOnClickListener {
            hideKeyboardFragment()
            // Empty input posts no result at all, while the screen closes either way.
            if (etCode.text.isNotEmpty())saveGiftCode(etCode.text.toString())
            closeFragment()

        }
    }

    private fun cancelBtnListener() {
        tvBtnCancel.setOnClickListener {
            closeFragment()

        }
    }
    /**
     * Clearing the text also hides this icon, through the afterTextChanged listener below.
     */
    private fun clearListener(){
        ivClearText.setOnClickListener {
            etCode.setText("")
        }

    }

    private fun emailTextChangeListener() {
        etCode.afterTextChanged {
            if (it.isEmpty()) {
                ivClearText.hide()
            } else {
                ivClearText.show()
            }
        }
    }

    private fun closeFragment() {
        hideKeyboardFragment()
        requireActivity().supportFragmentManager.popBackStack()
        changeStatusBarColor(R.color.dark_blue)
    }

    /**
     * Packs the code under CODE and posts it under KEY_GIFT_CARD, so only a listener registered
     * with that key on the same parent fragment manager receives it.
     */
    private fun saveGiftCode(email: String) {
        val bundle = bundleOf(CODE to email)
        parentFragmentManager.setFragmentResult(KEY_GIFT_CARD, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeStatusBarColor(R.color.dark_blue_tpt_status_bar)
        // Views must be bound before initListener, because every listener reads the lateinit
        // fields and would throw if they were unset.
        findViews(view)
        initListener()
        showKeyboard(etCode)
    }
    companion object {
        private const val CODE = "code"
        private const val KEY_GIFT_CARD = "key_gift_card"

        /**
         * Inside the companion, this is the companion object, so the string names the companion's
         * class.
         */
        val TAG: String = this::class.toString()

        /**
         * Each read builds a new fragment rather than returning a shared one.
         */
        val instance: CheckoutCodeDialogFragment
            get() = CheckoutCodeDialogFragment()
    }
    override fun onPause() {
        super.onPause()
        hideKeyboardFragment()
        changeStatusBarColor(R.color.dark_blue)
    }




}
