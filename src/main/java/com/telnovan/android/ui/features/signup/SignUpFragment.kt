/*
 * Provides the sign-up screen: it checks the form, sends a sign-up request through SignUpViewModel
 * and, once the account exists, saves the user and closes itself. Height is entered only through
 * bottom-sheet pickers that write into etFeet, either as feet and inches or as centimetres, and
 * calculateHeight reads that text back into inches according to currentMeasurementUnit. The view
 * model exposes two LiveData streams, sign-up and then token; the token's SUCCESS starts analytics
 * and the cart merge, and syncUser then closes the screen. The OPENED_FROM argument decides how
 * closing and "log in" navigate, and fragmentShowing keeps callbacks that arrive late from
 * touching the UI after onStop.
 */
package com.telnovan.android.ui.features.signup

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.request.RequestSignUp
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.databinding.FragmentEditHeightBinding
import com.telnovan.android.databinding.HeightCmSelectorBinding
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.hideKeyboardFragment
import com.telnovan.android.ui.common.extensions.showFootAndInchesFromCm
import com.telnovan.android.ui.common.extensions.view.textEt
import com.telnovan.android.ui.features.calculatingmr.CalculatingMeasurementsLoadingChildFragment
import com.telnovan.android.ui.features.measurement_video_loading_screans.CalculatingMeasurementsLoadingFragment
import com.telnovan.android.ui.features.mnt_complete_9.MeasurementCompleteLoggedOutFragment
import com.telnovan.android.ui.features.phoneverification.PhoneVerificationFragment
import com.telnovan.android.ui.features.signin.SignInChildFragment
import com.telnovan.android.ui.features.signin.SignInFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.MTExperiment
import com.telnovan.android.util.TextUtil
import com.parse.ParseException
import com.parse.SaveCallback
import com.shawnlin.numberpicker.NumberPicker
import java.net.UnknownHostException
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

open class SignUpFragment : BaseFragment(R.layout.fragment_sign_up) {
    /**
     * Passed as the origin tag to the sign-in and loading fragments opened from here.
     */
    private val className = "SignUpFragment"
    internal val viewModel: SignUpViewModel by viewModel()

    /**
     * Starts as IU to match tab position 0; tabLayoutListener switches it, and calculateHeight,
     * the etFeet click handler and the cm range check all depend on it.
     */
    private var currentMeasurementUnit = User.MeasurementUnits.IU
    /**
     * Set in onStart and cleared in onStop; the save callback in syncUser checks it before closing
     * dialogs, showing errors or navigating.
     */
    internal var fragmentShowing = true

    private lateinit var ivBtnClose: ImageView
    private lateinit var etEmailAddress: EditText
    private lateinit var etPassword: EditText
    private lateinit var etFirstName: EditText
    private lateinit var etLastName: EditText
    private lateinit var etFeet: EditText
    private lateinit var tabLayout: TabLayout
    private lateinit var tvBtnSignUp: TextView
    internal lateinit var tvBtnLoginRegister: TextView
    private lateinit var clSignUpRoot: ConstraintLayout

    /**
     * Height in inches, written by the sign-up click just before it is range-checked and sent as
     * an Int.
     */
    private var totalHeight: Double = 0.0

    /**
     * Snapshot of the view model's cart taken before the request. After the token arrives,
     * tokenSuccess uses it and prevGender to restore items into the new account's cart.
     */
    private var currentCart: List<CartEntry>? = null
    private var prevGender: User.Gender? = null

    companion object {
        const val OPENED_FROM = "OPENED_FROM"

        val TAG: String = this::class.toString()

        /**
         * Centimetre choices "122" through "242", 121 entries; a picker index maps directly to an
         * entry, so index 41 is "163" and 53 is "175".
         */
        var cmList: List<String> = (122 until 243).map { it.toString() }

        /**
         * Four foot choices, "4'" through "7'"; the feet picker's value is an index into this
         * list.
         */
        var feetList: List<String> = (4 until 8).map { "$it'" }

        /**
         * Built once from the 24 half-inch steps, so index 10 is "5.0\"" and 18 is "9.0\"".
         */
        var inchesList: Array<String> = createList()

        // Half-inch steps from 0.0" to 11.5"
        private fun createList(): Array<String> {
            var temp = 0.0
            val tempList = arrayListOf<String>()
            for (i in 0..23) {
                tempList.add("$temp\"")
                temp += .5
            }
            return tempList.toTypedArray()
        }

        fun getInstance(): SignUpFragment {
            return SignUpFragment()
        }

        /**
         * The tag is stored under "OPENED_FROM"; only MeasurementCompleteLoggedOutFragment.TAG
         * changes behaviour, in loginListener, syncUser and closeScreenByCloseAction.
         */
        fun getInstance(tag: String): SignUpFragment {
            val fragment = SignUpFragment()
            val bundle = Bundle()
            bundle.putString("OPENED_FROM", tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Together with onStop, this bounds when asynchronous callbacks may show dialogs or navigate.
     */
    override fun onStart() {
        super.onStart()
        fragmentShowing = true
    }

    override fun onStop() {
        super.onStop()
        fragmentShowing = false
    }

    /**
     * Views must be bound before listeners are attached and LiveData is observed, because both use
     * the lateinit view fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews(view)
        initListener()
        setUnderLines()
        observeData()
    }

    private fun setUnderLines() {
        tvBtnLoginRegister.paintFlags = tvBtnLoginRegister.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun findViews(view: View) {
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        etEmailAddress = view.findViewById(R.id.etEmailAddress)
        etPassword = view.findViewById(R.id.etPassword)
        etFirstName = view.findViewById(R.id.etFirstName)
        etLastName = view.findViewById(R.id.etLastName)
        etFeet = view.findViewById(R.id.etFeet)
        tabLayout = view.findViewById(R.id.tabLayout)
        tvBtnSignUp = view.findViewById(R.id.tvBtnSignUp)
        tvBtnLoginRegister = view.findViewById(R.id.tvBtnLoginRegister)
        clSignUpRoot = view.findViewById(R.id.clSignUpRoot)
    }

    private fun initListener() {
        closeListener()
        loginListener()
        signUpListener()
        rootClickListener()
        changeHeightListener()
        tabLayoutListener()
    }

    /**
     * Both streams show the loading dialog while LOADING. Sign-up SUCCESS only resets its own
     * field and leaves the dialog open; the token stream carries the flow on, and the dialog is
     * closed on an error or in syncUser's callback.
     */
    private fun observeData() {
        viewModel.getSignup().observe(viewLifecycleOwner) {
            // Null values are skipped so that, once a handler resets a field through setNullTo*,
            // that reset is not handled again as a new state.
            if (it != null) {
                when (it.status) {
                    Status.LOADING -> showLoadingDialog()
                    Status.ERROR -> signUpErrorState(it)
                    Status.SUCCESS -> {
                        signUpSuccessState()
                    }
                }
            }
        }
        viewModel.getToken().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    Status.LOADING -> showLoadingDialog()
                    Status.ERROR -> tokenErrorState(it)
                    Status.SUCCESS -> {
                        tokenSuccess()
                    }
                }
            }
        }
    }

    /**
     * Default picker selections are chosen at construction time from User.current()'s gender. A
     * woman starts at 5' 5.0" or 163 cm; anyone else starts at 5' 9.0" or 175 cm.
     */
    private var selectedFeet = feetList[1]

    private var selectedInch = if (User.current().gender == User.Gender.Woman) {
        inchesList[10]
    } else {
        inchesList[18]
    }

    private var selectedCM = if (User.current().gender == User.Gender.Woman) {
        cmList[41]
    } else {
        cmList[53]
    }

    /**
     * Index forms of the defaults above, used to place the pickers when etFeet is empty.
     */
    private var defaultFeet = 1
    private var defaultInch = if (User.current().gender == User.Gender.Woman) {
        10
    } else {
        18
    }

    private var defaultCM = if (User.current().gender == User.Gender.Woman) {
        41
    } else {
        53
    }

    /**
     * Returns feet and inches as strings. In IU, text such as 5' 9.0" is split on the
     * apostrophe-space and then on the quote, giving ("5", "9.0"); without an inch part the inches
     * default to "0". In SI the centimetre text is converted by showFootAndInchesFromCm.
     */
    private fun calculateHeight(): Pair<String, String> {
        val upperValue = etFeet.text.toString()
        return when (currentMeasurementUnit) {
            User.MeasurementUnits.IU -> {
                val parts = upperValue.split("' ")
                val feet = parts[0]
                var ins = "0"
                if (parts.size > 1) {
                    val parts = parts[1].split("\"")
                    ins = parts[0]
                }
                Pair(feet, ins)
            }
            User.MeasurementUnits.SI -> {
                val foot = upperValue.toDouble().showFootAndInchesFromCm()
                Pair(foot.feet.toString(), foot.inch.toString())
            }
            else -> Pair("0", "0")
        }
    }

    /**
     * etFeet is made non-focusable with no soft keyboard, so its text only comes from the picker
     * dialogs, in the format calculateHeight expects for the current unit.
     */
    private fun changeHeightListener() {
        etFeet.setTextIsSelectable(true)
        etFeet.showSoftInputOnFocus = false
        etFeet.isFocusable = false
        etFeet.setOnClickListener {
            if (currentMeasurementUnit == User.MeasurementUnits.SI) {
                openCmHeightDialog()
            } else {
                openHeightInchesDialog()
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: password, names and height
     * presence first, then the range check on the total height, which must be parsed before it can
     * be tested, then email presence and format.
     */
    private fun signUpListener() {
        tvBtnSignUp.setOnClickListener {
            if (!passwordValidation()) {
                showDialogSingleButton(R.string.empty_password_msg)
                return@setOnClickListener
            } else if (!firstNameValidation()) {
                showDialogSingleButton(R.string.empty_first_name_msg)
                return@setOnClickListener
            } else if (!lastNameValidation()) {
                showDialogSingleButton(R.string.empty_last_name_msg)
                return@setOnClickListener
            } else if (!feetValidation()) {
                showDialogSingleButton(R.string.empty_feet_msg)
                return@setOnClickListener
            }

            // Example: 5' 9.0" gives 5 * 12 + 9.0 = 69.0 inches, which falls within the accepted
            // range.
            val feetAndInches = calculateHeight()
            val feet = feetAndInches.first
            val ins = feetAndInches.second
            totalHeight = feet.toDouble() * 12 + ins.toDouble()

            if (!totalHeightValidation()) {
                showDialogSingleButton(R.string.empty_total_height_msg)
                return@setOnClickListener
            } else if (currentMeasurementUnit == User.MeasurementUnits.SI && !heightInCmValidation()) {
                showDialogSingleButton(R.string.empty_total_height_msg)
                return@setOnClickListener
            } else if (!usernameValidation()) {
                showDialogSingleButton(R.string.empty_username_msg)
                return@setOnClickListener
            } else if (!TextUtil.isEmailAddress(etEmailAddress.textEt())) {
                showDialogSingleButton(
                    getString(
                        R.string.is_not_valid_email2,
                        etEmailAddress.textEt()
                    )
                )
                return@setOnClickListener
            }

            // Gender and cart are recorded before the request so mergeCarts can compare them with
            // the state after sign-in.
            prevGender = viewModel.gender
            currentCart = viewModel.cartItems
            val existingMeasurement = SessionStore.get().movieUploadObject
            val isExistingMeasurement =
                existingMeasurement.isPresent

            // Links an existing uploaded measurement to the new account by its objectId; if there
            // is no upload, the id is empty.
            val id = if (isExistingMeasurement) {
                existingMeasurement.get().objectId
            } else {
                ""
            }
            Timber.d("isLoggedIn::: ${User.current().isLoggedIn}")
            // The email is lowercased and the height is truncated to whole inches before sending.
            viewModel.signUpRemoteCall(
                RequestSignUp(
                    etEmailAddress.textEt().lowercase(),
                    etPassword.textEt(),
                    etFirstName.textEt(),
                    etLastName.textEt(),
                    totalHeight.toInt(),
                    currentMeasurementUnit.name,
                    id
                )
            )
        }
    }

    /**
     * Any arguments bundle that holds a different OPENED_FROM value makes this click do nothing.
     * Only a bundle with no arguments at all leads to the plain sign-in screen.
     */
    open fun loginListener() {
        tvBtnLoginRegister.setOnClickListener {
            if (arguments != null) {
                if (arguments?.getString("OPENED_FROM") == MeasurementCompleteLoggedOutFragment.TAG) {
                    openSignInAfterMeasurementScreen()
                }
            } else {
                openSignInScreen()
            }
        }
    }

    private fun closeListener() {
        ivBtnClose.setOnClickListener {
            closeScreenByCloseAction()
        }
    }

    /**
     * Only clears the sign-up field; the loading dialog stays up for the token phase.
     */
    private fun signUpSuccessState() {
        viewModel.setNullToSignUpField()
    }

    private fun tokenErrorState(it: Resource) {
        closeLoadingDialog()
        viewModel.setNullToTokenField()
        errorMessageDialog(it.message)
    }

    private fun signUpErrorState(it: Resource) {
        closeLoadingDialog()
        viewModel.setNullToSignUpField()
        errorMessageDialog(it.message)
    }

    /**
     * The gender-change signal is posted only when the host is ShopListActivity. Saving the user
     * and closing the screen happen only when both snapshots from the sign-up click are present.
     */
    private fun tokenSuccess() {
        val user = User.current()
        val cartBefore = User.current().cartItems
        MTAnalytics.trackSignup(
            user,
            etFirstName.text.toString(),
            etLastName.text.toString(),
            Date(),
            user.referralCode,
        )
        (requireActivity() as? ShopListActivity)?.viewModel?.userLogoutAndChangeGender?.postValue(true)
        if (currentCart != null && prevGender != null) {
            mergeCarts(prevGender!!, currentCart!!)
            syncUser()
        }
    }

    /**
     * The saved cart is restored only if the gender is unchanged and the signed-in user's cart is
     * empty, so an existing account cart is never overwritten or mixed.
     */
    private fun mergeCarts(prevGender: User.Gender, cart: List<CartEntry>) {
        val currentCart = viewModel.cartItems
        if (viewModel.gender == prevGender && viewModel.cartItems!!.isEmpty()) {
            viewModel.addCartItems(cart)
        }
    }

    /**
     * Saves User.current() asynchronously. On failure it clears the token field, then shows either
     * the host's no-internet screen for UnknownHostException or an error dialog. On success it
     * resets both LiveData fields, closes this screen and asks ShopListActivity to refresh. Every
     * UI step is guarded by fragmentShowing, because the callback may arrive after onStop.
     */
    open fun syncUser() {
        try {
            User.current().saveInBackground(
                SaveCallback { e: ParseException? ->
                    if (e != null) {
                        if (fragmentShowing) {
                            closeLoadingDialog()
                        }
                        viewModel.setNullToTokenField()
                        if (e.cause is UnknownHostException && fragmentShowing) {
                            when (requireActivity()) {
                                is ShopListActivity -> {
                                    (requireActivity() as ShopListActivity).openNoInternetScreen()
                                }
                                is AfterMeasurementActivity -> {
                                    (requireActivity() as AfterMeasurementActivity).openNoInternetScreen()
                                }
                            }
                        } else if (e.cause !is UnknownHostException && fragmentShowing) {
                            showDialogWithTitleSingleButton(
                                getString(R.string.error),
                                e.message.toString(),
                                false
                            )
                        }
                    } else {
                        if (fragmentShowing) {
                            closeLoadingDialog()
                            viewModel.setNullToTokenField()
                            viewModel.setNullToSignUpField()
                            closeScreenByCloseAction()
                            (activity as? ShopListActivity)?.viewModel?.mutableUiFields?.postValue(
                                "notify live data"
                            )
                            // Coming from the logged-out measurement-complete screen, the
                            // measurement calculation loading screen is opened next.
                            if (arguments != null) {
                                if (arguments?.getString("OPENED_FROM") == MeasurementCompleteLoggedOutFragment.TAG) {
                                    openLoading()
                                }
                            }
                        }
                    }
                }
            )
        } catch (e: Exception) {
            // Exceptions thrown while starting the save are only logged; the loading dialog is not
            // closed here.
            Timber.d("Exception::: " + e)
        }
    }

    /**
     * When opened from the measurement-complete screen, one back-stack entry is popped. With no
     * arguments, two are popped, which removes this screen and the one below it. With other
     * arguments, nothing happens.
     */
    open fun closeScreenByCloseAction() {
        if (arguments != null) {
            if (arguments?.getString("OPENED_FROM") == MeasurementCompleteLoggedOutFragment.TAG) {
                hideKeyboardAndClearFocus()
                requireActivity().supportFragmentManager.popBackStack()
            }
        } else {
            hideKeyboardAndClearFocus()
            requireActivity().supportFragmentManager.apply {
                popBackStack()
                popBackStack()
            }
        }
    }

    /**
     * Clears focus from whatever view the activity has focused, in addition to hiding the
     * keyboard.
     */
    internal fun hideKeyboardAndClearFocus() {
        hideKeyboardFragment()
        val view = requireActivity().currentFocus
        if (view != null) {
            view.clearFocus()
        }
    }

    internal fun openLoading() {
        replaceFragmentWithBack(
            CalculatingMeasurementsLoadingChildFragment.getInstance(className),
            R.id.fl_shop_container,
            CalculatingMeasurementsLoadingFragment.TAG
        )
    }

    /**
     * launchWhenStarted postpones building the sheet until the fragment is at least STARTED, so
     * requireContext and show are not called while it is stopped. The initial picker value is the
     * default index when etFeet is empty; otherwise it is the index of the current text in cmList.
     */
    private fun openCmHeightDialog() {
        lifecycleScope.launchWhenStarted {
            val sheetDialog = BottomSheetDialog(requireContext(), R.style.CustomerBottomSheetDialog)
            val sheetView = HeightCmSelectorBinding.inflate(LayoutInflater.from(requireContext()))
            sheetDialog.setContentView(sheetView.root)
            sheetDialog.setCanceledOnTouchOutside(true)
            var bottomSheetBehavior = sheetDialog.behavior
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true

            val numberPickerCallback =
                NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
                    if (newVal != oldVal) {
                        selectedCM = cmList[newVal]
                    }
                }
            val sizePicker = sheetView.sizePicker
            sizePicker.typeface = ResourcesCompat.getFont(
                requireContext(),
                R.font.raleway_medium
            )
            sizePicker.setSelectedTypeface(ResourcesCompat
                .getFont(
                    requireContext(),
                    R.font.raleway_medium
                ))
            sizePicker.minValue = 0
            sizePicker.maxValue = cmList.size - 1
            sizePicker.displayedValues = cmList.toTypedArray()
            sizePicker.value = if (etFeet.text.isNullOrEmpty()) defaultCM
            else cmList.indexOf(etFeet.text.toString())
            // Seeds selectedCM from the initial position, so Save without scrolling writes back
            // the shown value.
            selectedCM = cmList[sizePicker.value]
            sizePicker.wrapSelectorWheel = false
            sheetView.sizePicker.setSelectedTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.white
                )
            )
            sheetView.textView3.text = getString(
                R.string.your_height_metrics,
                currentMeasurementUnit.signupSegment
            )
            sizePicker.setOnValueChangedListener(numberPickerCallback)
            // Only Save copies the selection into etFeet. Cancel or tapping outside leaves the
            // text unchanged, though selectedCM may already hold the scrolled value.
            sheetView.btnSaveSize.setOnClickListener {
                etFeet.setText(selectedCM)
                sheetDialog.dismiss()
            }

            sheetView.tvCancel.setOnClickListener { sheetDialog.dismiss() }
            sheetDialog.show()
        }
    }

    /**
     * Builds the feet-and-inches sheet. Existing text such as 5' 9.0" is split on the space, so
     * "5'" finds feet index 1 and "9.0\"" finds inch index 18, which places both pickers at the
     * current height.
     */
    private fun openHeightInchesDialog() {
        lifecycleScope.launchWhenStarted {
            val bottomSheet =
                BottomSheetDialog(requireContext(), R.style.CustomerBottomSheetDialog)
            val view = FragmentEditHeightBinding.inflate(LayoutInflater.from(requireContext()))
            bottomSheet.setContentView(view.root)
            bottomSheet.setCanceledOnTouchOutside(true)
            val bottomSheetBehavior = bottomSheet.behavior
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true

            with(view) {
                inchPicker.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.raleway_medium
                )
                inchPicker.setSelectedTypeface(ResourcesCompat
                    .getFont(
                        requireContext(),
                        R.font.raleway_medium
                    ))
                inchPicker.minValue = 0
                inchPicker.maxValue = inchesList.size - 1
                inchPicker.value = if (etFeet.text.isNullOrEmpty()) defaultInch
                else inchesList.indexOf(etFeet.text.toString().split(" ")[1])

                // Guards against a negative index before reading inchesList.
                if (inchPicker.value >= 0) {
                    selectedInch = inchesList[inchPicker.value]
                }
                inchPicker.displayedValues = inchesList
                inchPicker.wrapSelectorWheel = false

                textView3.text = getString(
                    R.string.your_height_metrics,
                    currentMeasurementUnit.signupSegment
                )

                feetPicker.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.raleway_medium
                )
                feetPicker.setSelectedTypeface(ResourcesCompat
                    .getFont(
                        requireContext(),
                        R.font.raleway_medium
                    ))
                feetPicker.minValue = 0
                feetPicker.maxValue = feetList.size - 1
                feetPicker.displayedValues = feetList.toTypedArray()
                feetPicker.value = if (etFeet.text.isNullOrEmpty()) defaultFeet
                else feetList.indexOf(etFeet.text.toString().split(" ")[0])

                // Seeds selectedFeet from the initial position so that saving without scrolling
                // keeps the current feet.
                selectedFeet = feetList[feetPicker.value]
                feetPicker.wrapSelectorWheel = false
                inchPicker.setOnValueChangedListener(
                    NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
                        if (newVal != oldVal) {
                            selectedInch = inchesList[newVal]
                        }
                    }
                )

                feetPicker.setOnValueChangedListener(
                    NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
                        if (newVal != oldVal) {
                            selectedFeet = feetList[newVal]
                        }
                    }
                )

                btnSave.setOnClickListener {
                    // Writes "feet inches" with a single space, the format that calculateHeight
                    // and the split above parse.
                    etFeet.setText("$selectedFeet $selectedInch")
                    bottomSheet.dismiss()
                }

                tvCancel.setOnClickListener { bottomSheet.dismiss() }
                bottomSheet.show()
            }
        }
    }

    private fun passwordValidation(): Boolean {
        return etPassword.text.toString().isNotEmpty()
    }

    private fun usernameValidation(): Boolean {
        return etEmailAddress.text.toString().isNotEmpty()
    }

    private fun feetValidation() = etFeet.text.toString().isNotEmpty()

    /**
     * 54 to 90 inches is 4' 6" to 7' 6", inclusive.
     */
    private fun totalHeightValidation(): Boolean {
        return totalHeight in 54.0..90.0
    }

    /**
     * Reads etFeet as whole centimetres; it is reached only in SI mode, after the inch check has
     * passed.
     */
    private fun heightInCmValidation(): Boolean {
        return etFeet.text.toString().toInt() in 138..228
    }

    private fun firstNameValidation(): Boolean {
        return etFirstName.text.toString().isNotEmpty()
    }

    private fun lastNameValidation(): Boolean {
        return etLastName.text.toString().isNotEmpty()
    }

    private fun rootClickListener() {
        clSignUpRoot.setOnClickListener {
            hideKeyboardAndClearFocus()
        }
    }

    /**
     * A null message or the literal "message is null" shows nothing. "NO_INTERNET" opens the host
     * activity's no-internet screen for either of the two known hosts, and any other text is shown
     * in an error dialog.
     */
    private fun errorMessageDialog(msg: String?) {
        msg ?: return
        if (msg == "message is null") return
        when (msg) {
            "NO_INTERNET" -> {
                when (requireActivity()) {
                    is ShopListActivity -> {
                        (requireActivity() as ShopListActivity).openNoInternetScreen()
                    }
                    is AfterMeasurementActivity -> {
                        (requireActivity() as AfterMeasurementActivity).openNoInternetScreen()
                    }
                }
            }
            else -> {
                showDialogWithTitleSingleButton(
                    getString(R.string.error),
                    msg,
                    false
                )
            }
        }
    }

    /**
     * Opens phone verification only when the experiment check passes for the current user's
     * objectId, with true passed as its default.
     */
    fun openPhoneVerification(tag: String, isSignUp: Boolean) {
        if (MTExperiment.shouldShow(
                "feature_collect_phone_numbers_2024-02-09",
                true,
                User.current().objectId,
            )
        ) {
            replaceFragmentWithBackDownUp(
                PhoneVerificationFragment.getInstance(tag, isSignUp),
                R.id.fl_shop_container,
                PhoneVerificationFragment.TAG
            )
        }
    }

    /**
     * Tooltips are removed from every tab. Selecting a tab clears the height and switches the
     * unit, because text entered in one format would not parse in the other. Position 0 means IU
     * and any other position means SI.
     */
    private fun tabLayoutListener() {
        for (i in 0..<tabLayout.getTabCount()) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                tab.view?.let { view ->
                    TooltipCompat.setTooltipText(view, null)
                }
            }
        }
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    etFeet.text.clear()
                    currentMeasurementUnit = if (tab?.position == 0) User.MeasurementUnits.IU
                    else User.MeasurementUnits.SI
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )
    }

    /**
     * Pops this screen and adds the sign-in screen tagged with the measurement-complete origin, so
     * sign-in keeps that context.
     */
    internal fun openSignInAfterMeasurementScreen() {
        requireActivity().supportFragmentManager.popBackStack()
        addFragmentWithBackDownUp(
            SignInChildFragment.getInstance(MeasurementCompleteLoggedOutFragment.TAG),
            R.id.fl_shop_container,
            SignInFragment.TAG
        )
    }

    /**
     * Same as above, but sign-in is told it came from this screen.
     */
    internal fun openSignInScreen() {
        requireActivity().supportFragmentManager.popBackStack()
        addFragmentWithBackDownUp(
            SignInChildFragment.getInstance(className),
            R.id.fl_shop_container,
            SignInFragment.TAG
        )
    }
}
