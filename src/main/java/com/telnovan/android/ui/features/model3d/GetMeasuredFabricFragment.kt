package com.telnovan.android.ui.features.model3d

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnovan.android.R
import com.telnovan.android.databinding.FragmentGetMeasuredFabricBinding
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.mnt_1_adjust_volume.AdjustVolumeFragment

/**
 * Offers an unmeasured user the measurement before the fabric can be seen on a 3D model.
 */
class GetMeasuredFabricFragment : BaseFragment(R.layout.fragment_get_measured_fabric) {

    private var _binding: FragmentGetMeasuredFabricBinding? = null
    private val binding get() = _binding!!

    companion object {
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
                replaceFragmentWithBack(
                    AdjustVolumeFragment.getInstance(TAG), R.id.fl_shop_container, AdjustVolumeFragment.TAG
                )
            }
            tvBtnMaybeLater.setOnClickListener { parentFragmentManager.popBackStack() }
            ivBtnClose.setOnClickListener { parentFragmentManager.popBackStack() }
        }
    }
}
