/*
 * Shows a full-screen panel whose close button pops the activity's back stack and whose contact
 * button opens the help screen on top of it. A caller builds it through the companion, which can
 * record in its arguments which screen opened it. onViewCreated binds the three views first and
 * only then attaches the click handlers, because the handlers use the lateinit view fields.
 */
package com.telnovan.android.ui.features.freeremakesandreturns

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telnovan.android.R
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.help.HelpFragment
import com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in.MeasurementCompleteLoggedInFragment

class FreeRemakesAndReturnsFragment:BaseFragment(R.layout.fragment_free_remakes_and_returnes) {

    companion object {
        /**
         * Derived from the companion object's class, so it is the same string for every instance.
         */
        val TAG = this::class.toString()
        private const val OPENED_FROM = "OPENED_FROM"

        val instance: FreeRemakesAndReturnsFragment
            get() = FreeRemakesAndReturnsFragment()

        /**
         * Unlike the instance property, this stores the opener's tag in the arguments, and the
         * contact button only acts when arguments are present.
         */
        fun getInstance(tag: String):FreeRemakesAndReturnsFragment{
            val instance = FreeRemakesAndReturnsFragment().apply {
                arguments = Bundle().also {
                    it.putString(OPENED_FROM, tag)
                }
            }
            return instance
        }
    }

    private lateinit var ivBackground: ImageView
    private lateinit var ivBtnClose: ImageView
    private lateinit var tvBtnContactUs: TextView

    private fun findViews(view: View) {
        ivBackground = view.findViewById(R.id.ivBackground)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvBtnContactUs = view.findViewById(R.id.tvBtnContactUs)
    }

    private fun initListeners(): Unit {
        // Background taps are intercepted and do nothing
        ivBackground.setOnClickListener{}

        ivBtnClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        tvBtnContactUs.setOnClickListener {
            // With no arguments, as when the fragment is built through instance, the tap does
            // nothing. With arguments, either branch adds a new help screen into fl_shop_container
            // with the down-up back transition.
            arguments?.let {bundle->
                val openedFrom = bundle.getString(OPENED_FROM)
                if (openedFrom == MeasurementCompleteLoggedInFragment.TAG){
                    addFragmentWithBackDownUp(
                        HelpFragment.instance,
                        R.id.fl_shop_container,
                        HelpFragment.TAG
                    )
                }else{
                    addFragmentWithBackDownUp(
                        HelpFragment.instance,
                        R.id.fl_shop_container,
                        HelpFragment.TAG
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initListeners()
    }

}
