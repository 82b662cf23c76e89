/*
 * Shows a forgot-password screen that reads an email address, checks it locally and passes a
 * request to the ViewModel, then reacts to the Resource values that ViewModel posts. Views must be
 * bound before listeners, observers or the keyboard touch them. LOADING opens a loading dialog,
 * SUCCESS shows a confirmation, and ERROR shows either an error dialog or the no-internet screen.
 * Success, error and a failed local check all end in closeFragment, which pops the back stack and
 * restores the status bar color.
 */
package com.telnovan.android.ui.features.forgotpass

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.data.model.request.RequestForgotPassword
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.ui.common.base.BaseActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.changeStatusBarColor
import com.telnovan.android.ui.common.extensions.fragment.hideKeyboardFragment
import com.telnovan.android.ui.common.extensions.view.afterTextChanged
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.common.extensions.view.showKeyboard
import com.telnovan.android.util.TextUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : BaseFragment(R.layout.fragment_forgot_password) {


    private lateinit var tvBtnOk: TextView
    private lateinit var tvBtnCancel: TextView
    private lateinit var etEmailForgot: EditText
    private lateinit var ivClearText: ImageView
    /**
     * Resolved lazily through Koin and scoped to this fragment, so the same instance and its
     * LiveData survive view recreation.
     */
    private val viewModel: ForgotPasswordViewModel by viewModel()


    companion object {
        val TAG = this::class.toString()

        // A getter, not a stored value, so each access builds a fresh fragment.
        val instance: ForgotPasswordFragment
            get() {
                return ForgotPasswordFragment()
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeStatusBarColor(R.color.dark_blue_tpt_status_bar)
        // Must run first: the lateinit views read by the listeners, the observer and showKeyboard
        // would throw if they were not yet assigned.
        findViews(view)
        initListener()
        observeData()
        showKeyboard(etEmailForgot)
    }

    private fun closeFragment() {
        hideKeyboardFragment()
        // Pops the top entry of the activity's fragment manager.
        requireActivity().supportFragmentManager.popBackStack()
        // Puts back the color replaced in onViewCreated.
        changeStatusBarColor(R.color.dark_blue)
    }

    /**
     * A null message shows nothing at all.
     */
    private fun errorMessageDialog(errorMessage: String?) {
        errorMessage?.let {
            // This string is the one the ViewModel posts when the cause is UnknownHostException.
            if (errorMessage == "NO_INTERNET") {
                (requireActivity() as BaseActivity).openNoInternetScreen()
            } else {
                val title = getString(R.string.error)
                showDialogWithTitleSingleButton(title, errorMessage, false)
            }
        }
    }

    private fun findViews(view: View) {
        tvBtnOk = view.findViewById(R.id.tvBtnOk)
        tvBtnCancel = view.findViewById(R.id.tvBtnCancel)
        etEmailForgot = view.findViewById(R.id.etEmailForgot)
        ivClearText = view.findViewById(R.id.ivClearText)
        // Gives the field focus so the keyboard opened in onViewCreated types into it.
        etEmailForgot.requestFocus()
    }


    /**
     * The fragment closes on every error, after the error message has been shown.
     */
    private fun forgotErrorState(resource: Resource) {
        // The loading dialog opened on LOADING is closed before any message appears.
        closeLoadingDialog()
        // The unknown-email error is shown with the entered address appended; others are shown as is
        if (resource.message == "No user found with email") {
            errorMessageDialog(resource.message + " " + etEmailForgot.text)
        } else {
            errorMessageDialog(resource.message)
        }
        // Runs on every error, including the no-internet case.
        closeFragment()
    }

    private fun forgotSuccessState() {
        closeLoadingDialog()
        // The dialog is requested before the fragment pops itself.
        showDialogSingleButton(R.string.forgot_password_success)
        closeFragment()
    }

    private fun initListener() {
        okBtnListener()
        cancelBtnListener()
        emailTextChangeListener()
        clearListener()
    }

    private fun cancelBtnListener() {
        tvBtnCancel.setOnClickListener {
            closeFragment()
            changeStatusBarColor(R.color.dark_blue)
        }
    }

    private fun clearListener() {
        ivClearText.setOnClickListener {
            // This also fires the afterTextChanged listener, which sees an empty text and hides
            // the clear icon.
            etEmailForgot.setText("")
        }
    }

    private fun emailTextChangeListener() {
        // Runs on every edit, so the clear icon is visible exactly while the field holds text.
        etEmailForgot.afterTextChanged {
            if (it.isEmpty()) {
                ivClearText.hide()
            } else ivClearText.show()

        }
    }

    private fun observeData() {
        // Bound to the view's lifecycle so the observer goes away with the view; a newly attached
        // observer gets the last posted value at once.
        viewModel.forgotPassword.observe(viewLifecycleOwner) { data ->
            data?.let {
                when (data.status) {

                    Status.SUCCESS -> {
                        forgotSuccessState()
                    }

                    Status.LOADING -> {
                        showLoadingDialog()
                    }

                    Status.ERROR -> {
                        forgotErrorState(data)
                    }
                }
            }
        }
    }

    private fun okBtnListener() {
        tvBtnOk.setOnClickListener {
            hideKeyboardFragment()
            val emailText = etEmailForgot.text.toString()
            // Only a valid address reaches the ViewModel; the screen stays open until SUCCESS or
            // ERROR arrives.
            if (TextUtil.isEmailAddress(emailText)) {
                val requestForgotPassword = RequestForgotPassword(
                    emailText
                )
                viewModel.forgotPasswordRemote(requestForgotPassword)
            } else {
                var errorTxt = ""
                // An empty field and a malformed address get different messages, both formatted
                // with the entered text.
                if (emailText.isEmpty()) {
                    errorTxt = getString(R.string.is_not_valid_email_empty, emailText)
                    showDialogSingleButton(errorTxt)
                } else {
                    errorTxt = getString(R.string.is_not_valid_email, emailText)
                    showDialogSingleButton(errorTxt)
                }
                // A failed local check closes the screen without any network call.
                closeFragment()
            }
        }
    }
}
