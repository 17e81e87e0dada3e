/*
 * Runs the remark attachment upload as a foreground service. Each start posts a silent ongoing
 * notification under id 1000, on the channel shared with the other sync services. It then records
 * from the intent whether the attachments belong to a breakdown and launches RemarkAttachmentSync
 * with this service on an IO coroutine.
 */
package com.welratec.dvir.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dvir.vipdriver.R
import app.network.AppDependencyProvider
import app.network.DependencyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sync.attachment.RemarkAttachmentSync

class SyncAttachmentService : Service() {
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    /**
     * Every start with a non-null intent sets this from the isBreakdownAttachment extra,
     * defaulting to false. A null intent leaves the previous value in place.
     */
    var isBreakdownAttachment:Boolean = false

    companion object {
    // Returns the shared dependency provider, creating it on first use
    fun getPreferenceManager(service: SyncAttachmentService): DependencyProvider {
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        return AppDependencyProvider.instance!!
    }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationBuilder = NotificationCompat.Builder(this, "com.dvir.vipdriver_notification_id")

        val notification: Notification? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is shared with the other sync services. It is created only when missing
            // and uses IMPORTANCE_LOW, so it stays silent.
            if (notificationManager?.getNotificationChannel("com.dvir.vipdriver_notification_id") == null) {
                val notificationChannel = NotificationChannel(
                    "com.dvir.vipdriver_notification_id",
                    "com.dvir.vipdriver_notification_name",
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationManager?.createNotificationChannel(notificationChannel)
            }
            notificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder?.color = ContextCompat.getColor(this, R.color.colorPrimary)
            notificationBuilder?.setContentTitle(getString(com.ttlock.bl.sdk.R.string.app_name))
            notificationBuilder?.setContentText(getString(R.string.attachment_upload_text))
            notificationBuilder?.build()
        } else {
            notificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder?.color = ContextCompat.getColor(this, R.color.colorPrimary)
            notificationBuilder?.setContentTitle(getString(com.ttlock.bl.sdk.R.string.app_name))
            notificationBuilder?.setContentText(getString(R.string.attachment_upload_text))
            notificationBuilder?.build()
        }

        // startForeground and the notify call that follows both use id 1000, so the second post
        // updates the same notification rather than adding another.
        startForeground(1000, notification)
        notificationManager?.notify(1000, notificationBuilder?.build())

        intent?.let {
            isBreakdownAttachment = intent.getBooleanExtra("isBreakdownAttachment",false)
        }

        // The flag is set before the launch, so it is in place when the job starts. Each start
        // command launches another job.
        CoroutineScope(Dispatchers.IO).launch(
            block = RemarkAttachmentSync(this)
        )
        // With START_STICKY the service may be recreated after being killed and receive a null
        // intent, in which case isBreakdownAttachment is not reset.
        return START_STICKY
    }

}
