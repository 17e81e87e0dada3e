/*
 * Runs an attachment upload as a foreground service. Each start posts a low-importance ongoing
 * notification under id 1000, on a channel shared with the other sync services. It then copies job
 * and feedback-form details from the start intent into public fields and launches
 * SyncVehicleDocument with this service on an IO coroutine. The fields are assigned before the
 * launch, so they hold the latest start's values when the job begins.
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
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sync.attachment.SyncVehicleDocument

class DeliveryAttachmentSyncService : Service() {
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * These defaults apply when the intent is null. The job-related fields are only overwritten
     * when is_from_job is true, so otherwise they keep any values from an earlier start on this
     * instance.
     */
    var isFromJob:Boolean = false
    var jobId:Int = 0
    var actualPointId:Int = 0
    var feedbackForm: JsonArray? = null
    var feedbackFormId:Int = 0

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The builder uses the same id as the channel created below, which the notification needs
        // in order to be posted on Android O and later.
        notificationBuilder = NotificationCompat.Builder(this, "com.dvir.vipdriver_notification_id")

        val notification: Notification? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created once and shared with the other sync services. IMPORTANCE_LOW
            // keeps it silent.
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
        // Posting again under id 1000 replaces the foreground notification instead of adding a
        // second one.
        notificationManager?.notify(1000, notificationBuilder?.build())

        intent?.let {
            isFromJob = intent.getBooleanExtra("is_from_job",false)
            if(isFromJob){
                jobId = intent.getIntExtra("job_id",0)
                actualPointId = intent.getIntExtra("actual_point_id",0)
                if(it.getBooleanExtra("is_feedback_form_available",false)){
                    // The extra holds the form's answers as a JSON array (StartAttachmentSyncCoroutine).
                    feedbackForm = JsonParser.parseString(intent.getStringExtra("feedback_form_save_items")).asJsonArray
                    feedbackFormId = intent.getIntExtra("feedback_form_id",0)
                }
            }
        }

        // Every start command launches another job. The scope is not tied to the service, and
        // onStartCommand returns without waiting for the job.
        CoroutineScope(Dispatchers.IO).launch(
            block = SyncVehicleDocument(this)
        )
        // START_STICKY lets the system recreate the service after it is killed. The system may
        // then call onStartCommand with a null intent, which the let block above skips.
        return START_STICKY
    }
}
