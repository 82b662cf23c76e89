/*
 * Shows a ToastRequest message as an error alert in place of the base recorder's handling. When
 * the alert is dismissed, the screen closes and opens either the product details or the shop list,
 * depending on the OPENED_FROM_PDP preference.
 */
package com.telnovan.android.ui.activity.measurement

import android.content.DialogInterface
import android.content.Intent
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.measurement.activity.RecordVideoActivity
import com.telnovan.android.measurement.events.ToastRequest
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity

class RecordVideoChildActivity : RecordVideoActivity(){

    override fun onEvent(request: ToastRequest) {
        showErrorAlertWithListener(request.message, null, DialogInterface.OnClickListener { _, _ ->
            finish()
            // Go back to the product details when the measurement was started from there
            val intent: Intent = if(getSharedPreferences("M_TAILOR_PREFS", MODE_PRIVATE).getBoolean("OPENED_FROM_PDP", false)) {
                val detailsActivity = Intent(this, DetailsActivity::class.java)
                // If a DetailsActivity is already on the task, these flags bring it back to the
                // top and deliver this intent to its onNewIntent, which reads errorFromPDP.
                detailsActivity.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The flag must be set before startActivity so that DetailsActivity's onNewIntent
                // can read it.
                User.current().errorFromPDP = true
                detailsActivity
            }else{
                val shopListActivity = Intent(this, ShopListChildActivity::class.java)
                // The action tells the shop list that the user returned there after a failed
                // measurement.
                shopListActivity.action = "AFTER_MEASUREMENT_BACK_ERROR"
                shopListActivity
            }
            // finish only schedules closing, so this activity can still start the next one here.
            startActivity(intent)
        })
    }


}
