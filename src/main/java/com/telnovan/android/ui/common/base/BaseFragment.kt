/*
 * A base Fragment that subclasses extend for shared navigation, a blocking spinner, alert dialogs,
 * logout and reading example JSON from assets. Each navigation helper builds one
 * FragmentTransaction on either the activity's supportFragmentManager or this fragment's
 * parentFragmentManager. It may set animations, then adds or replaces into a container, may push a
 * back-stack entry, and commits. The spinner is built in onCreate, shown by showLoadingDialog
 * unless the no-internet screen is present, and dismissed by closeLoadingDialog or onDestroy. The
 * alert dialogs share the dialogIsShowing flag, so a second request is dropped while one of them
 * is up.
 */
package com.telnovan.android.ui.common.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.features.nointernet.NoInternetFragment
import com.telnovan.android.util.MTAnalytics
import com.parse.ParseUser
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import timber.log.Timber

open class BaseFragment : Fragment {

    /**
     * The layout id goes to Fragment's constructor, so Fragment's default onCreateView inflates it
     * without subclasses overriding it.
     */
    constructor(layoutResourceId: Int) : super(layoutResourceId) {

    }

    /**
     * Replaces whatever is in container id with fragment, with no tag, and pushes an unnamed
     * back-stack entry so Back restores the previous content. The id must be a container in the
     * activity's layout because the activity's manager is used. commit() is asynchronous and
     * throws if called after the activity saved its state.
     */
    open fun replaceeeeeeeee(fragment: Fragment, id: Int) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(id, fragment, null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Chooses the asset by the current user's gender: Man reads the men file, and every other
     * value, Undecided included, reads the women file. It returns the whole file as text, or the
     * initial empty value if opening or reading throws IOException, which is logged. It needs an
     * attached activity because requireActivity throws otherwise.
     */
    open fun generateExampleInstantBeta(): String {
        val user = User.current()
        val gender = user.gender
        var returnValue = ""
        val examplePath: String
        if (gender == User.Gender.Man) {
            examplePath = "example_instantbeta_men.json"
        } else {
            examplePath = "example_instantbeta_women.json"
        }
        try {
            val inputStream = requireActivity()                                  .getAssets()                                  .open(examplePath)
            // use closes the reader, and with it the asset stream, even if readText throws.
            returnValue = inputStream.bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Timber.e(e)
        }
        return returnValue
    }

    /**
     * backStack serves as both the fragment tag and the back-stack entry name, so
     * findFragmentByTag and popBackStack(name) can both find it; null gives an untagged, unnamed
     * entry.
     */
    open fun replaceFragmentWithBackDownUp(
            fragment: Fragment,
            layoutId: Int,
            backStack: String?
    ) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The four animations are enter, exit, popEnter and popExit, in that order; they must be
        // set before replace so they apply to that operation and its reversal on Back.
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
        )
        fragmentTransaction.replace(layoutId, fragment, backStack)
        fragmentTransaction.addToBackStack(backStack)
        fragmentTransaction.commit()
    }

    /**
     * Same as replaceFragmentWithBackDownUp except slide_up_slow is used for enter and popEnter,
     * while exit and popExit stay slide_down.
     */
    open fun replaceFragmentWithBackDownUpSlow(
            fragment: Fragment,
            id: Int,
            backStack: String?
    ) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_up_slow,
                R.anim.slide_down,
                R.anim.slide_up_slow,
                R.anim.slide_down
        )
        fragmentTransaction.replace(id, fragment, backStack)
        fragmentTransaction.addToBackStack(backStack)
        fragmentTransaction.commit()
    }

    /**
     * Arguments are attached before the transaction is built so the fragment can read them once it
     * is created. Because add is used, the fragment already in the container stays under the new
     * one.
     */
    open fun addFragmentWithBackDownUpWithArguments(
            fragment: Fragment,
            id: Int,
            backStack: String?,
            bundle: Bundle
    ) {
        fragment.arguments = bundle
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
        )
        fragmentTransaction.add(id, fragment, backStack)
        fragmentTransaction.addToBackStack(backStack)
        fragmentTransaction.commit()
    }

    /**
     * This uses the activity's manager, not a child manager, so it behaves exactly like
     * replaceFragmentWithBackDownUp.
     */
    open fun replaceFragmentWithBackChildManagerDownToUp(
            fragment: Fragment,
            layoutId: Int,
            backStack: String?
    ) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
        )
        fragmentTransaction.replace(layoutId, fragment, backStack)
        fragmentTransaction.addToBackStack(backStack)
        fragmentTransaction.commit()
    }

    /**
     * parentFragmentManager is the manager that holds this fragment, so layoutId must be a
     * container hosted by that manager. No animations are set.
     */
    open fun replaceFragmentWithBackParentManager(
            fragment: Fragment,
            layoutId: Int,
            backStack: String?
    ) {
        val fragmentManager: FragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(layoutId, fragment, backStack)
        fragmentTransaction.addToBackStack(backStack)
        fragmentTransaction.commit()
    }

    /**
     * commitAllowingStateLoss does not throw after onSaveInstanceState, but this change can be
     * lost if the activity is later restored from saved state.
     */
    open fun replaceFragmentWithBackStateLoss(
            fragment: Fragment,
            layoutId: Int,
            backStack: String?
    ) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(layoutId, fragment, backStack)
        fragmentTransaction.addToBackStack(backStack)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Plain replace with no animation; backStack is both tag and entry name.
     */
    open fun replaceFragmentWithBack(fragment: Fragment, layoutId: Int, backStack: String?) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(layoutId, fragment, backStack)
        fragmentTransaction.addToBackStack(backStack)
        fragmentTransaction.commit()
    }

    /**
     * add leaves the current fragments and their views in the container, and the new one is drawn
     * over them. Back removes only the added fragment.
     */
    open fun addFragmentWithBack(
            fragment: Fragment,
            layoutId: Int,
            backStack: String?
    ) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fr = fragmentManager.beginTransaction()
        fr.add(layoutId, fragment, backStack)
        fr.addToBackStack(backStack)
        fr.commit()
    }

    /**
     * Same as addFragmentWithBack but on the parent manager, so the container must belong to
     * whatever hosts this fragment.
     */
    open fun addFragmentWithBackParentManager(
            fragment: Fragment,
            layoutId: Int,
            backStack: String?
    ) {
        val fragmentManager: FragmentManager = parentFragmentManager
        val fr = fragmentManager.beginTransaction()
        fr.add(layoutId, fragment, backStack)
        fr.addToBackStack(backStack)
        fr.commit()
    }

    /**
     * backStack is non-null here, so the fragment is always tagged and the entry always named.
     * Fade animations are used in both directions.
     */
    open fun addFragmentWithBackFade(
            fragment: Fragment, layoutId: Int,
            backStack: String
    ) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fr = fragmentManager.beginTransaction()
        fr.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
        )
        fr.add(layoutId, fragment, backStack)
        fr.addToBackStack(backStack)
        fr.commit()
    }

    /**
     * The tag is null and name is only the back-stack entry name, so popBackStack(name) works but
     * findFragmentByTag cannot find this fragment.
     */
    open fun slideUpFragmentWithInOut(
            fragment: Fragment,
            layoutId: Int,
            name: String
    ) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
        )
        fragmentTransaction.replace(layoutId, fragment, null)
        fragmentTransaction.addToBackStack(name)
        fragmentTransaction.commit()
    }

    /**
     * Without addToBackStack, Back cannot undo this, and the replaced fragment is removed for
     * good.
     */
    open fun replaceFragmentWithOutBack(fragment: Fragment, layoutId: Int) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(layoutId, fragment, null)
        fragmentTransaction.commit()
    }

    /**
     * Animated version of replaceFragmentWithOutBack; the slide-in plays, but with no back-stack
     * entry the pop animations are never used.
     */
    open fun replaceFragmentWithOutBackDownUp(fragment: Fragment, layoutId: Int) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
        )
        fragmentTransaction.replace(layoutId, fragment, null)
        fragmentTransaction.commit()
    }

    /**
     * Enter and exit use the left slides when adding, and popEnter and popExit use the right
     * slides when Back pops the entry. The fragment gets no tag; backStack only names the entry.
     */
    open fun addFragmentRightToLeft(fragment: Fragment, layoutId: Int, backStack: String?) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_out_right
        )
        fragmentTransaction.add(layoutId, fragment, null)
        fragmentTransaction.addToBackStack(backStack)
        fragmentTransaction.commit()
    }

    /**
     * Slide-up add with backStack as tag and entry name, on the activity's manager.
     */
    open fun addFragmentWithBackDownUp(fragment: Fragment, id: Int, backStack: String?) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fr = fragmentManager.beginTransaction()
        fr.setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
        )
        fr.add(id, fragment, backStack)
        fr.addToBackStack(backStack)
        fr.commit()
    }

    /**
     * Like addFragmentWithBackDownUp but enter and popEnter use slide_up_slow.
     */
    open fun addFragmentWithBackDownUpSlow(fragment: Fragment, id: Int, backStack: String?) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fr = fragmentManager.beginTransaction()
        fr.setCustomAnimations(
                R.anim.slide_up_slow,
                R.anim.slide_down,
                R.anim.slide_up_slow,
                R.anim.slide_down
        )
        fr.add(id, fragment, backStack)
        fr.addToBackStack(backStack)
        fr.commit()
    }

    /**
     * Despite the name, this uses parentFragmentManager, the manager holding this fragment, not
     * childFragmentManager.
     */
    open fun addFragmentWithBackChildManagerDownToUp(
            fragment: Fragment,
            layoutId: Int,
            backStack: String?
    ) {
        val fragmentManager: FragmentManager = parentFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
        )
        transaction.add(layoutId, fragment, backStack)
        transaction.addToBackStack(backStack)
        transaction.commit()
    }

    /**
     * Adds on top of the container with no tag and no back-stack entry, so only code can remove
     * it.
     */
    open fun addFragmentWitOutBack(fragment: Fragment, layoutId: Int) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(layoutId, fragment, null)
        transaction.commit()
    }

    /**
     * Animated form of addFragmentWitOutBack; with no back-stack entry only the enter animation
     * applies.
     */
    open fun addFragmentWithOutBackDownUp(fragment: Fragment, layoutId: Int) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
        )
        transaction.add(layoutId, fragment, null)
        transaction.commit()
    }

    /**
     * Runs in GlobalScope on the IO dispatcher, so it is not cancelled when the fragment is
     * destroyed and returns before the work finishes. The Parse session ends first; then the
     * stored upload object is cleared, the gender is set to Undecided and the logout is tracked.
     */
    fun logOutUser() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                ParseUser.logOut() // logout
                SessionStore.get().unsetMovieUploadObject()
                User.current().gender = User.Gender.Undecided // reset gender to undecided
                MTAnalytics.trackLogout()
            }
        }
    }

    /**
     * Also launched in GlobalScope, on the default dispatcher since none is given. Unlike
     * logOutUser it leaves SessionStore untouched and tracks no analytics event.
     */
    fun logOutUserSetGenderUnselected() {
        GlobalScope.launch {
            ParseUser.logOut()// logout
            User.current().gender = User.Gender.Undecided // reset gender to undecided
        }
    }

    /**
     * Called with true when OK is pressed in showDialogWithTitleSingleButton with callCloseAPI
     * true. In that case it must be set beforehand, because it is dereferenced with !!.
     */
    var onOkeyClicked: ((Boolean) -> Unit)? = null

    /**
     * Created lazily. It is nulled after closeLoadingDialog dismisses it, so the next
     * showLoadingDialog builds a new one.
     */
    private var loadingHub: KProgressHUD? = null
    /**
     * Shared by every alert dialog here: set when one is shown, cleared by its OK or cancel
     * handler. While it is true, further requests are silently skipped.
     */
    private var dialogIsShowing = false
    /**
     * Bound to the looper of the thread that constructs the fragment; construction on a thread
     * without a Looper throws through the !!.
     */
    private val mLeakyHandler = Handler(Looper.myLooper()!!)

    /**
     * Casting the host to BaseActivity throws ClassCastException for any other activity.
     * openNoInternetScreen runs on every attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as BaseActivity).openNoInternetScreen()
    }

    /**
     * Does nothing if a spinner already exists. The spinner cannot be cancelled by the user and
     * does not dim the screen, and requireContext means the fragment must be attached.
     */
    private fun createLoadingDialog() {
        if (loadingHub == null) {
            val createBuilder = KProgressHUD(requireContext())
            createBuilder.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            createBuilder.setCancellable(false)
            createBuilder.setAnimationSpeed(2)
            createBuilder.setDimAmount(0.0f)
            loadingHub = createBuilder
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building it here means the first showLoadingDialog only has to show it.
        createLoadingDialog()
    }

    /**
     * Returns quietly if there is no activity or it is finishing. The NoInternetFragment lookup is
     * by tag in parentFragmentManager. The spinner is rebuilt if an earlier close dropped it, and
     * never shown twice.
     */
    open fun showLoadingDialog() {
        if (activity != null && !requireActivity().isFinishing) {
            val noInternetFragmentRemove = parentFragmentManager.findFragmentByTag(NoInternetFragment.TAG)
            // no loading indicator while the no-internet screen is shown
            if (noInternetFragmentRemove == null) {
                if (loadingHub == null)
                    createLoadingDialog()
                if (loadingHub != null && !loadingHub!!.isShowing)
                    loadingHub!!.show()
            }
        }
    }

    /**
     * Only a showing spinner is dismissed and dropped; a spinner that is built but hidden is kept
     * for reuse.
     */
    open fun closeLoadingDialog() {
        if (loadingHub != null && loadingHub!!.isShowing) {
            loadingHub!!.dismiss()
            loadingHub = null
        }
    }

    /**
     * Dismisses a visible spinner so its window does not outlive the fragment; the reference
     * itself is kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (loadingHub != null && loadingHub!!.isShowing) {
            loadingHub!!.dismiss()
        }
    }

    /**
     * Not cancelable, so only the tv_okay view closes it and clears dialogIsShowing. The dialog is
     * built fresh on each call, so whether it appears rests on dialogIsShowing.
     */
    open fun showSessionErrorDialog() {
        val sessionErrorLayout: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_session_error, null)
        val dialog = AlertDialog.Builder(requireContext(), R.style.Theme_Dialog).create()
        dialog.setView(sessionErrorLayout)
        dialog.setCancelable(false)

        sessionErrorLayout.findViewById<View>(R.id.tv_okay).setOnClickListener {
            dialogIsShowing = false
            dialog.dismiss()
        }
        if (!dialogIsShowing && !dialog.isShowing) {
            dialog.show()
            dialogIsShowing = true
        }
    }
    /**
     * Runs only while added. It passes callCloseAPI false, so onOkeyClicked is not invoked.
     */
    fun showCantSaveErrorMsg() {
        if (isAdded) {
            val title = requireActivity().getString(R.string.error)
            val overview = requireActivity().getString(R.string.unable_to_save)
            showDialogWithTitleSingleButton(title, overview, false)
        }
    }

    /**
     * OK goes through onSingleButtonDialogCancelTwo. Back or a touch outside fires the cancel
     * listener; both paths clear dialogIsShowing.
     */
    open fun showDialogSingleButton(msg: String) {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setMessage(msg)
            .setPositiveButton(R.string.ok) { dialogInterface, i ->
                onSingleButtonDialogCancelTwo(dialogInterface, i)
            }
            .setOnCancelListener { dialogIsShowing = false }
        val alertDialog = alertDialogBuilder.create()
        if (!alertDialog.isShowing && !dialogIsShowing) {
            alertDialog.show()
            dialogIsShowing = true
        }
    }
    /**
     * cancel() also fires the dialog's OnCancelListener, which clears the flag a second time with
     * no further effect.
     */
    private fun onSingleButtonDialogCancelTwo(dialogInterface: DialogInterface, i: Int) {
        dialogIsShowing = false
        dialogInterface.cancel()
    }

    /**
     * Same as the String overload, but the message is a string resource id.
     */
    open fun showDialogSingleButton(msg: Int) {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setMessage(msg)
            .setPositiveButton(R.string.ok) { dialogInterface, i ->
                onSingleButtonDialogCancel(dialogInterface, i)
            }
            .setOnCancelListener { dialogIsShowing = false }
        val alertDialog = alertDialogBuilder.create()
        if (!alertDialog.isShowing && !dialogIsShowing) {
            alertDialog.show()
            dialogIsShowing = true
        }
    }
    private fun onSingleButtonDialogCancel(dialogInterface: DialogInterface, i: Int) {
        dialogIsShowing = false
        dialogInterface.cancel()
    }

    /**
     * Shows a HUD with a tick image and a fixed label, then posts its dismissal 400 ms later on
     * the current thread's looper. Ref.ObjectRef holds the HUD so the delayed lambda and
     * dismissSavedLoadingHub share one mutable slot.
     */
    open fun showSavedLoadingTickDialog() {
        val handler = Handler(Looper.myLooper()!!)
        val activity = this.activity
        val imageView = ImageView(activity)
        imageView.setBackgroundResource(R.drawable.ic_loading_success)
        val checkProgress = Ref.ObjectRef<KProgressHUD>()
        val progressDialog = KProgressHUD(activity)
        progressDialog.setCustomView(imageView)
        progressDialog.setLabel("Saved!!")
        checkProgress.element = progressDialog
        if (KProgressHUD(activity).isShowing.not()) {
            if (checkProgress.element.isShowing.not()) {
                checkProgress.element.show()
            }
        }
        handler.postDelayed({
            dismissSavedLoadingHub(checkProgress)
        }, 400)
    }
    /**
     * Dismisses only if the HUD is still showing, then empties the shared slot.
     */
    private fun dismissSavedLoadingHub(checkProgress: Ref.ObjectRef<KProgressHUD>) {
        if (checkProgress.element.isShowing) {
            checkProgress.element.dismiss()
            checkProgress.element = null
        }
    }

    /**
     * Runs only while added, and the dialog cannot be cancelled, so OK is the only way out. OK may
     * invoke onOkeyClicked and clears dialogIsShowing and the activity's errorConnectionIsShowing.
     * The dialog shows if the activity back stack is empty, or if its top entry is not named
     * NoInternetFragment.TAG.
     */
    open fun showDialogWithTitleSingleButton(title: String, msg: String, callCloseAPI: Boolean) {
        if (isAdded) {
            val alertDialogBuilder = AlertDialog.Builder(activity)
            alertDialogBuilder.setTitle(title).setCancelable(false)
            alertDialogBuilder.setMessage(msg)
                .setPositiveButton(R.string.ok) { dialogInterface, i ->
                    if (callCloseAPI) {
                        onOkeyClicked!!.invoke(true)
                    }
                    dialogIsShowing = false
                    // The fragment may have been detached while the dialog was open, and
                    // requireActivity would then throw.
                    if (isAdded)
                        (requireActivity() as BaseActivity).errorConnectionIsShowing = false
                    dialogInterface.cancel()
                }
            val alertDialog = alertDialogBuilder.create()
            if (!alertDialog.isShowing && !dialogIsShowing) {
                // Despite its name, oneFragment holds the activity back-stack entry count; zero or
                // less means nothing is stacked and the dialog shows at once.
                val oneFragment = requireActivity().supportFragmentManager.backStackEntryCount
                if (oneFragment <= 0) {
                    dialogIsShowing = true
                    (requireActivity() as BaseActivity).errorConnectionIsShowing = true
                    alertDialog.show()
                } else {
                    // skip the dialog while the no-internet screen is on top of the back stack
                    val remove =
                        requireActivity().supportFragmentManager.getBackStackEntryAt(requireActivity().supportFragmentManager.backStackEntryCount - 1).name
                    if (NoInternetFragment.TAG != remove) {
                        (requireActivity() as BaseActivity).errorConnectionIsShowing = true
                        dialogIsShowing = true
                        alertDialog.show()
                    }
                }
            }
        }
    }

    companion object {
        const val COUNTRY_CODE_TAG = "country_code_tag"

        const val LOADING_TAG = "loading_tag"
        const val FRAGMENT_OPEN_CLOSE_ANIMATION_DURATION = 300L
    }
}
