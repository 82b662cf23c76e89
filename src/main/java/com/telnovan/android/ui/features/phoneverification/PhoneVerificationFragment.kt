/*
 * Drives a phone-number entry screen: it loads a country dial-code list from a bundled JSON asset,
 * preselects the country reported by the mobile network, and lets the user pick another country
 * from a dialog. A text watcher on the number field switches country when the typed text equals a
 * known dial code. It enables the finish button only for a number the watcher's validator accepts
 * while the terms checkbox is ticked. Finishing strips formatting, sends the number through the
 * view model and, on a SUCCESS result, replaces the container with the code-entry fragment.
 * dialCodeString, countryCodeString and mobileNumberString are shared by the watcher, the checkbox
 * listener, the country callback and sendOTP, and onViewCreated must bind views and parse the list
 * before initListener uses them.
 */
package com.telnovan.android.ui.features.phoneverification

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.hideKeyboardFragment
import com.telnovan.android.ui.features.calculatingmr.CalculatingMeasurementsLoadingChildFragment
import com.telnovan.android.ui.features.measurement_video_loading_screans.CalculatingMeasurementsLoadingFragment
import com.telnovan.android.ui.features.webview.WebViewFragment
import com.telnovan.android.util.MTAnalytics

import java.io.IOException
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements FragmentCallBacks so the country dialog can hand its chosen item back through
 * onCallBack.
 */
class PhoneVerificationFragment :
    BaseFragment(R.layout.fragment_phone_verification), CountryCodeDialogFragment.FragmentCallBacks {

    /**
     * Filled from the OPENED_FROM argument when finish is tapped and passed on to the code
     * fragment; a missing key becomes the text "null" through toString().
     */
    private var openedFrom: String = ""
    /**
     * Region used for validation (uppercased there) and as the flag file name. initListener always
     * overwrites the "US" default with the network's lowercase ISO code.
     */
    private var countryCodeString = "US"
    private val viewModel: PhoneVerificationViewModel by viewModel()
    private lateinit var countryCodeModel: CountryCode
    /**
     * Last result of filtering the country list, either by network country or by a typed dial
     * code; only its first item is ever used.
     */
    private var filterData: List<CountryCodeItem> = ArrayList()
    /**
     * Prefix the field is reset to and stripped from the number before validation; it stays "+1"
     * when the network country matches no list item.
     */
    private var dialCodeString = "+1"
    /**
     * Raw field text, formatting included, refreshed on every text change; sendOTP and the error
     * dialog read it.
     */
    private var mobileNumberString = ""
    /**
     * Mirrors the checkbox through its listener; the watcher requires both this and
     * checkbox.isChecked.
     */
    private var isTnCChecked: Boolean = true
    private var isFromSignUpFlow = false
    private var dialCodeFound = false

    private lateinit var ivBtnBack: ImageView
    private lateinit var clear: ImageView
    private lateinit var countryFlagSVG: ImageView
    private lateinit var countryFlagNew: ImageView
    private lateinit var etPhoneNumber: EditText
    private lateinit var clPhoneVerificationRoot: ConstraintLayout
    private lateinit var termsAndConditions: TextView
    private lateinit var termsAndConditionsHeading: TextView
    private lateinit var checkbox: CheckBox
    private lateinit var checkboxNumberWarning: TextView
    private lateinit var phoneNumberWarning: TextView
    private lateinit var tncFrameLayout: FrameLayout
    private lateinit var frameLayout: FrameLayout
    private lateinit var selectCountry: ConstraintLayout
    private lateinit var countryCode: TextView
    private lateinit var countryFlag: TextView
    private lateinit var tvBtnFinish: TextView
    private lateinit var tvOnBoardSkip: TextView
    private lateinit var divider: View

    private fun findViews(view: View) {
        ivBtnBack = view.findViewById(R.id.ivBtnBack)
        clear = view.findViewById(R.id.clear)
        countryFlagSVG = view.findViewById(R.id.countryFlagSVG)
        countryFlagNew = view.findViewById(R.id.countryFlagNew)
        etPhoneNumber = view.findViewById(R.id.etPhoneNumber)
        clPhoneVerificationRoot = view.findViewById(R.id.clPhoneVerificationRoot)
        termsAndConditions = view.findViewById(R.id.termsAndConditions)
        termsAndConditionsHeading = view.findViewById(R.id.termsAndConditionsHeading)
        checkbox = view.findViewById(R.id.checkbox)
        checkboxNumberWarning = view.findViewById(R.id.checkboxNumberWarning)
        phoneNumberWarning = view.findViewById(R.id.phoneNumberWarning)
        frameLayout = view.findViewById(R.id.frameLayout)
        tncFrameLayout = view.findViewById(R.id.tncFrameLayout)
        selectCountry = view.findViewById(R.id.selectCountry)
        countryFlag = view.findViewById(R.id.countryFlag)
        countryCode = view.findViewById(R.id.countryCode)
        tvBtnFinish = view.findViewById(R.id.tvBtnFinish)
        tvOnBoardSkip = view.findViewById(R.id.tvOnBoardSkip)
        divider = view.findViewById(R.id.divider)

    }

    /**
     * Used by skip when OPENED_FROM is non-empty. The loading child receives this fragment's TAG,
     * while the transaction is named with CalculatingMeasurementsLoadingFragment.TAG.
     */
    internal fun openLoading() {
        replaceFragmentWithBack(
            CalculatingMeasurementsLoadingChildFragment.getInstance(TAG),
            R.id.fl_shop_container,
            CalculatingMeasurementsLoadingFragment.TAG
        )
    }

    /**
     * Parses the whole asset into countryCodeModel, which the rest of the class filters as a list
     * of CountryCodeItem; it must run before initListener.
     */
    private fun getCountryCode() {
        val jsonFileString: String? = getJsonDataFromAsset(requireContext(), "country_code.json")
        val gson = Gson()
        val typeToken = object : TypeToken<CountryCode>() {}.type
        countryCodeModel = gson.fromJson(
            jsonFileString,
            typeToken
        )
    }

    /**
     * Reads the asset fully as text, and use closes the reader even when reading fails. An
     * IOException, such as a missing file, is printed and turns into a null result.
     */
    private fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }

    private fun initListener() {
        ivBtnBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        clear.setOnClickListener {
            // Clearing and then writing the dial code fires the text watcher twice: the empty text
            // disables finish, and the bare dial code, if it matches a list item, makes the
            // watcher rewrite the field and update the country.
            etPhoneNumber.setText("")
            etPhoneNumber.setText(dialCodeString)
            etPhoneNumber.setSelection(etPhoneNumber.length())
            disableFinishButton()
        }

        selectCountry.setOnClickListener {
            openBottomSheet()
        }

        tvBtnFinish.setOnClickListener {
            val analyticsEvents: HashMap<String, Any> = HashMap()
            // Read here so the flag and opener tag are current when the code fragment is created
            // after a successful send.
            arguments?.let { fragmentBundle ->
                analyticsEvents["isFromSignUpFlow"] = fragmentBundle.getBoolean("isFromSignUpFlow")
                isFromSignUpFlow = fragmentBundle.getBoolean("isFromSignUpFlow")
                openedFrom = fragmentBundle.getString(OPENED_FROM).toString()
            }
            MTAnalytics.trackScreen("User Entered Phone Number", analyticsEvents, parentFragmentManager)
            sendOTP()
        }

        tvOnBoardSkip.setOnClickListener        {
            val analyticsEvents: HashMap<String, Any> = HashMap()
            arguments?.let { fragmentBundle ->
               analyticsEvents["isFromSignUpFlow"]=fragmentBundle.getBoolean("isFromSignUpFlow")
}
           MTAnalytics.trackScreen("User Skipped Phone Number Entry",analyticsEvents,parentFragmentManager)
            // With no arguments nothing happens after tracking. An empty OPENED_FROM pops back;
            // any other value, including a missing key read as null, opens the loading screen.
            arguments?.let {
                when (it.getString(OPENED_FROM)){
                    "" -> {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                    else -> {
                        openLoading()
                    }
                }
            }
        }

        termsAndConditionsHeading.setOnClickListener {
            addFragmentWithBackDownUp(WebViewFragment.getInstance("WEBVIEW_PP_FOR_SMS"), R.id.fl_shop_container, WebViewFragment.TAG)
        }



        // Preselects the country from the network's ISO code, e.g. "gb" matches an item whose code
        // is "GB" in any case. countryCodeString takes this value even when nothing matches, while
        // dialCodeString then keeps "+1" and the field is not prefilled.
        val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryToSelect: String = telephonyManager.networkCountryIso
        countryCodeString = countryToSelect.lowercase(Locale.ROOT)
        filterData = countryCodeModel.filter { countryCodeString.lowercase(Locale.ROOT) == it.code.lowercase(Locale.ROOT) }
        Gson().toJson(filterData)
        if (filterData.isNotEmpty()) {
            dialCodeString = filterData.first().dial_code
            // The watcher is attached only later, so this prefill runs no validation and no
            // dial-code matching.
            etPhoneNumber.setText(dialCodeString)
            Glide.with(requireContext())
                .load("${TelnoVanConfig.getBaseCdnUrl()}flags/80x60/$countryToSelect.png")
                .into(countryFlagNew)
        }

         // Starts with the preselected dial code; updateFormatter retargets it when the user types
         // a different one.
         val formattingTextWatcher = object : PhoneNumberFormattingTextWatcher(context, dialCodeString){

             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 mobileNumberString = s.toString()

                 if (s.toString().isNotEmpty()) {

                     // Matches only when the whole text equals a dial code, e.g. "+44". Dial codes
                     // shared by several countries, such as "+1", resolve to the first item in
                     // asset order.
                     val list = countryCodeModel.filter { it.dial_code == s.toString() }
                     filterData = list
                     Gson().toJson(filterData)
                     if (filterData.isNotEmpty()) {
                         dialCodeFound = true
                         countryCodeString = filterData.first().code.lowercase(
                             Locale.ROOT
                         )

                         dialCodeString = filterData.first().dial_code.lowercase(
                             Locale.ROOT
                         )

                         updateFormatter(dialCodeString)
                         Glide.with(requireContext())
                             .load("${TelnoVanConfig.getBaseCdnUrl()}flags/80x60/$countryCodeString.png")
                             .into(countryFlagNew)

                         // The watcher detaches itself while rewriting the field so these setText
                         // calls don't re-enter onTextChanged, then reattaches.
                         etPhoneNumber.removeTextChangedListener(this)
                         etPhoneNumber.setText("")
                         etPhoneNumber.setText(dialCodeString)
                         etPhoneNumber.setSelection(
                             etPhoneNumber.length()
                         ) // also make sure the cursor is at the end of the editext
                         etPhoneNumber.addTextChangedListener(this)

                     }

                     // Validation waits until the text is longer than 9 characters. Shorter input
                     // disables the finish button and leaves the warnings as they were. "+1 415 555"
                     // is exactly 10 characters.
                     if (mobileNumberString.length > 9) {
                         // Removes the dial code with its trailing space, then every space: "+1
                         // 415 555 0100" becomes "4155550100", checked against region "US".
                         // Parentheses or dashes are left in place here.
                         val mobileNumber = mobileNumberString
                             .replace("$dialCodeString ", "")
                             .replace(" ", "")
                         if (isValidFullNumber(mobileNumber, countryCodeString.uppercase())) {
                             // An unticked box shows the phone warning rather than the terms
                             // warning and disables finish.
                             if (checkbox.isChecked) {
                                 disablePhoneWarning()
                                 if(isTnCChecked) {
                                     enableFinishButton()
                                     disableTNCWarning()
                                 } else {
                                     enableTNCWarning()
                                     disableFinishButton()
                                 }
                             } else {
                                 enablePhoneWarning()
                                 disableFinishButton()
                             }
                         } else {
                             enablePhoneWarning()
                             disableFinishButton()
                         }
                     } else {
                         disableFinishButton()
                     }
                 } else {
                     // Empty text clears dialCodeFound and disables finish without touching either
                     // warning.
                     dialCodeFound = false
                     disableFinishButton()
                 }
             }
         }
        etPhoneNumber.addTextChangedListener(formattingTextWatcher)
        termsAndConditionsHeading.paintFlags = termsAndConditionsHeading.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Reruns validation through the watcher's validator when the box is toggled, using the
        // number and region last stored by the watcher. Unticking always ends disabled with the
        // terms warning shown; ticking hides that warning and enables only for a valid number,
        // leaving the phone warning as it was.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
                isTnCChecked = isChecked
                val mobileNumber = mobileNumberString
                    .replace("$dialCodeString ", "")
                    .replace(" ", "")
                if (formattingTextWatcher.isValidFullNumber(mobileNumber, countryCodeString.uppercase())) {
                    if(checkbox.isChecked){
                        enableFinishButton()
                    } else {
                        disableFinishButton()
                    }
                } else {
                    disableFinishButton()
                }
                if(isChecked) {
                    disableTNCWarning()
                } else {
                    enableTNCWarning()
                    disableFinishButton()
                }

        }

        // Only restyles the divider, frame, label, field text and clear icon; focus has no effect
        // on validation.
        etPhoneNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                divider.setBackgroundResource(R.color.dark_blue)
                frameLayout.setBackgroundResource(R.drawable.input_field_background_focused)
                countryCode.setTextColor(requireActivity().resources.getColor(R.color.darker_grey))
                etPhoneNumber.setTextColor(requireActivity().resources.getColor(R.color.darker_grey))
                clear.setImageResource(R.drawable.ic_cancel_black_24dp)
            } else {
                divider.setBackgroundResource(R.color.dark_grey)
                frameLayout.setBackgroundResource(R.drawable.input_field_background)
                countryCode.setTextColor(requireActivity().resources.getColor(R.color.dark_grey))
                etPhoneNumber.setTextColor(requireActivity().resources.getColor(R.color.dark_grey))
                clear.setImageResource(R.drawable.remove_cross_new)
            }

        }
    }

    /**
     * Shows the country picker on the activity's fragment manager under "country_code_tag"; the
     * choice comes back through onCallBack via fragmentCallBacks. Nothing is shown when activity
     * is null.
     */
    private fun openBottomSheet() {
        val fragment = CountryCodeDialogFragment.getInstance()
        fragment.fragmentCallBacks = this
        activity?.supportFragmentManager?.let {
            val transaction = it.beginTransaction()
            transaction.add(
                fragment,
                "country_code_tag"
            )
            transaction.commit()
        }
    }

    /**
     * The labels, the phone field, dialCodeString and the region all take the picked country.
     * A null item is not expected here.
     */
    override fun onCallBack(item: CountryCodeItem) {
        countryFlag.text = item?.flag
        countryCode.text = item?.dial_code
        // setText runs the text watcher synchronously, which may set the country to the first item
        // sharing this dial code; the assignments below then restore the picked item's code and
        // dial code, so with "+1" the picked country wins.
        etPhoneNumber.setText(item.dial_code)
        etPhoneNumber.setSelection(etPhoneNumber.length())
        countryCodeString = item.code.lowercase(Locale.ROOT)
        dialCodeString = item.dial_code
        Glide.with(requireContext())
            .load("${TelnoVanConfig.getBaseCdnUrl()}flags/80x60/$countryCodeString.png")
            .into(countryFlagNew)
    }

    private fun validateAllData() {
        arguments?.let {
            openedFrom = it.getString(OPENED_FROM).toString()
        }
        if (isValidPhoneNumber(etPhoneNumber.text.toString().trim()) && checkbox.isChecked) {
            replaceFragmentWithBackDownUp(
                PhoneVerificationCodeFragment.getInstance(openedFrom,etPhoneNumber.text.toString(), isFromSignUpFlow),
                R.id.fl_shop_container,
                PhoneVerificationCodeFragment.TAG
            )
        } else {
            if (!isValidPhoneNumber(etPhoneNumber.text.toString().trim())) {
                enablePhoneWarning()
            } else {
                disablePhoneWarning()
            }
            if (!checkbox.isChecked) {
                enableTNCWarning()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound and the country list parsed before initListener, which uses both; finish
        // then starts disabled and the terms warning hidden regardless of the prefill.
        findViews(view)
        getCountryCode()
        initListener()
        rootClickListener()
        disableFinishButton()
        disableTNCWarning()
    }

    private fun rootClickListener() {
        clPhoneVerificationRoot.setOnClickListener {
            hideKeyboardAndClearFocus()
        }
    }

    /**
     * Clearing focus also fires the field's focus listener, switching it back to the unfocused
     * style.
     */
    internal fun hideKeyboardAndClearFocus() {
        hideKeyboardFragment()
        requireActivity().currentFocus?.clearFocus()
    }

    private fun enableFinishButton() {
        tvBtnFinish.alpha = 1f
        // Only clickability gates taps on finish; the alpha change is visual.
        tvBtnFinish.isClickable = true
    }

    private fun disableFinishButton() {
        tvBtnFinish.alpha = 0.5f
        // Half alpha marks the button as unavailable.
        tvBtnFinish.isClickable = false
    }
    private fun enablePhoneWarning() {
        phoneNumberWarning.visibility = View.VISIBLE
    }

    private fun disablePhoneWarning() {
        phoneNumberWarning.visibility = View.GONE
    }
    private fun enableTNCWarning() {
        // Highlights the terms text and shows its warning frame and message; disableTNCWarning
        // reverses these same four changes.
        termsAndConditions.setTextColor(requireActivity().resources.getColor(R.color.dark_blue))
        termsAndConditionsHeading.setTextColor(requireActivity().resources.getColor(R.color.dark_blue))
        tncFrameLayout.visibility = View.VISIBLE
        checkboxNumberWarning.visibility = View.VISIBLE
    }

    private fun disableTNCWarning() {
        termsAndConditions.setTextColor(requireActivity().resources.getColor(R.color.white))
        termsAndConditionsHeading.setTextColor(requireActivity().resources.getColor(R.color.white))
        tncFrameLayout.visibility = View.GONE
        checkboxNumberWarning.visibility = View.GONE
    }
    private fun sendOTP() {
        // Earlier observers are removed first so repeated taps don't stack observers and navigate
        // more than once.
        viewModel.setUserPhoneNumber.removeObservers(viewLifecycleOwner)
        observeData()
        val str = mobileNumberString
        // Strips formatting before sending: "+1 (415) 555-0100" becomes "+14155550100".
        val newStr = str.replace("(", "")
            .replace(")", "")
            .replace("-", "")
            .replace(" ", "")
        viewModel.setUserPhoneNumberMethod(newStr)
    }

    private fun observeData() {

        // A newly attached LiveData observer receives the current value at once; remembering it
        // lets the observer skip, by identity, a result left over from an earlier send.
        val staleResult = viewModel.setUserPhoneNumber.value
        viewModel.setUserPhoneNumber.observe(viewLifecycleOwner) { apiResult ->
            if (staleResult != null && apiResult === staleResult) return@observe
            apiResult?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        closeLoadingDialog()
                        // Stops observing before navigating so a later emission can't push the
                        // code fragment again.
                        viewModel.setUserPhoneNumber.removeObservers(viewLifecycleOwner)
                        replaceFragmentWithBackDownUp(
                            PhoneVerificationCodeFragment.getInstance(openedFrom,etPhoneNumber.text.toString(), isFromSignUpFlow),
                            R.id.fl_shop_container,
                            PhoneVerificationCodeFragment.TAG
                        )
                    }
                    Status.LOADING -> {
                        showLoadingDialog()
                    }
                    Status.ERROR -> {
                        closeLoadingDialog()
                        // The dialog shows the number as typed, formatting included, not the
                        // stripped value that was sent.
                        errorMessageDialog("Permission to send an SMS has not been enabled for the region indicated by the 'To' number: $mobileNumberString")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Accepts trimmed text of 7 to 15 characters inclusive; the characters themselves are not
     * checked.
     */
    fun isValidPhoneNumber(phonenumber: String?): Boolean {
        return phonenumber?.isNotEmpty()!! && phonenumber.length >= 7 && phonenumber.length <= 15
    }

    private fun errorMessageDialog(summary: String?) {
        // A null summary shows nothing; "NO_INTERNET" goes to the host, cast to ShopListActivity,
        // and any other text becomes the error dialog body.
        if (summary != null){
            when (summary) {
                "NO_INTERNET" -> {
                    (requireActivity() as ShopListActivity).openNoInternetScreen()
                }
                else -> {
                    showDialogWithTitleSingleButton(getString(R.string.error), summary, false)
                }
            }
        }
    }

    companion object {
        val TAG = PhoneVerificationFragment::class.java.simpleName
        const val OPENED_FROM = "OPENED_FROM"

        /**
         * Leaves arguments null, so finish keeps the field defaults and skip does nothing beyond
         * tracking.
         */
        fun getInstance(): PhoneVerificationFragment {
            return PhoneVerificationFragment()
        }

        /**
         * Stores the opener tag and sign-up flag that finish and skip read back from arguments.
         */
        fun getInstance(tag: String, isFromSignUpFlow: Boolean): PhoneVerificationFragment {
            val fragment = PhoneVerificationFragment()
            val bundle = Bundle()
            bundle.putString(OPENED_FROM, tag)
            bundle.putBoolean("isFromSignUpFlow", isFromSignUpFlow)
            fragment.arguments = bundle
            return fragment
        }
    }
}
