/*
 * Shows a help screen that lets the user write an email to support or open the chat support page
 * in another app. onViewCreated binds the views, copies the contact details from the shared
 * ResponseAllData object over the field defaults, shows the email address and then wires the
 * buttons. The handlers read the fields at tap time, so they use the loaded values rather than the
 * defaults.
 */
package com.telnovan.android.ui.features.help

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.response.ResponseAllData
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.longToast

class HelpFragment: BaseFragment(R.layout.fragment_help) {

    companion object {
        val TAG = this::class.toString()
        const val MAIL_TYPE = "mailto:"

        val instance: HelpFragment get() = HelpFragment()
    }

    private var contactNumber: String = ""
    private var contactMail: String = "help@shop.example"
    /**
     * Default taken from the app config; it is replaced by the chat URL from ResponseAllData
     * before any button is wired.
     */
    private var contactChat = TelnoVanConfig.getBaseWebUrl()

    private lateinit var tvBtnPhoneNumber: TextView
    private lateinit var tvBtnHelpEmail: TextView
    private lateinit var ivBtnClose: ImageView

    private fun findViews(view: View) {
        tvBtnPhoneNumber = view.findViewById(R.id.tvBtnPhoneNumber)
        tvBtnHelpEmail = view.findViewById(R.id.tvBtnHelpEmail)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
    }

    /**
     * Must run after findViews, because it writes to tvBtnHelpEmail, a lateinit field that would
     * throw if it were not yet set.
     */
    private fun getDataSndSetToViews() {
        val data = ResponseAllData
        data.let {
            this.contactNumber = it.contact.PHONE_NUMBER
            this.contactChat = it.contact.CHAT_SUPPORT_URL
            this.contactMail = it.contact.EMAIL_ADDRESS
            tvBtnHelpEmail.text = this.contactMail
        }
    }

    private fun initListener() {
        phoneNumberListener()
        helpEmailListener()
        closeListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        getDataSndSetToViews()
        initListener()
    }

    private fun closeListener() {
        ivBtnClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun helpEmailListener() {
        tvBtnHelpEmail.setOnClickListener {
            try {
                Intent(Intent.ACTION_SENDTO).also { emailIntent ->
                    emailIntent.data = Uri.parse("$MAIL_TYPE$contactMail")
                    startActivity(emailIntent)
                }
            } catch (exception: ActivityNotFoundException) {
                // Reached when no installed app can handle the intent, so the user sees a generic
                // error instead of a crash.
                longToast(getString(R.string.generic_error))
            }
        }
    }

    // The phone number button opens the chat support page
    private fun phoneNumberListener() {
        tvBtnPhoneNumber.setOnClickListener {
            try {
                Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(contactChat))
                    .also {
                        startActivity(it)
                    }
            } catch (e: ActivityNotFoundException) {
                longToast(getString(R.string.generic_error))
            }
        }
    }
}
