/*
 * Overlay fragment that offers to open a 3D view. One debounced button pops this fragment and
 * tells the host to open 3D, and another view pops it and reports that the info was closed. It
 * must be hosted by DetailsActivity, because both handlers cast requireActivity to that type.
 */
package com.telnovan.android.ui.features.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnovan.android.R
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.clickWithDebounce

class Details3dFragment : BaseFragment(R.layout.fragment_detials_3d) {

    private lateinit var ivBtnSee3dBlue: ImageView
    private lateinit var clickView: ImageView
    private lateinit var clGoSee3d: ConstraintLayout
    private fun findViews(view: View) {
        ivBtnSee3dBlue = view.findViewById(R.id.ivBtnSee3dBlue)
        clickView = view.findViewById(R.id.clickView)
        clGoSee3d = view.findViewById(R.id.clGoSee3d)
    }
    private fun initListener() {
        open3dListener()
        closeListener()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before listeners are set, since the lateinit fields would throw if they
        // were read first.
        findViews(view)
        initListener()
    }
    private fun closeListener() {
        clickView.clickWithDebounce(600L) {
            val activity = requireActivity() as DetailsActivity
            // The close callback runs before the pop, while the fragment is still showing.
            activity.onClose3dInfoListener?.invoke()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    companion object {
        fun getInstance(): Details3dFragment {
            return Details3dFragment()
        }
        val TAG = this::class.toString()
    }

   private fun open3dListener() {
        ivBtnSee3dBlue.clickWithDebounce(600L) {
            // popBackStack is asynchronous, so the fragment is still attached and requireActivity
            // still succeeds after this call.
            requireActivity().supportFragmentManager.popBackStack()
            val activity = requireActivity() as DetailsActivity
            activity.onOpen3dListener?.invoke()
        }
    }
}
