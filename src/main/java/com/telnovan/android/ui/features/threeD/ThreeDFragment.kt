package com.telnovan.android.ui.features.threeD

import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment

/**
 * The fabric on the user's 3D model. The 3D engine is not part of this build, so the page is
 * plain; back closes it.
 */
class ThreeDFragment : BaseFragment(R.layout.fragment_three_d) {

    companion object {
        val TAG = this::class.toString()
        fun getInstance() = ThreeDFragment()
    }
}
