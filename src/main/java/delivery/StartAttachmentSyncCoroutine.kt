/*
 * Hands a delivery's attachments to a background service and closes the delivery screen. It stores
 * the activity's attachment items in the local database and packs job, checkpoint and
 * feedback-form details into intent extras. It then starts the sync service, sets an OK result and
 * finishes the activity. The activity's fields are read when this runs, so they must already be
 * filled.
 */
package delivery

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.welratec.dvir.service.DeliveryAttachmentSyncService
import com.welratec.dvir.ui.delivery.DeliveryActivity
import kotlinx.coroutines.CoroutineScope
import app.network.AppDependencyProvider

class StartAttachmentSyncCoroutine(val activity: DeliveryActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Create the shared provider on first use
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        // The provider was created just above if it was missing, so the non-null assertion holds
        // here.
        val dependencyProvider = AppDependencyProvider.instance!!
        dependencyProvider.getDatabase()
            .attachmentDao()
            .insertAll(activity.attachmentItems)
        val intent = Intent(
            activity.applicationContext,
            DeliveryAttachmentSyncService::class.java
        )
        intent.putExtra("is_from_job", activity.isFromJob)
        intent.putExtra("job_id", activity.jobId)
        // actual_point_id is null when the activity has no checkpoints, and the feedback form data
        // is sent in its string form.
        intent.putExtra("actual_point_id", activity.checkpoints?.actualPointId)
        intent.putExtra("feedback_form_save_items", activity.feedbackFormData.toString())
        intent.putExtra("feedback_form_id", activity.feedbackFormId.value)
        intent.putExtra("is_feedback_form_available", activity.isFeedbackFormAvailable.value)

        // On Android 8 (Oreo) or higher start a foreground service, otherwise a plain service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent)
        } else {
            activity.startService(intent)
        }

        // Report success back to the caller
        activity.setResult(Activity.RESULT_OK)
        // setResult must come before finish so that the calling screen receives RESULT_OK.
        activity.finish()
    }
}
