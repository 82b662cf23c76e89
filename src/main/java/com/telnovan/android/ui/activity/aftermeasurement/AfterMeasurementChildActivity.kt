/*
 * Changes where the error path leads. When the OPENED_FROM_PDP preference is true, it returns to
 * DetailsActivity and flags the error on the current user; otherwise it opens the shop list as a
 * new task, as the base class does.
 */
package com.telnovan.android.ui.activity.aftermeasurement

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity

class AfterMeasurementChildActivity : AfterMeasurementActivity() {

    override fun finishActivityAndOpenShop(actionMsg: String) {
        val sh: SharedPreferences = getSharedPreferences(
            "M_TAILOR_PREFS", Context.MODE_PRIVATE)
        // Read each time the method is called, from the same preference file the base activity
        // writes the upload id to; a missing key counts as false.
        openedFromPDP = sh.getBoolean("OPENED_FROM_PDP",false)
        mHandler.removeCallbacksAndMessages(checkForVideoUploadedToken)
        mHandler.removeCallbacksAndMessages(checkForMovieUploadSavedToken)

        finish()
        if(openedFromPDP){
            val intent = Intent(this, DetailsActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings a DetailsActivity already in the task to the top,
            // removing the activities above it, instead of stacking a new one; no action string is
            // passed on this path.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            User.current().errorFromPDP = true
            startActivity(intent)
        }
        else{
            val intent: Intent = Intent(this, ShopListChildActivity::class.java);
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.action = actionMsg
            startActivity(intent)
        }



    }


}
