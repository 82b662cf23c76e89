/*
 * Displays a monogram location image chosen from a type name passed in the fragment arguments. Its
 * two controls both close the screen by popping the activity's back stack. getInstance stores the
 * type name in a Bundle under TAG, and getData reads it back with the same key during
 * onViewCreated. findViews must run first because getData and both listeners use the lateinit
 * views.
 */
package com.telnovan.android.ui.features.aofabricview

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.ui.common.base.BaseFragment

class AdditionalOptionsFabricViewFragment :
    BaseFragment(layoutResourceId = R.layout.fragment_monogram_location) {

    private lateinit var ivBtnClose: ImageView
    private lateinit var tvBtnGotIt: TextView
    private lateinit var ivMonogramLocationImage: ImageView


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews(view)
        getData()
        initListener()
    }

    private fun findViews(view: View) {
        view.apply {
            ivBtnClose = findViewById(R.id.ivBtnClose)
            tvBtnGotIt = findViewById(R.id.tvBtnGotIt)
            ivMonogramLocationImage = findViewById(R.id.ivMonogramLocationImage)
        }
    }

    private fun getData() {
        // If there are no arguments or no string under TAG, the image is left as the layout
        // defines it.
        arguments?.getString(TAG)?.let { monogramType ->
            ivMonogramLocationImage.setImageResource(CustomizationModel.getMonogramDrawableByType(monogramType))
        }
    }

    private fun initListener(){
        closeListener()
        gotItListener()
    }

    private fun closeListener() {
        ivBtnClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun gotItListener() {
        tvBtnGotIt.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    companion object {
        val TAG: String = this::class.toString()

        /**
         * Use this instead of the constructor, because a fragment created directly has no type
         * name and shows no chosen image.
         */
        fun getInstance(typeName: String) = AdditionalOptionsFabricViewFragment().apply {
            arguments = Bundle().apply {
                putString(TAG, typeName)
            }
        }
    }
}
