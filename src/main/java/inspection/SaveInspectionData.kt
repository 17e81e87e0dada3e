/*
 * Runs as the block of a coroutine launch. save shows progress for the whole request, builds the
 * JSON parameters, sends them, and on success stores the photo rows before it posts the id.
 * LiveData values are set directly, so the launch must be on the main thread.
 */
package inspection

import android.graphics.Bitmap
import android.util.Base64
import androidx.activity.j0
import androidx.activity.u
import app.base.Result
import app.inspection.VehicleInspectionViewModel
import attachment.AttachmentItem
import com.welratec.dvir.model.InspectionFormData
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body that saves a filled inspection (saveInspectData): the form's vehicle, type,
 * odometer, remark and issue count, its checked components (buildComponentsJson), its additional
 * information (buildAdditionalInformationJson) and the signatures as base64 PNG, under the keys
 * given. The photos of the marked checks then go into Room's remark_attachment under the returned
 * inspection id, for SyncAttachmentService to upload, and that id is posted to categoryIndex; a
 * failure is posted to the same LiveData.
 */
class SaveInspectionData(
    private val viewModel: VehicleInspectionViewModel,
    private val formData: InspectionFormData,
    private val signatures: Map<String, Bitmap?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { save() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun save() {
        val liveData = viewModel.categoryIndex
        // This is set before anything that can throw, so the finally block below always has a
        // value to reset.
        viewModel.loadingState.value = true
        try {
            val params = viewModel.buildParams(
                "vehicle_id" to formData.vehicleId,
                "inspection_type_id" to formData.inspectionTypeId,
                "odometer" to formData.odometer,
                "remark_id" to formData.remarkId,
                "no_of_issue" to formData.noOfIssue,
                "components" to VehicleInspectionViewModel.`access$buildComponentsJson`(viewModel, formData),
                "additional_information" to VehicleInspectionViewModel.`access$buildAdditionalInformationJson`(viewModel, formData),
                "language_code" to viewModel.userSession.getStringOrEmpty("languageCode")
            )
            // A null bitmap adds no key, so a missing signature is left out of the request rather
            // than sent empty.
            for ((key, bitmap) in signatures) {
                if (bitmap != null) {
                    val png = ByteArrayOutputStream()
                    // PNG is lossless, so the encoder ignores the quality value of 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
                    // NO_WRAP keeps the base64 text free of line breaks, so it stays one JSON
                    // string value.
                    params.addProperty(key, Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
                }
            }
            val result = viewModel.api.saveInspectData(params).j0()
            if (result is Result.Success) {
                // If inspection_id is absent or not a number this throws, and the catch below
                // posts the failure.
                val inspectionId = result.data.get("inspection_id").asInt
                val photos = ArrayList<AttachmentItem>()
                // Only the form's selected category is walked. Each item with isCheck set adds one
                // row per stored path, so two checked items holding 2 and 1 photos give 3 rows.
                for (component in VehicleInspectionViewModel.selectedCategory(formData).componentList) {
                    for (item in component.componentList) {
                        if (item.isCheck) {
                            // An item whose path list is null adds no rows.
                            item.alAttachmentPath?.forEach { path ->
                                photos.add(AttachmentItem(0, inspectionId, 0, component.id, item.id, File(path).name, path))
                            }
                        }
                    }
                }
                // The database call is skipped when no checked item carries a photo.
                if (photos.isNotEmpty()) {
                    viewModel.database.remarkDao().insertAll(photos)
                }
                // The id is posted only after the insert call returns, so observers never see an
                // id whose rows are not yet stored.
                liveData.value = Result.Success(inspectionId)
            } else {
                // Any result that is not a Success is cast to Failure, and only its exception is
                // carried into the new Failure.
                liveData.value = Result.Failure((result as Result.Failure).exception)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            u(e, liveData)
        } finally {
            // This also runs after a caught exception, so progress is cleared on every outcome.
            viewModel.loadingState.value = false
        }
    }
}
