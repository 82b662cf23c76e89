/*
 * Runs a gender-selection screen in the onboarding flow. It fades in the header, then the two
 * gender buttons. A button press sets the current user's gender if it is still undecided and saves
 * it in the background. The save callback then either shows DecidedOnBoardingFragment or, when the
 * screen was opened from the account page, updates globalGenderType and finishes the activity or
 * pops the back stack. fragmentShowing (set in onStop and onResume) and pendingLoadingClose are
 * shared between the lifecycle methods and that callback, so dialog and navigation work only
 * happens while the fragment is visible. onViewCreated must call getData before the animation
 * starts, and must start the animation before setListeners.
 */
package com.telnovan.android.ui.features.onboarding.root

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.onboarding.OnBoardingActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.activity.makeStatusBarNoTransparent
import com.telnovan.android.ui.common.extensions.activity.makeStatusBarTransparent
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.account.AccountFragment
import com.telnovan.android.ui.features.onboarding.decidedonboarding.DecidedOnBoardingFragment
import com.telnovan.android.util.MTAnalytics
import com.parse.ParseException
import java.net.UnknownHostException

/**
 * Works in OnBoardingActivity or ShopListActivity. Casts to BaseActivity assume the host extends
 * it.
 */
open class OnBoardingRootFragment : BaseFragment(R.layout.fragment_onboarding_root) {
    /**
     * Starts as the empty set created in init and is replaced by the started header set. Its end
     * listener triggers the button fade-in, so while it is still the empty set nothing fires.
     */
    private var headerSet: AnimatorSet
    private lateinit var tvHeaderFirst: TextView
    private lateinit var tvHeaderSecond: TextView
    private lateinit var tvBtnMen: TextView
    private lateinit var tvBtnWomen: TextView
    private lateinit var headTextAnimator: ObjectAnimator
    private lateinit var headText2Animator: ObjectAnimator
    private lateinit var btnMenAnimator: ObjectAnimator
    private lateinit var btnWomenAnimator: ObjectAnimator
    /**
     * Starts true, turns false in onStop and true again in onResume. The save callback checks it
     * before showing dialogs or navigating.
     */
    private var fragmentShowing = true
    /**
     * Set when a successful save lands while the fragment is hidden or its state is saved, so that
     * onResume closes the loading dialog later.
     */
    private var pendingLoadingClose = false
    /**
     * Decides whether the header animates and whether a successful save leaves the screen or shows
     * the next onboarding page.
     */
    internal var openedFromAccount = false
    private lateinit var glH1: Guideline

    init {
        headerSet = AnimatorSet()
    }

    override fun onStop() {
        super.onStop()
        fragmentShowing = false
    }

    /**
     * Reads a boolean under the AccountFragment.TAG key. The key only matches when
     * getInstance(tag) was called with that same tag. It records the user's gender name on the
     * host so syncUser can compare it after the save.
     */
    open fun getData() {
        val args = arguments
        if (args != null) {
            val openAccountPage = args.getBoolean(AccountFragment.TAG)
            if (openAccountPage) {
                // Hosts of other types get no currentGender, but openedFromAccount is still set.
                when (requireActivity()) {
                    is OnBoardingActivity -> {
                        (requireActivity() as OnBoardingActivity).currentGender = (User.current().gender.name)
                    }
                    is ShopListActivity -> {
                        (requireActivity() as ShopListActivity).currentGender = (User.current().gender.name)
                    }
                }
                openedFromAccount = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes the transparent status bar set in onViewCreated for a ShopListActivity host.
        if (activity is ShopListActivity) {
            makeStatusBarNoTransparent(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()

        MTAnalytics.trackScreen("Gender Selection", null, parentFragmentManager)
        fragmentShowing = true
        // Finishes the loading-dialog cleanup skipped by a save that completed while the fragment
        // was not visible.
        if (pendingLoadingClose) {
            pendingLoadingClose = false
            closeLoadingDialog()
            (requireActivity() as BaseActivity).errorConnectionIsShowing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity is ShopListActivity) {
            makeStatusBarTransparent(requireActivity())
        }

        // Must run before startHeaderAnimationIfNeed, which branches on openedFromAccount.
        getData()

        findViews(view)
        // Needs the views bound by findViews; each animator targets one of them.
        initAnimators()
        startHeaderAnimationIfNeed()
        // Runs after the header set has started, so the end listener attaches to it. When the
        // screen is opened from the account page, headerSet is still the unstarted empty set, and
        // the buttons were already shown directly.
        setListeners()
    }

    /**
     * Fades in the gender buttons.
     */
    private fun bottomAnimation() {
        // Both buttons fade together over BOTTOM_ANIMATION_TIME (800 ms). This runs only from the
        // header set's end listener.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(btnMenAnimator, btnWomenAnimator)
        animatorSet.duration = BOTTOM_ANIMATION_TIME

        animatorSet.start()
        tvBtnMen.show()
        tvBtnWomen.show()
    }

    private fun findViews(view: View) {
        tvHeaderFirst = view.findViewById(R.id.tvHeaderFirst)
        tvHeaderSecond = view.findViewById(R.id.tvHeaderSecond)
        tvBtnMen = view.findViewById(R.id.tvBtnMen)
        tvBtnWomen = view.findViewById(R.id.tvBtnWomen)
        glH1 = view.findViewById(R.id.glH1)

        // The header guideline sits at 6% for the telnoVan config and at 4% otherwise.
        if (TelnoVanConfig.isTelnovan()) {
            glH1.setGuidelinePercent(0.06f)
        } else {
            glH1.setGuidelinePercent(0.04f)
        }
    }

    private fun initAnimators() {
        // Each animator takes its view's alpha from 0 to 1. None is started here; the two sets
        // decide when.
        headTextAnimator = ObjectAnimator.ofFloat(tvHeaderFirst, View.ALPHA, 0f, 1f)
        headText2Animator = ObjectAnimator.ofFloat(tvHeaderSecond, View.ALPHA, 0f, 1f)

        btnMenAnimator = ObjectAnimator.ofFloat(tvBtnMen, View.ALPHA, 0f, 1f)
        btnWomenAnimator = ObjectAnimator.ofFloat(tvBtnWomen, View.ALPHA, 0f, 1f)
    }

    private fun setListeners() {
        headerSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                bottomAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        tvBtnMen.setOnClickListener { view -> onMenButtonClick(view) }

        tvBtnWomen.setOnClickListener { view -> onWomenButtonClick(view) }
    }

    /**
     * Acts only while the gender is Undecided. It sets errorConnectionIsShowing, shows the loading
     * dialog and assigns Man locally before the save. If the session already holds a movie upload
     * object, the user is also marked as having recorded a measurement video. With any decided
     * gender it calls logOutUserSetGenderUnselected and shows the try-again dialog.
     */
    private fun onMenButtonClick(view: View) {
        //check if gender is undecided
        if (User.current().gender == User.Gender.Undecided) {
            (requireActivity() as BaseActivity).errorConnectionIsShowing = true
            showLoadingDialog()

            User.current().gender = User.Gender.Man
            if (SessionStore.get().movieUploadObject.isPresent()) {
                User.current().setHasRecordedMeasurementVideo()
            }
            syncUser("Man")

        } else {
            logOutUserSetGenderUnselected()
            showTryAgainMsg()
        }
    }

    /**
     * Same flow as the men button, with Woman as the gender and the string passed to syncUser.
     */
    private fun onWomenButtonClick(view: View) {
        //check if gender is undecided
        if (User.current().gender == User.Gender.Undecided) {
            (requireActivity() as BaseActivity).errorConnectionIsShowing = true
            showLoadingDialog()

            User.current().gender = User.Gender.Woman
            if (SessionStore.get().movieUploadObject.isPresent()) {
                User.current().setHasRecordedMeasurementVideo()
            }
            syncUser("Woman")

        } else {
            logOutUserSetGenderUnselected()
            showTryAgainMsg()
        }
    }

    /**
     * Does nothing while the fragment is stopped, so that error goes unshown.
     */
    private fun showTryAgainMsg() {
        if (fragmentShowing) {
            val header = getString(R.string.error)
            val msg = getString(R.string.error_try_again)
            showDialogWithTitleSingleButton(header, msg, false)
        }
    }

    private fun startHeaderAnimationIfNeed() {
        if (openedFromAccount) {
            tvHeaderFirst.show()
            tvHeaderSecond.show()
            tvBtnMen.show()
            tvBtnWomen.show()
        } else {
            // Header lines fade in together over HEADER_ANIMATION_TIME (1400 ms).
            val animatorSet = AnimatorSet()

            animatorSet.playTogether(headTextAnimator, headText2Animator)
            animatorSet.duration = HEADER_ANIMATION_TIME

            animatorSet.start()
            tvHeaderFirst.show()
            tvHeaderSecond.show()

            // Stored so setListeners can hang the button fade-in off this set's end.
            headerSet = animatorSet
        }
    }

    /**
     * The gender string is compared only against "Man"; any other value takes the Woman branch.
     * The callback can run after the fragment is stopped or detached, hence the isAdded,
     * isStateSaved and fragmentShowing checks.
     */
    private fun syncUser(gender: String) {
        User.current().saveInBackground { e: ParseException? ->
            if (e != null) {
                // requireActivity throws IllegalStateException once the fragment is detached. Such
                // errors and any others here are printed and dropped, which can leave the loading
                // dialog open.
                try {
                    // Stores the locally assigned gender, not a reverted one, on the host even
                    // though the save failed.
                    when (requireActivity()) {
                        is OnBoardingActivity -> {
                            (requireActivity() as OnBoardingActivity).currentGender = (User.current().gender.name)
                        }
                        is ShopListActivity -> {
                            (requireActivity() as ShopListActivity).currentGender = (User.current().gender.name)
                        }
                    }
                    closeLoadingDialog()
                    (requireActivity() as BaseActivity).errorConnectionIsShowing = false

                    // A host-lookup failure opens the host's no-internet screen. Other errors show
                    // the Parse message, but only while the fragment is visible.
                    if (e.cause is UnknownHostException && fragmentShowing) {
                        when (requireActivity()) {
                            is OnBoardingActivity -> {
                                (requireActivity() as OnBoardingActivity).openNoInternetScreen()
                            }
                            is ShopListActivity -> {
                                (requireActivity() as ShopListActivity).openNoInternetScreen()
                            }
                        }
                    } else if (fragmentShowing) {
                        // A null message throws inside this try and lands in the catch below.
                        if (e.message!!.contains("objectId is an invalid field name")) {
                            showTryAgainMsg()
                        } else {
                            val errorHeader = getString(R.string.error)
                            showDialogWithTitleSingleButton(errorHeader, e.message.toString(), false)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                // For example, a save finishing after onStop sets this flag, so onResume closes
                // the dialog. No navigation happens for that save.
                if (!isAdded || parentFragmentManager.isStateSaved || !fragmentShowing) {
                    pendingLoadingClose = true
                }
                // Fragment transactions and popBackStack throw after state is saved, so all of
                // this is skipped then.
                if (isAdded && !parentFragmentManager.isStateSaved) {
                    MTAnalytics.logGenderSelected(User.current().gender, parentFragmentManager)

                    if (fragmentShowing) {

                        App.dataStore!!.setHasGender(true)
                        // Example: Man chosen from the account page on ShopListActivity with
                        // currentGender "Woman". globalGenderType becomes "Man", true is posted to
                        // userLogoutAndChangeGender, and the back stack is popped.
                        if (gender == "Man") {
                            if (openedFromAccount) {
                                closeLoadingDialog()
                                (requireActivity() as BaseActivity).errorConnectionIsShowing = false
                                when (requireActivity()) {
                                    is OnBoardingActivity -> {
                                        // globalGenderType changes only when the new gender
                                        // differs from the one recorded in getData.
                                        if (((requireActivity() as OnBoardingActivity).currentGender) != "Man") {
                                            globalGenderType = "Man"
                                        }
                                        (requireActivity()).finish()
                                    }
                                    is ShopListActivity -> {
                                        val currentGender = (requireActivity() as ShopListActivity).currentGender
                                        if (currentGender != "Man") {
                                            globalGenderType = "Man"
                                        }
                                        (requireActivity() as ShopListActivity).viewModel.userLogoutAndChangeGender.postValue(true)
                                        (activity as ShopListActivity).viewModel.mutableUiFields.postValue("notify live data")
                                        parentFragmentManager.popBackStack()
                                    }
                                }
                            } else {
                                closeLoadingDialog()
                                (requireActivity() as BaseActivity).errorConnectionIsShowing = false
                                // Replaces the onboarding flow in fl_shop_container with the
                                // decided-gender page, passing the chosen gender.
                                addFragmentWitOutBack(
                                    DecidedOnBoardingFragment.getInstance("Man"),
                                    R.id.fl_shop_container
                                )
                            }
                        } else { //gender is Woman
                            // Unlike the Man branch, the dialog is closed once, before either
                            // path.
                            closeLoadingDialog()
                            (requireActivity() as BaseActivity).errorConnectionIsShowing = false
                            if (openedFromAccount) {
                                when (requireActivity()) {
                                    is OnBoardingActivity -> {
                                        if (((requireActivity() as OnBoardingActivity).currentGender) != "Woman") {
                                            globalGenderType = "Woman"
                                        }
                                        (requireActivity()).finish()
                                    }
                                    is ShopListActivity -> {
                                        val currentGender = (requireActivity() as ShopListActivity).currentGender
                                        if (currentGender != "Woman") {
                                            globalGenderType = "Woman"
                                        }
                                        (requireActivity() as ShopListActivity).viewModel.userLogoutAndChangeGender.postValue(true)
                                        (activity as ShopListActivity).viewModel.mutableUiFields.postValue("notify live data")
                                        parentFragmentManager.popBackStack()
                                    }
                                }
                            } else {
                                // Same container and page as the Man branch, here with Woman.
                                addFragmentWitOutBack(
                                    DecidedOnBoardingFragment.getInstance("Woman"),
                                    R.id.fl_shop_container
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is its class's
         * string form.
         */
        val TAG: String = this::class.toString()

        /**
         * Durations in milliseconds for the header and button fades.
         */
        const val HEADER_ANIMATION_TIME = 1400L
        const val BOTTOM_ANIMATION_TIME = 800L

        /**
         * No arguments, so openedFromAccount stays false and the header animates.
         */
        fun getInstance() = OnBoardingRootFragment()

        /**
         * Stores true under the given key. getData reacts only when the key is
         * AccountFragment.TAG.
         */
        fun getInstance(tag: String) = OnBoardingRootFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(tag, true)
            arguments = bundle
        }
    }
}

/**
 * Top-level and mutable. It stays empty until a save from the account page picks a gender
 * different from the one recorded on the host.
 */
var globalGenderType = ""
