/*
 * Reads the product line name from its arguments, shows the matching monogram picture from
 * CustomizationModel, and closes itself from either the close icon or Got It.
 */
package com.telnovan.android.ui.features.monogramlocation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.ui.common.base.BaseFragment

/**
 * Shows where the monogram goes on the given product line.
 */
class MonogramLocationFragment : BaseFragment(R.layout.fragment_monogram_location) {

    companion object {
        val TAG = this::class.toString()
        private const val TYPE_NAME = "TYPE_NAME"

        /**
         * Passing the type in arguments keeps it when the fragment is recreated.
         */
        fun getInstance(typeName: String): MonogramLocationFragment {
            val fragment = MonogramLocationFragment()
            fragment.arguments = Bundle().apply { putString(TYPE_NAME, typeName) }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty name instead of null.
        val typeName = requireArguments().getString(TYPE_NAME).orEmpty()
        // The !! throws if the layout lacks this view.
        view.findViewById<ImageView>(R.id.ivMonogramLocationImage)!!
            .setImageResource(CustomizationModel.getMonogramDrawableByType(typeName))
        view.findViewById<ImageView>(R.id.ivBtnClose)!!.setOnClickListener { parentFragmentManager.popBackStack() }
        view.findViewById<TextView>(R.id.tvBtnGotIt)!!.setOnClickListener { parentFragmentManager.popBackStack() }
    }
}
