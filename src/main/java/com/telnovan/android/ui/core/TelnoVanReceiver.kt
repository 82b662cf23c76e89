/*
 * Turns a received push broadcast carrying a text message into a status-bar notification that
 * opens ShopListChildActivity when tapped. onReceive filters on the action,
 * handleNotificationIntent pulls out the message and makes sure the channel exists, and
 * buildNotification assembles it under the shared channel_id.
 */
package com.telnovan.android.ui.core

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.telnovan.android.R
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity

class TelnoVanReceiver : BroadcastReceiver() {
    /**
     * Alternating off and on times in milliseconds: no delay, vibrate 500, pause 500, vibrate 200.
     */
    private val VIBRATE_PATTERN = longArrayOf(0, 500, 500, 200)
    private val LED_ON_MS = 1000
    private val LED_OFF_MS = 4000

    private var channel_id = "CHANNEL_ID"

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun buildNotification(context: Context, message: String): Notification {
        val myIntent = Intent(context, ShopListChildActivity::class.java)

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse and update the
        // same PendingIntent.
        val pending = PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notiLedColor = context.resources.getColor(R.color.dark_blue, null)

        return NotificationCompat.Builder(context, channel_id)
            .setSmallIcon(R.drawable.image_icon_status_bar)
            .setTicker(message)
            .setContentTitle("Fitwell")
            .setContentText(message)
            .setContentIntent(pending)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setDefaults(Notification.DEFAULT_ALL)
            .setVibrate(VIBRATE_PATTERN)
            .setLights(notiLedColor, LED_ON_MS, LED_OFF_MS)
            .build()
            .apply {
                // Auto-cancel removes the notification once the user taps it.
                flags = flags or Notification.FLAG_AUTO_CANCEL
            }
    }

    private fun handleNotificationIntent(context: Context, intent: Intent?) {
        if (intent == null) return
        intent.extras?.let { it ->
            val message = it.getString("mp_message")
            message?.let {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist only from Android O; creating one with an existing id does not
                // duplicate it, so this runs on every message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(NotificationChannel(channel_id, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
                }
                val notification = buildNotification(context, message)
                // The fixed id 0 means each new message replaces the one shown before.
                notificationManager.notify(0, notification)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Every other broadcast action is ignored.
        if ("com.google.android.c2dm.intent.RECEIVE" == intent.action) {
            handleNotificationIntent(context, intent)
        }
    }
}
