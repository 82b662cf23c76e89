/*
 * Shows a measurement-report teaser whose title depends on whether the current user is logged in,
 * and sends its buttons either on to the volume-adjustment screen or back. The companion builds
 * instances and can store a caller tag in the arguments. The binding exists only from onCreateView
 * to onDestroyView, so the listeners wired in onViewCreated and the title set in onResume depend
 * on that window.
 */
package com.telnovan.android.ui.features.letsgetmeasured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.databinding.FragmentLetsGetMeasuredBinding
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.mnt_1_adjust_volume.AdjustVolumeFragment
import com.telnovan.android.util.MTAnalytics

class LetsGetMeasuredFragment : BaseFragment(R.layout.fragment_lets_get_measured) {

  private var _binding: FragmentLetsGetMeasuredBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, so only use it while the view
   * exists.
   */
  private val binding get() = _binding!!

  companion object {

    /**
     * This string is handed to the next screen as the source tag when opening it.
     */
    val TAG = Companion::class.toString()

    const val OPENED_FROM = "OPENED_FROM"

    fun getInstance(): LetsGetMeasuredFragment = LetsGetMeasuredFragment()

    /**
     * Puts the caller's tag under OPENED_FROM so the new instance carries where it was opened
     * from.
     */
    fun getInstance(tag: String): LetsGetMeasuredFragment {
      val fragment = LetsGetMeasuredFragment()
      val bundle = Bundle()
      bundle.putString(OPENED_FROM, tag)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentLetsGetMeasuredBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference keeps the destroyed view hierarchy from being held while the fragment
    // instance lives on.
    _binding = null
  }


  override fun onResume() {
    super.onResume()
    // Checked on every resume, so a login or logout on another screen shows up when the user
    // returns here.
    if (User.current().isLoggedIn) {
      binding.tvMeasurementReportTitle.text = getString(R.string.account_title, User.current().firstName, User.current().lastName)
    } else {
      binding.tvMeasurementReportTitle.text = getString(R.string.measurement_report)
    }
    // Sent on every resume, so coming back to this screen is tracked again.
    MTAnalytics.trackScreen("Measurement Report teaser",  MTAnalytics.buildMrTeaserProperties("standard"), parentFragmentManager)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initListener()
  }

  private fun initListener() {
    with(binding) {
      with(this) {
        tvBtnGetMeasurement.setOnClickListener { getMeasured() }
        tvCart.setOnClickListener { backPress() }
        ivBtnClose.setOnClickListener { backPress() }
      }
    }
  }

  private fun getMeasured() {
    // Hands this fragment's TAG to the next screen as its source and shows that screen in
    // fl_shop_container.
    replaceFragmentWithBack(
        AdjustVolumeFragment.getInstance(TAG), R.id.fl_shop_container, AdjustVolumeFragment.TAG
    )
  }

  /**
   * The cart text and the close icon both use the activity's back handling rather than their own
   * navigation.
   */
  private fun backPress() {
    requireActivity().onBackPressed()
  }
}
