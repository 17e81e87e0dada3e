/*
 * Runs the vehicle document upload as a foreground service. Each start shows a silent ongoing
 * notification under id 1000, on the channel shared with the other sync services. It then launches
 * VehicleDocumentSyncJob with this service on an IO coroutine and returns without waiting for it.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.sync.attachment.VehicleDocumentSyncJob

class DocumentSyncService : Service() {
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This id must equal the id of the channel created below, or the notification is not shown
        // on Android O and later.
        notificationBuilder = NotificationCompat.Builder(this, "com.dvir.vipdriver_notification_id")

        // Both branches build the same notification. Only O and later need a channel, because
        // earlier versions have no notification channels.
        val notification: Notification? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is shared with the other sync services and created only if absent.
            // IMPORTANCE_LOW keeps it silent.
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

        startForeground(1000, notification)
        // Reposting under the foreground id 1000 updates that notification in place, and the other
        // sync services use the same id.
        notificationManager?.notify(1000, notificationBuilder?.build())

        // Each start command starts a new job, and the scope has no link to the service's
        // lifetime.
        CoroutineScope(Dispatchers.IO).launch(
            block = VehicleDocumentSyncJob(this)
        )
        // After the system kills the service, it may recreate it and call this method again with a
        // null intent, which starts a fresh job.
        return START_STICKY
    }

    /**
     * As a member extension this can only be called with this service in scope. It wraps the
     * string as a text/plain request body.
     */
    fun String.createTextRequestBody(): RequestBody {
        return this.toRequestBody("text/plain".toMediaType())
    }
}
