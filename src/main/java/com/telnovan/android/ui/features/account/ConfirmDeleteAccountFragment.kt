/*
 * Shows a delete-account confirmation screen whose only wired action is cancel, which pops the
 * activity's fragment back stack. Views are bound in onViewCreated before listeners are attached,
 * because initListeners uses the lateinit cancel field.
 */
package com.telnovan.android.ui.features.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.clickWithDebounce

class ConfirmDeleteAccountFragment :
    BaseFragment(layoutResourceId = R.layout.fragment_confirm_delete_account) {

    private lateinit var cancel: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews(view)
        initListeners()
    }

    private fun findViews(view: View) {
        view.apply {
            cancel = findViewById(R.id.cancel)
        }
    }

    private fun initListeners() {
        cancel.clickWithDebounce(1000L) {
            requireActivity().supportFragmentManager.popBackStack()
        }

    }

    companion object {
        val TAG: String = this::class.toString()

        /**
         * Takes no arguments, since this fragment reads none.
         */
        fun getInstance() = ConfirmDeleteAccountFragment()
    }
}
