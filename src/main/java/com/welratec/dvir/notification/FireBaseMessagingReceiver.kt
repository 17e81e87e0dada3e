/*
 * Turns incoming push data messages into system notifications for a user who is logged in and has
 * notifications enabled. onMessageReceived reads the string fields from the message data.
 * showNotification then picks the tap destination, the sound and a channel id from the alert type,
 * the sound field and the stored sound and vibration switches, and posts the notification. For
 * alert type 6 the receiver also hands a NotificationModel to the application and sends an
 * in-package broadcast. onCreate must run first, because it sets notificationManager and the
 * fallback channelId that showNotification relies on.
 */
package com.welratec.dvir.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.dvir.vipdriver.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welratec.dvir.base.BaseApplication
import com.welratec.dvir.model.NotificationModel
import com.welratec.dvir.ui.main.MainActivity
import app.network.AppDependencyProvider
import app.network.DependencyProvider
import java.util.Locale

class FireBaseMessagingReceiver : FirebaseMessagingService() {
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    /**
     * onCreate sets this to a fixed id, which is used as it stands below Android O. On O and
     * later, showNotification replaces it before each notification with an id built from the sound
     * field and the sound setting.
     */
    private var channelId: String = ""

    // Returns the shared dependency provider, creating it on first use
    private fun getDependencyProvider(): DependencyProvider {
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        return AppDependencyProvider.instance!!
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val preferences = getDependencyProvider().getPreferences()
            // A message for a logged-out user is dropped with no notification and no other effect.
            val isUserLogin = preferences.getBoolean("isUserLogin")
            if (isUserLogin) {
                val title = remoteMessage.data["title"] ?: ""
                val body = remoteMessage.data["body"] ?: ""
                // The name is lowercased here, so showNotification always receives a lowercase
                // name. A missing field becomes "no sound", which later selects the default
                // notification sound.
                var sound = remoteMessage.data["sound"] ?: "no sound"
                sound = sound.lowercase(Locale.ROOT)
                val jobName = remoteMessage.data["job_name"] ?: ""
                val jobType = remoteMessage.data["job_type"] ?: ""
                val jobStartTime = remoteMessage.data["start_time"] ?: ""
                val jobEndTime = remoteMessage.data["end_time"] ?: ""
                val validFrom = remoteMessage.data["valid_from"] ?: ""
                val validTo = remoteMessage.data["valid_to"] ?: ""
                // A value that is not an integer throws here, and the catch below then drops the
                // whole message, so nothing is shown.
                val alertType = remoteMessage.data["alert_type"]?.toInt() ?: 0
                val isNotification =
                    getDependencyProvider().getPreferences().getBooleanOrDefault("isNotification", true)
                if (isNotification) {
                    val mNotificationModel = NotificationModel(
                        title,
                        body,
                        jobName,
                        jobType,
                        jobStartTime,
                        jobEndTime,
                        validFrom,
                        validTo
                    )
                    showNotification(title, body, sound, alertType)
                    if (alertType == 6){ //Job Change
                        BaseApplication.getInstance().notifications.postValue(mNotificationModel)
                        val intent1 = Intent()
                        intent1.action = "notification_action"
                        // Setting the package keeps the broadcast within this app's own receivers.
                        intent1.setPackage(applicationContext.packageName);
                        sendBroadcast(intent1)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure above, including reading preferences, ends handling of this message with
            // only a log line.
            Log.e("FCM", "ERROR_IN_FCM_MESSAGE ${e.message}", e)
        }
    }

    private fun showNotification(
        title: String,
        body: String,
        soundTitle: String,
        alertType: Int
    ) {
        try {
            var soundName = soundTitle

            // Job change alerts (type 6) open the job destination of the navigation graph in
            // MainActivity, and every other type opens the dashboard. Tapping the notification
            // fires this intent.
            val pendingIntent: PendingIntent? = if (alertType == 6) {
                //Job Change
                val contentIntent1 = NavDeepLinkBuilder(applicationContext)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.xml.mobile_navigation)
                    .setDestination(R.id.navigation_job)
                contentIntent1.createPendingIntent()
            } else {
                val contentIntent = NavDeepLinkBuilder(applicationContext)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.xml.mobile_navigation)
                    .setDestination(R.id.navigation_dashboard)
                contentIntent.createPendingIntent()
            }

            // Vibration patterns alternate wait and vibrate durations in milliseconds. This one
            // waits 500, vibrates 500, waits 500, vibrates 500 and waits 500.
            val vibrate = longArrayOf(500, 500, 500, 500, 500)

            var soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            soundUri = if (soundTitle.isNotEmpty() && !soundTitle.equals(
                    "no sound",
                    true
                ) && !soundTitle.equals("Voice Notification", true)
            ) {
                (Uri.parse("android.resource://" + applicationContext.packageName + "/raw/" + soundTitle))
            } else {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }

            //Android Version >= O
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later a channel's sound and vibration are fixed once it exists, so each
                // combination gets its own id. Sound "chime" gives channel "chime" when isSound is
                // true and "chime Off" when it is false. An empty or "no sound" field gives
                // "DEFAULT_SOUND_VALUE" or "no sound".
                channelId = if (soundTitle.isNotEmpty() && !soundTitle.equals("no sound", true)) {
                    if (getDependencyProvider().getPreferences().getBooleanOrDefault("isSound", true)) soundName else "$soundName Off"
                } else {
                    if (getDependencyProvider().getPreferences().getBooleanOrDefault("isSound", true)) "DEFAULT_SOUND_VALUE" else "no sound"
                }

                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()

                val channel =
                    NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
                // Channels for "Voice Notification" are always silent, whatever the isSound
                // setting.
                if (!soundTitle.equals("Voice Notification", true)) {
                    val isSound = getDependencyProvider().getPreferences().getBooleanOrDefault("isSound", true)
                    if (isSound) {
                        channel.setSound(soundUri, audioAttributes)
                    } else {
                        channel.setSound(null, null)
                    }
                } else {
                    channel.setSound(null, null)
                }
                val isVibrate = getDependencyProvider().getPreferences().getBooleanOrDefault("isVibrate", true)
                if (isVibrate) channel.vibrationPattern = vibrate
                // Creating a channel whose id already exists does not change that channel's sound
                // or vibration. The settings above therefore only take effect the first time each
                // id is seen.
                notificationManager.createNotificationChannel(channel)
            }

            // Below Android O the channel id is ignored, and the sound, vibration and priority set
            // on this builder decide how the notification alerts.
            notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            notificationBuilder.setSmallIcon(R.drawable.ic_notification)
            notificationBuilder.setWhen(System.currentTimeMillis())
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)
            notificationBuilder.setLargeIcon(icon)

            val isSound = getDependencyProvider().getPreferences().getBooleanOrDefault("isSound", true)

            if (isSound && !soundTitle.equals("Voice Notification", ignoreCase = true)) {
                notificationBuilder.setSound(soundUri)
            } else {
                notificationBuilder.setSound(null)
            }

            val isVibrate = getDependencyProvider().getPreferences().getBooleanOrDefault("isVibrate", true)
            if (isVibrate) notificationBuilder.setVibrate(vibrate)
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH

            // The id is the current time truncated to an Int. Notifications posted at different
            // moments normally get different ids, so they stay side by side instead of replacing
            // one another.
            val notificationId = System.currentTimeMillis().toInt()
            val notification = notificationBuilder.build()
            notificationManager.notify(notificationId, notification)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.e("FCM", "ERROR_IN_FCM_NOTIFICATION ${e.message}")
        }
    }

    /**
     * A new registration token is only logged; nothing is sent or stored here.
     */
    override fun onNewToken(token: String) {
        Log.e("FCM", "onNewToken")
    }

    override fun onCreate() {
        super.onCreate()
        Log.e("FCM", "onCreate")
        channelId = "com.dvir.vipdriver_fcm_notification_id"
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
