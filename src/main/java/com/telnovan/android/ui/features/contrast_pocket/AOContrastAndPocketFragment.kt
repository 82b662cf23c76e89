/*
 * Shows one additional-option screen whose header text and image come from a type name passed in
 * through its arguments. getInstance packs the type name into a Bundle under TAG. onViewCreated
 * then binds the views, reads that name back to fill the header and to pick the image through
 * CustomizationModel, and wires the close and Got It buttons, both of which pop the activity's
 * back stack.
 */
package com.telnovan.android.ui.features.contrast_pocket

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telnovan.android.R
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.loadDrawable

class AOContrastAndPocketFragment : BaseFragment(R.layout.fragment_additional_options_contrast) {

    private lateinit var tvLoginHeader: TextView
    private lateinit var ivBtnClose: ImageView
    private lateinit var tvBtnGotIt: TextView
    private lateinit var ivAdditionalOptionsImage: ImageView

    private fun findViews(view: View) {
        tvLoginHeader = view.findViewById(R.id.tvLoginHeader)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvBtnGotIt = view.findViewById(R.id.tvBtnGotIt)
        ivAdditionalOptionsImage = view.findViewById(R.id.ivAdditionalOptionsImage)
    }

    /**
     * Does nothing when there are no arguments or no string under TAG, so the header and image
     * keep whatever the layout set.
     */
    private fun getData() {
        arguments?.let {
            it.getString(TAG)?.let { contrastOrPocket ->
                tvLoginHeader.text = contrastOrPocket

                ivAdditionalOptionsImage.loadDrawable(
                    CustomizationModel.getAODrawableByType(
                        contrastOrPocket
                    )
                )
            }
        }
    }

    private fun initListener() {
        closeListener()
        gotItListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before getData and initListener, since both touch lateinit fields
        // and would throw if run first.
        findViews(view)
        getData()
        initListener()
    }

    private fun closeListener() {
        ivBtnClose.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
    }

    private fun gotItListener() {
        tvBtnGotIt.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
    }

    companion object {
        /**
         * This is the bundle key shared by getInstance and getData; both read this same value, so
         * they agree on the key whatever text it holds.
         */
        val TAG = this::class.toString()

        fun getInstance(typeName: String): AOContrastAndPocketFragment {
            val aOContrastAndPocketFragment = AOContrastAndPocketFragment()
            val bundle = Bundle()
            bundle.putString(TAG, typeName)
            aOContrastAndPocketFragment.arguments = bundle
            return aOContrastAndPocketFragment
        }
    }
}
