/*
 * Listens for the SMS-retrieval broadcast from Google Play services and passes its outcome to an
 * optional listener. On SUCCESS it hands over the consent Intent from the extras. On TIMEOUT it
 * calls onFailure. Other status codes and other actions are ignored.
 */
package com.telnovan.android.ui.features.phoneverification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

open class SmsBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        private const val SMS_RETRIEVE_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS"
        private const val SMS_RETRIEVED_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
    }
    /**
     * Null by default, so broadcasts that arrive before a listener is set are dropped without
     * notice.
     */
    var listener: SmsListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or null extras throws here, because of the non-null assertions.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent!!.action)) {

            val extras = intent.extras!!
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status?

            when (status!!.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // The consent Intent, when launched, asks the user whether the app may read
                    // the message.
                    val messageIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    listener?.onSuccess(messageIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    listener?.onFailure()
                }
            }
        }
    }

    interface SmsListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }

}
