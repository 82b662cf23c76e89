/*
 * A view model with no members, used by OnBoardingActivity through Koin injection.
 */
package com.telnovan.android.ui.activity.onboarding

import androidx.lifecycle.ViewModel

class OnBoardingActivityViewModel : ViewModel() {

}
