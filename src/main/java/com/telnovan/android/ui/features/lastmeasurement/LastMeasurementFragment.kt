/*
 * Shows one of two panels, depending on whether the repository reports a recorded measurement
 * video, and re-checks this on every resume. When a measurement exists and the network is up, it
 * asks the view model for the measurement date. It then turns the LiveData states into a loading
 * dialog, a relative "time ago" label, or an error dialog. Both measurement buttons reset the
 * preference flags, close this fragment, switch the host pager and start MeasurementActivity.
 * Several paths cast the host to ShopListActivity, so the fragment only works inside that
 * activity.
 */
package com.telnovan.android.ui.features.lastmeasurement

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.response.ResponseAllData
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.ui.activity.measurement.MeasurementActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.util.network.isNetworkAvailable
import com.telnovan.android.util.uiutil.DateUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LastMeasurementFragment : BaseFragment(R.layout.fragment_measurement) {

    /**
     * Koin supplies the view model, scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel by viewModel<LastMeasurementViewModel>()

    private lateinit var ivBtnClose: ImageView
    private lateinit var tvLoginHeader: TextView
    private lateinit var tvLastTime: TextView
    private lateinit var tvBtnGetReMeasurement: TextView
    private lateinit var tvBtnCancel: TextView
    private lateinit var tvBtnGetMeasurement: TextView
    private lateinit var clMeasured: ConstraintLayout
    private lateinit var clNotMeasured: ConstraintLayout
    private lateinit var textView54: TextView
    val email = "help@shop.example"

    companion object {
        val TAG: String = Companion::class.toString()
        fun getInstance() = LastMeasurementFragment()
    }

    /**
     * "NO_INTERNET" is the marker the view model posts when the failure cause is
     * UnknownHostException. A null message shows nothing, so an ERROR without a message only
     * closes the loading dialog.
     */
    private fun errorMessageDialog(error: String?) {
        error?.let { it ->
            if (it.equals("NO_INTERNET")) {
                (requireActivity() as ShopListActivity).openNoInternetScreen()
            } else {
                showDialogWithTitleSingleButton(
                    getString(R.string.error),
                    it,
                    false
                )
            }

        }
    }

    private fun findViews(view: View) {
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvLoginHeader = view.findViewById(R.id.tvLoginHeader)
        tvLastTime = view.findViewById(R.id.tvLastTime)
        tvBtnGetReMeasurement = view.findViewById(R.id.tvBtnGetReMeasurement)
        tvBtnCancel = view.findViewById(R.id.tvBtnCancel)
        tvBtnGetMeasurement = view.findViewById(R.id.tvBtnGetMeasurement)
        clNotMeasured = view.findViewById(R.id.clNotMeasured)
        clMeasured = view.findViewById(R.id.clMeasured)
        textView54 = view.findViewById(R.id.textView54)
        // OR-ing in the underline flag keeps the paint flags already set on the view.
        textView54.run { this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
    }

    private fun initListener() {
        ivBtnClose.setOnClickListener { onCloseClick() }
        tvBtnCancel.setOnClickListener { onCancelClick() }
        tvBtnGetReMeasurement.setOnClickListener { onGetReMeasurementClick() }
        tvBtnGetMeasurement.setOnClickListener { onGetMeasurementClick() }
        textView54.setOnClickListener { onEmailClick() }
    }

    private fun onGetReMeasurementClick() {
        getMeasured()
    }

    private fun onGetMeasurementClick() {
        getMeasured()
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the targets to mail apps, and the chooser asks the
     * user each time. The address is read from ResponseAllData.contact when the user clicks.
     */
    private fun onEmailClick() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:${ResponseAllData.contact.EMAIL_ADDRESS}")
        }

        startActivity(
            Intent.createChooser(
                intent,
                "Send mail to ${ResponseAllData.contact.EMAIL_ADDRESS}"
            )
        )
    }

    /**
     * Pops this fragment off the activity back stack, the same as the close button.
     */
    private fun onCancelClick() {
        requireActivity().supportFragmentManager.popBackStack()
    }


    private fun onCloseClick() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * The steps run in a fixed order. The preference flags are written first, then this fragment
     * is removed, then the pager is moved, and the measurement activity starts last.
     */
    private fun getMeasured() {

        val sharedPrefs = requireActivity().getSharedPreferences(
            "M_TAILOR_PREFS",
            Context.MODE_PRIVATE
        )
        // The scope function fills the editor, and the outer apply() commits all four false values
        // together as an asynchronous write.
        sharedPrefs.edit().apply {
            putBoolean("FullBodyShow", false)
            putBoolean("OPENED_FROM_MEASUREMENT_FRAGMENT", false)
            putBoolean("OPENED_FROM_MEASUREMENT_PARTNER", false)
            putBoolean("OPENED_FROM_PDP", false)
        }.apply()

        requireActivity().supportFragmentManager.popBackStack()

        // The page index depends on the build config: 2 for telnoVan, 1 otherwise. The same index
        // is pushed onto navigationHistory so both stay in step.
        if (TelnoVanConfig.isTelnovan()) {
            (activity as ShopListActivity).vpShop.setCurrentItem(
                2, false
            )
            (activity as ShopListActivity).navigationHistory.pushItem(2)
        } else {
            (activity as ShopListActivity).vpShop.setCurrentItem(
                1, false
            )
            (activity as ShopListActivity).navigationHistory.pushItem(1)
        }
        startActivity(
            Intent(requireActivity(), MeasurementActivity::class.java)
        )

    }

    /**
     * differenceTime is in milliseconds. For example, a date 90 minutes ago gives 5,400,000. The
     * same instant is also formatted as UTC text with Locale.US, so the digits stay ASCII whatever
     * the device locale. Both values go to DateUtil.humanIntervalAgoSinceNow.
     */
    private fun initMeasurementTime(date: Date) {
        val differenceTime = Calendar.getInstance().timeInMillis -
                date.time
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val isoDate = dateFormat.format(date)
        tvLastTime.text = DateUtil.humanIntervalAgoSinceNow(differenceTime, isoDate)
    }

    /**
     * The measured panel appears at once. Without a network no fetch is made, so tvLastTime keeps
     * whatever text it already had.
     */
    private fun showWithMeasurementUI() {
        val networkAvailable: Boolean = isNetworkAvailable(requireContext())
        if (networkAvailable) {
            viewModel.fetchMeasurementDate()
        }
        clMeasured.show()
        clNotMeasured.hide()
    }

    private fun showWithNoMeasurementUI() {
        clMeasured.hide()
        clNotMeasured.show()
    }

    /**
     * The check runs on every resume, so the panel updates after the user returns from
     * MeasurementActivity. Each resume with a network starts a new fetch.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.hasRecordedMeasurementVideo()) {
            showWithMeasurementUI()
        } else {
            showWithNoMeasurementUI()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because the later calls read lateinit views and would throw if
        // they were not assigned.
        findViews(view)
        getMailAndSetToView()
        initListener()
        observeData()
    }

    private fun getMailAndSetToView() {
        // Appends a full stop after the contact address.
        textView54.text = ResponseAllData.contact.EMAIL_ADDRESS + "."
    }

    private fun observeData() {
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and re-registered in the next onViewCreated.
        viewModel.measurementDate.observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        closeLoadingDialog()
                        Timber.d("observeData: ")

                        // SUCCESS carries no payload, so the date is read from the view model. It
                        // keeps its earlier value when the result has no createdAt.
                        initMeasurementTime(viewModel.date)
                    }
                    Status.ERROR -> {
                        closeLoadingDialog()
                        errorMessageDialog(resource.message)
                    }
                    Status.LOADING -> showLoadingDialog()
                }
            }
        }
    }
}
