/*
 * Loads data for vehicle inspection screens and publishes each outcome through LiveData fields
 * that the UI observes. Each public method starts a coroutine in viewModelScope, so the work stops
 * when the view model is cleared. Each outcome, success or failure, is reported as a Result rather
 * than thrown. Summary and PDF data come from the inherited api, with parameters built by
 * buildParams. The invoice image is loaded with Glide and falls back to a bundled placeholder.
 */
package inspection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import app.base.result
import app.base.toResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dvir.vipdriver.R
import com.welratec.dvir.model.InspectionPdfItem
import com.welratec.dvir.model.VehicleInspectionItem
import kotlinx.coroutines.launch

class InspectionViewModel : ApiViewModel() {

    /**
     * Holds the inspection list from getInspectionSummaryData, or its error.
     */
    @JvmField
    val vehicleInspections = MutableLiveData<Result<ArrayList<VehicleInspectionItem>>>()
    /**
     * Set by getVehicleInspectionData; cachedInspection mirrors its data on success.
     */
    @JvmField
    val inspectionPdf = MutableLiveData<Result<InspectionPdfItem>>()
    /**
     * Every value posted here is a Success: either the loaded image or the placeholder when
     * loading fails.
     */
    @JvmField
    val invoiceImage = MutableLiveData<Result<Bitmap>>()

    /** The last inspection asked for; null while a request is pending or after one failed. */
    var cachedInspection: InspectionPdfItem? = null

    /**
     * The placeholder is decoded before the request so that both failure paths can post it. The
     * image is requested at 250 by 250 pixels.
     */
    fun getInvoiceImage(context: Context, imagePath: String) {
        this.viewModelScope.launch {
            val bitmap =
                BitmapFactory.decodeResource(context.resources, R.drawable.ic_place_holder)
            try {
                Glide.with(context)
                    .asBitmap()
                    .load(imagePath)
                    .override(250, 250)
                    .addListener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {

                            // Returning false lets Glide go on to deliver the bitmap to the target
                            // below.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Fall back to the placeholder image
                            invoiceImage.value = Result.Success(bitmap)
                            return false
                        }
                    }).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            invoiceImage.value = Result.Success(resource)

                        }
                    })
            } catch (e: Exception) {
                // This catch only sees errors thrown while the request is being set up. Load
                // failures arrive later through onLoadFailed.
                e.printStackTrace()
                invoiceImage.value = Result.Success(bitmap)
            }
        }
    }

    /**
     * The dates are passed to the API as the given Long values without conversion. Any exception
     * becomes an error Result in vehicleInspections instead of propagating.
     */
    fun getInspectionSummaryData(vehicleIds: String, from_date: Long, to_date: Long, companyID: String, branchID: String) {
        this.viewModelScope.launch {
            try {
                vehicleInspections.value =
                    api.getDvirReportData(buildParams(
                        "vehicle_id" to vehicleIds,
                        "from_date" to from_date,
                        "to_date" to to_date,
                        "company_id" to companyID,
                        "branch_id" to branchID
                    )
                    ).toResult()
            } catch (e: Exception) {
                e.printStackTrace()
                vehicleInspections.value = e.result()
            }
        }
    }

    fun getVehicleInspectionData(inspection_id: Int) {
        this.viewModelScope.launch {
            try {
                // Cleared first so that an older inspection is not left in place while the new
                // request runs.
                cachedInspection = null
                inspectionPdf.value = api.getInspectionPdfData(buildParams("inspection_id" to inspection_id,
                    "language_code" to userSession.getStringOrEmpty("languageCode"))).toResult()
                // Only a Success result fills the cache; any other Result leaves it null.
                cachedInspection = (inspectionPdf.value as? Result.Success)?.data
            } catch (e: Exception) {
                e.printStackTrace()
                inspectionPdf.value = e.result()
            }
        }
    }

}
