/*
 * Drives a screen where the user enters a four-digit SMS code for the phone number passed in
 * arguments and submits it through PhoneVerificationViewModel. onViewCreated binds the views and
 * wires them up, and two LiveData streams from the view model drive the loading dialog, analytics,
 * navigation and error dialogs. Alongside this, the SMS User Consent API is started. A receiver
 * registered in onStart and unregistered in onStop launches the consent intent with request code
 * 200, and onActivityResult copies four digits from the returned message into the code field.
 * Resending a code goes through a confirmation dialog and restarts the consent listener on
 * success.
 */
package com.telnovan.android.ui.features.phoneverification

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.telnovan.android.R
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.hideKeyboardFragment
import com.telnovan.android.ui.features.calculatingmr.CalculatingMeasurementsLoadingChildFragment
import com.telnovan.android.ui.features.measurement_video_loading_screans.CalculatingMeasurementsLoadingFragment
import com.telnovan.android.util.MTAnalytics
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneVerificationCodeFragment :
    BaseFragment(R.layout.fragment_phone_verification_code) {

    private lateinit var etCode: EditText
    private lateinit var ivBtnBack: ImageView
    private lateinit var tvBtnFinish: TextView
    private lateinit var clear: ImageView
    private lateinit var tvOnBoardSkip: TextView
    private lateinit var requestNewCode: TextView
    private lateinit var phoneNumber: TextView
    private lateinit var clPhoneVerificationCodeRoot: ConstraintLayout
    /**
     * Filled from arguments in findViews; if the key is absent, toString on the null value yields
     * the text "null".
     */
    private var phoneNumberString = ""

    private val viewModel by viewModel<PhoneVerificationViewModel>()

    companion object {
        // Also passed to the loading child fragment in openLoading.
        val TAG = "PhoneVerificationCodeFragment"
        const val OPENED_FROM = "OPENED_FROM"

        // Leaves arguments null, so the skip handler and the whole success branch (analytics and
        // navigation) do nothing for this instance.
        fun getInstance() = PhoneVerificationCodeFragment()

        // OPENED_FROM chooses the navigation after skip or success, isFromSignUpFlow is only sent
        // to analytics, and phoneNumberString is displayed and repeated in the dialogs.
        fun getInstance(
            tag: String,
            phoneNumberString: String,
            isFromSignUpFlow: Boolean
        ) =
            PhoneVerificationCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(OPENED_FROM, tag)
                    putBoolean("isFromSignUpFlow", isFromSignUpFlow)
                    putString("phoneNumberString", phoneNumberString)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    /**
     * Must run after initListener, because setOnClickListener makes a view clickable again and
     * would undo this.
     */
    private fun disableFinishButton() {
        tvBtnFinish.apply {
            alpha = 0.5F
            isClickable = false
        }
    }

    private fun enableFinishButton() {
        tvBtnFinish.apply {
            alpha = 1F
            isClickable = true
        }
    }


    /**
     * A null message shows nothing; "NO_INTERNET" delegates to the host activity, which must be a
     * ShopListActivity or the cast throws.
     */
    private fun errorMessageDialog(title: String? = "Error", message: String?) {
        message?.let {
            if (message == "NO_INTERNET")
                (requireActivity() as ShopListActivity).openNoInternetScreen()
            else
                showDialogWithTitleSingleButton(title!!, message, false)
        }
    }

    private fun findViews(view: View) {
        arguments?.let {
            phoneNumberString = it.getString("phoneNumberString").toString()
        }

        requestNewCode = view.findViewById(R.id.requestNewCode)
        tvBtnFinish = view.findViewById(R.id.tvBtnFinish)
        tvOnBoardSkip = view.findViewById(R.id.tvOnBoardSkip)
        phoneNumber = view.findViewById(R.id.phoneNumber)
        clPhoneVerificationCodeRoot = view.findViewById(R.id.clPhoneVerificationCodeRoot)
        clear = view.findViewById(R.id.clear)
        etCode = view.findViewById(R.id.etCode)
        ivBtnBack = view.findViewById(R.id.ivBtnBack)

        phoneNumber.text = phoneNumberString
    }

    private fun initListener() {
        ivBtnBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        tvBtnFinish.setOnClickListener {
            // Rechecks the length because the watcher below disables the button only when the
            // field is empty, so going from four characters back to three leaves it enabled.
            if (etCode.length() == 4) {
                viewModel.checkPhoneVerificationCodeMethod(etCode.text.toString())
            } else if (etCode.length() == 0) {
                errorMessageDialog(message = "Please enter OTP.")
            } else {
                errorMessageDialog(message = "Please enter correct OTP.")
            }
        }

        clear.setOnClickListener {
            etCode.setText("")
        }

        etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Lengths 1 to 3 leave the button state unchanged; only length 4 enables it and
                // only an empty field disables it.
                if (s.toString().isNotEmpty()) {
                    clear.visibility = View.VISIBLE
                    if (s.toString().length == 4)
                        enableFinishButton()
                } else {
                    disableFinishButton()
                    clear.visibility = View.INVISIBLE
                }
            }
        })

        requestNewCode.setOnClickListener {
            showResendCodeDialog()
        }

        tvOnBoardSkip.setOnClickListener {
            arguments?.let {
                // An empty-string tag pops two back-stack entries; any other value, including null
                // when the key is missing, opens the loading screen.
                when (it.getString(OPENED_FROM)) {
                    "" -> {
                        requireActivity().supportFragmentManager.popBackStack()
                        requireActivity().supportFragmentManager.popBackStack()
                    }

                    else -> {
                        openLoading()
                    }
                }
            }
        }
    }

    private fun observeData() {
        viewModel.run {
            // LOADING shows the dialog, SUCCESS closes it and then tracks and navigates, and ERROR
            // always shows the same fixed text whatever the response holds.
            checkPhoneVerificationCode.observe(this@PhoneVerificationCodeFragment.viewLifecycleOwner) {
                it?.let {
                    when (it.status) {
                        Status.LOADING -> {
                            showLoadingDialog()
                        }
                        Status.SUCCESS -> {
                            closeLoadingDialog()

                            // On successfully verified...
                            arguments?.let {

                                val properties = hashMapOf<String, Boolean>()
                                // getBoolean falls back to false, so the property is false when
                                // the flag was never passed.
                                arguments?.let { args ->
                                    properties["isFromSignUpFlow"] = args.getBoolean("isFromSignUpFlow")
                                }
                                MTAnalytics.trackScreen(
                                    "User Validated Phone Number",
                                    properties,
                                    parentFragmentManager
                                )

                                // Here it is the arguments bundle from the enclosing let, not the
                                // response, so this matches the skip handler's navigation.
                                when (it.getString(OPENED_FROM)) {
                                    "" -> {
                                        requireActivity().supportFragmentManager.popBackStack()
                                        requireActivity().supportFragmentManager.popBackStack()
                                        Toast.makeText(
                                            requireContext(),
                                            "Phone number verified successfully.",
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    }

                                    else -> {
                                        openLoading()
                                    }
                                }

                            }
                        }
                        Status.ERROR -> {
                            closeLoadingDialog()
                            errorMessageDialog(message = "Incorrect verification code!")
                        }
                    }
                }
            }

            // After a resend succeeds, the consent listener is started again so it can catch the
            // new message.
            sendPhoneVerificationCode.observe(this@PhoneVerificationCodeFragment.viewLifecycleOwner) {
                it?.let {
                    when (it.status) {
                        Status.LOADING -> {
                            showLoadingDialog()
                        }
                        Status.SUCCESS -> {
                            errorMessageDialog("Alert!", "Code has been resend!")

                            // Auto fetch otp listener
                            startSmsUserConsent()

                            closeLoadingDialog()
                        }
                        Status.ERROR -> {
                            closeLoadingDialog()
                            errorMessageDialog(message = "Permission to send an SMS has not been enabled for the region indicated by the 'To' number: $phoneNumberString")
                        }
                    }
                }
            }
        }
    }

    /**
     * This method shows the resend code dialog
     * and triggers send OTP given it confirmed by user
     *
     * */
    private fun showResendCodeDialog() {
        // The dialog cannot be cancelled, so the user must choose; OK calls
        // sendPhoneVerificationCodeMethod, whose result arrives through the
        // sendPhoneVerificationCode observer.
        requireContext().let {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it)
            builder.setTitle(getString(R.string.resend_otp)) //set title
            builder.setMessage("${getString(R.string.resend_code_msg)} $phoneNumberString") //set message you want to show
            builder.setCancelable(false)

            builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                viewModel.sendPhoneVerificationCodeMethod()
            }

            builder.setNegativeButton(getString(R.string.cancel_mt)) { dialog, _ ->
                dialog.dismiss()       // will dismiss the dialog after the desired action
            }

            builder.show()
        }
    }

    // SMS Auto fetch...
    private var smsBroadcastReceiver = SmsBroadcastReceiver()


    // Initialization
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { aVoid: Void? ->

            // Task Success
        }
        task.addOnFailureListener { e: Exception -> }
    }

    /**
     * The empty alternative in the pattern matches at every position, so the first four
     * consecutive digits anywhere are taken; for example "Your code 4821" gives 4821 and "123456"
     * gives 1234. Setting the text fires the watcher, which enables the finish button.
     */
    fun getOtpFromMessage(message: String?) {
        // This will match any 4 digit number in the message
        val pattern = Pattern.compile("(|^)\\d{4}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            etCode.setText(matcher.group(0))
        }
    }

    /**
     * Hides the keyboard, then clears focus from whichever view in the activity holds it, if any.
     */
    internal fun hideKeyboardAndClearFocus() {
        hideKeyboardFragment()
        requireActivity().currentFocus?.apply {
            clearFocus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 is the request code used when launching the consent intent in
        // registerBroadcastReceiver; RESULT_OK means the user allowed the message to be read.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                //That gives all message to us. We need to get the code from inside with regex
                getOtpFromMessage(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the same instance that onStart registered, keeping each registration paired
        // with one removal.
        requireContext().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViews must come first, since the following calls use the lateinit views it assigns.
        findViews(view)
        initListener()
        observeData()
        setUnderLines()
        rootClickListener()
        disableFinishButton()

        // Starts listening for one incoming message as soon as the screen is shown, before any
        // resend.
        startSmsUserConsent()
    }

    internal fun openLoading() {
        // Replaces the content of fl_shop_container with the loading child fragment, adds the
        // transaction to the back stack, and names the entry with
        // CalculatingMeasurementsLoadingFragment.TAG.
        replaceFragmentWithBack(
            CalculatingMeasurementsLoadingChildFragment.getInstance(TAG),
            R.id.fl_shop_container,
            CalculatingMeasurementsLoadingFragment.TAG
        )
    }

    fun registerBroadcastReceiver() {
        // A new receiver is created on every onStart so that the field always refers to the
        // instance onStop will unregister.
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver.listener = (object : SmsBroadcastReceiver.SmsListener {
            override fun onSuccess(intent: Intent?) {
                // The received intent opens the system consent prompt; its result comes back
                // through onActivityResult.
                startActivityForResult(intent!!, 200)
            }

            override fun onFailure() {}
        })
        // This intent is from com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION
        val intent = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only broadcasters holding SmsRetriever.SEND_PERMISSION are delivered, and the receiver
        // is exported because the broadcast comes from outside the app.
        ContextCompat.registerReceiver(
            requireContext(),
            smsBroadcastReceiver,
            intent,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Starts the SMS User Consent API, which waits for ONE matching SMS message.
     * The matching SMS message will be sent via a Broadcast Intent with
     * action SmsRetriever#SMS_RETRIEVED_ACTION.
     */
    fun startSmsUserConsent() {
        // Passing null as the sender accepts a matching message from any number. A failure to
        // start is shown to the user as a toast.
        val client = SmsRetriever.getClient(requireActivity())

        //We can add sender phone number or leave it blank
        // I'm adding null here

        //We can add sender phone number or leave it blank
        // I'm adding null here
        val task = client.startSmsUserConsent(null)
        task.addOnSuccessListener { aVoid: Void? ->

            // Task Success

        }
            .addOnFailureListener {
                Toast.makeText(requireContext(), it.localizedMessage, Toast.LENGTH_LONG).show()
            }
    }

    /**
     * This listener is called on clicking the root view of the fragment;
     * this mainly helps to avoid clickable effects on clicking parent views,
     * clears the focus from the edit text and also hides the keyboard
     *
     * */
    private fun rootClickListener() {
        // Tapping empty space hides the keyboard and removes focus from the code field.
        clPhoneVerificationCodeRoot.setOnClickListener {
            hideKeyboardAndClearFocus()
        }
    }

    private fun setUnderLines() {
        // Or-ing keeps the existing paint flags and adds only the underline.
        requestNewCode.paintFlags = requestNewCode.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

}
