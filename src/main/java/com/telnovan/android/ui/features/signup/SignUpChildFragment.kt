/*
 * Adapts the sign-up screen for when it is opened from another screen, using the OPENED_FROM tag
 * in its arguments. That tag decides how the screen closes, where the user goes after saving and
 * where the login link leads. getInstance(tag) stores the tag, and closeScreenByCloseAction,
 * syncUser and loginListener each read it back. syncUser saves the current Parse user in the
 * background. On success, while the fragment is showing, it clears the view model's token and
 * sign-up fields, closes the screen and opens phone verification. On failure it shows a
 * no-internet screen or an error dialog.
 */
package com.telnovan.android.ui.features.signup

import android.os.Bundle

import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.features.cart.CartFragment
import com.telnovan.android.ui.features.mnt_complete_9.MeasurementCompleteLoggedOutFragment

import java.net.UnknownHostException

import timber.log.Timber

class SignUpChildFragment : SignUpFragment() {

    private val TAG = "SignUpChildFragment"

    companion object {
        const val OPENED_FROM = "OPENED_FROM"

        fun getInstance(): SignUpChildFragment {
            return SignUpChildFragment()
        }

        fun getInstance(tag: String): SignUpChildFragment {
            val fragment = SignUpChildFragment()
            val bundle = Bundle()
            bundle.putString(OPENED_FROM, tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * With a measurement-complete or cart tag, this pops one back-stack entry. With no arguments
     * it pops two, and with arguments carrying any other tag it pops nothing.
     */
    override fun closeScreenByCloseAction() {
       if (arguments != null) {
           arguments?.let {
               if (it.getString(OPENED_FROM) == MeasurementCompleteLoggedOutFragment.TAG ||
                   it.getString(OPENED_FROM) == CartFragment.TAG) {
                   hideKeyboardAndClearFocus()
                   requireActivity().supportFragmentManager.popBackStack()
               }
           }
       } else {
           hideKeyboardAndClearFocus()
           requireActivity().supportFragmentManager.popBackStack()
           // The second pop also removes the entry beneath the one just popped.
           requireActivity().supportFragmentManager.popBackStack()
       }
    }

    override fun syncUser() {
        // The try covers only the synchronous User.current() and the start of the save. Exceptions
        // thrown inside the callback are not caught here.
        try {
            val currentUser = User.current()
            currentUser.saveInBackground { e ->
                if (e == null) {
                    // Because the save finishes asynchronously, UI work runs only while
                    // fragmentShowing is true.
                    if (fragmentShowing) {
                        closeLoadingDialog()
                        viewModel.setNullToTokenField()
                        viewModel.setNullToSignUpField()
                        // The screen is closed before phone verification opens, so the back stack
                        // is popped first.
                        closeScreenByCloseAction()
                        if (activity is ShopListActivity) {
                            (activity as ShopListActivity).viewModel.mutableUiFields.postValue("notify live data")
                            // Under ShopListActivity, a string is posted to mutableUiFields so its
                            // observers fire, and then phone verification opens with an empty tag.
                            openPhoneVerification("", true)
                        }

                        if (arguments != null) {
                            arguments?.let {
                                if (it.getString(OPENED_FROM) == MeasurementCompleteLoggedOutFragment.TAG ||
                                    it.getString(OPENED_FROM) == CartFragment.TAG ) {
                                    // This call is in addition to the empty-tag call made under
                                    // ShopListActivity, so both can run for the same save.
                                    openPhoneVerification(TAG, true)
                                }
                            }
                        }
                    }
                } else {
                    if (fragmentShowing) {
                        closeLoadingDialog()
                    }
                    // The token field is cleared on failure even when the fragment is not showing.
                    viewModel.setNullToTokenField()
                    // An offline save leads to the host's no-internet screen (only for
                    // ShopListActivity or AfterMeasurementActivity hosts), and any other error
                    // shows a dialog with the exception message. A fragment that is not showing
                    // gets neither.
                    if (e.cause is UnknownHostException && fragmentShowing) {
                        if (requireActivity() is ShopListActivity) {
                            (requireActivity() as ShopListActivity).openNoInternetScreen()
                        } else if (requireActivity() is AfterMeasurementActivity) {
                            (requireActivity() as AfterMeasurementActivity).openNoInternetScreen()
                        }
                    } else if (e.cause !is UnknownHostException && fragmentShowing) {
                        showDialogWithTitleSingleButton(
                            getString(R.string.error),
                            e.message.toString(), false
                        )
                    }
                }
            }
       } catch (e: Exception) {
            Timber.d("Exception::: $e")
        }
    }

    override fun loginListener() {
        tvBtnLoginRegister.setOnClickListener {
            // With arguments, the measurement-complete and cart origins both go to the
            // after-measurement sign-in screen, and any other tag does nothing. Without arguments,
            // the plain sign-in screen opens.
            if (arguments != null) {
                arguments?.let {
                    if(it.getString(OPENED_FROM) == MeasurementCompleteLoggedOutFragment.TAG) {
                        openSignInAfterMeasurementScreen()
                    }
                    if(it.getString(OPENED_FROM) == CartFragment.TAG) {
                        openSignInAfterMeasurementScreen()
                    }
                }
            } else {
                openSignInScreen()
            }
        }
    }

}
