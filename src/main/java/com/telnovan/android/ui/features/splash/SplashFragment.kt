/*
 * Splash screen fragment built from the fragment_splash layout and created through getInstance.
 */
package com.telnovan.android.ui.features.splash

import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment

class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    companion object {

        fun getInstance(): SplashFragment {
            return SplashFragment()
        }
    }
}
