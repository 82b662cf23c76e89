/*
 * Gives the user a choice. Get Measured writes flags to shared preferences, pops this screen and
 * starts MeasurementActivity; Maybe Later and the close icon only pop it. The flags are written
 * with apply before the activity starts, and apply updates the in-memory preferences at once, so
 * the activity can read them.
 */
package com.telnovan.android.ui.features.model3d

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnovan.android.R
import com.telnovan.android.databinding.FragmentGetMeasuredFabricBinding
import com.telnovan.android.ui.activity.measurement.MeasurementActivity
import com.telnovan.android.ui.common.base.BaseFragment

/**
 * Offers an unmeasured user the measurement before the fabric can be seen on a 3D model.
 */
class GetMeasuredFabricFragment : BaseFragment(R.layout.fragment_get_measured_fabric) {

    private var _binding: FragmentGetMeasuredFabricBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and then cleared.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Inside the companion object, this is the companion, so TAG is the text of the
         * companion's class.
         */
        val TAG = this::class.toString()
        fun getInstance() = GetMeasuredFabricFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGetMeasuredFabricBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvBtnGetMeasured.setOnClickListener {
                // Measured in its own activity, like every entry; the flags send its screens back to this product page.
                requireActivity().getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE).edit().putBoolean("FullBodyShow", false)
                    .putBoolean("OPENED_FROM_MEASUREMENT_FRAGMENT", false).putBoolean("OPENED_FROM_MEASUREMENT_PARTNER", false)
                    .putBoolean("OPENED_FROM_PDP", true).apply()
                // Popping first means this offer is no longer on the back stack when the user
                // comes back from measuring.
                parentFragmentManager.popBackStack()
                // OPENED_FROM carries this screen's TAG to the activity.
                startActivity(Intent(requireActivity(), MeasurementActivity::class.java).putExtra("OPENED_FROM", TAG))
            }
            tvBtnMaybeLater.setOnClickListener { parentFragmentManager.popBackStack() }
            ivBtnClose.setOnClickListener { parentFragmentManager.popBackStack() }
        }
    }
}
