/*
 * Routes callbacks from several unrelated sources through one class. The object passed as target
 * is cast to whatever each callback needs. kind matters only for result callbacks, where it picks
 * the screen that handles the result. The other callbacks ignore kind and use target directly: as
 * a map filled from cursor rows, as an object whose k field receives a completer, as a cluster for
 * marker clicks, or as a latch released when a task ends. The caller must pair target with the
 * matching kind or callback, or the casts throw ClassCastException.
 */
package app.camera2

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import com.dvir.vipdriver.R
import com.google.android.material.imageview.ShapeableImageView
import app.base.BaseActivity
import app.binding.FragmentProfileBinding
import com.welratec.dvir.ui.expense.ExpenseOverViewFragment
import com.welratec.dvir.ui.loadunload.UnloadItemsActivity
import com.welratec.dvir.ui.report.checkpoint.CheckPointDetailsFragment
import com.welratec.dvir.ui.setting.ELockFragment
import com.welratec.dvir.ui.setting.profile.ProfileFragment
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import org.osmdroid.bonuspack.clustering.StaticCluster
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Shared callback implementation; [kind] selects which callback [target] belongs to.
 */
class CallbackListener(val target: Any?, val kind: Int) :
    x.d1_2.e_2,
    p0.b_2.c_2<Any?>,
    p6.p_2.c_2<Any?, Any?>,
    p6.p_2.a_2<Any?, Any?>,
    w7.c_2<Any?, Any?>,
    androidx.activity.result.b_2<Any?>,
    Marker.OnMarkerClickListener,
    SwipeRefreshLayout.h_2 {

    /**
     * Picks a branch by kind. Kinds 6 and 7 handle activity results, 8 and 9 handle a permission
     * grant, and any other value is treated as the profile photo result; every branch casts target
     * and result without checks.
     */
    override fun b(result: Any?) {
        when (kind) {
            6 -> {
                val fragment = target as ExpenseOverViewFragment
                val activityResult = result as ActivityResult
                // Only RESULT_OK triggers a reload; any other result code leaves the list as it
                // is.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.loadExpenses()
                }
            }
            7 -> {
                val activity: Activity = target as UnloadItemsActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Passes success up to this activity's own caller before closing it, so the
                    // caller also sees RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            8 -> {
                val fragment = target as CheckPointDetailsFragment
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.locationHelper?.showProgressAndRequest()
                } else {
                    // On refusal the dialog is shown through the hosting activity, which must be a
                    // BaseActivity, with buttons leading to settings or exit.
                    val activity = fragment.requireActivity() as BaseActivity
                    val title = fragment.getString(R.string.permanently_location_permission_denied)
                    val message = fragment.getString(R.string.denied_permission_for_location)
                    val positive = fragment.getString(R.string.go_to_setting)
                    val negative = fragment.getString(R.string.exit)
                    activity.showAlertDialog(title, message, positive, negative)
                }
            }
            9 -> {
                val fragment = target as ELockFragment
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.lockHelper?.showProgressAndRequest()
                } else {
                    val title = fragment.getString(R.string.permanently_location_permission_denied)
                    val message = fragment.getString(R.string.denied_permission_for_location)
                    val positive = fragment.getString(R.string.go_to_setting)
                    val negative = fragment.getString(R.string.exit)
                    // Same refusal handling as kind 8, except the fragment shows the dialog
                    // itself.
                    fragment.showPermissionSettingsDialog(title, message, positive, negative)
                }
            }
            else -> {
                val fragment = target as ProfileFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Throws NullPointerException if the result carries no URI, even when the code
                    // is RESULT_OK.
                    val data: Uri = activityResult.data?.data!!
                    val ivPhoto: ShapeableImageView =
                        (fragment.binding as FragmentProfileBinding).ivPhoto
                    // The picked image is shown right away through the view's image loader,
                    // independently of the upload below.
                    val imageLoader = ivPhoto.context.imageLoader
                    val request = ImageRequest.Builder(ivPhoto.context)
                        .data(data)
                        .target(ImageViewTarget(ivPhoto))
                        .build()
                    imageLoader.enqueue(request)
                    // The upload file is built from the URI's path component and throws if that
                    // path is null.
                    val file = File(data.path!!)
                    val viewModel = fragment.viewModel
                    // Runs in viewModelScope, so the upload is tied to the view model's lifetime
                    // rather than the fragment view's.
                    viewModel.viewModelScope.launch {
                        viewModel.uploadProfileImage(file)
                    }
                }
            }
        }
    }

    override fun a() {
        // Nothing to do on refresh.
    }

    /**
     * Reads every remaining cursor row and groups the values of columns 1 and 2 under the event id
     * from column 0, writing into the map passed as target. Always returns null, so results are
     * visible only through that map; the cursor is neither rewound nor closed here.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val metadataIndex = target as MutableMap<Long, MutableSet<p6.p_2.b_2>>
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            val eventId = cursor.getLong(0)
            var set = metadataIndex[eventId]
            // Creates the set on the first row for an event id, e.g. rows (5,a,b) and (5,c,d) end
            // as one key 5 holding two entries.
            if (set == null) {
                set = HashSet()
                metadataIndex[eventId] = set
            }
            set.add(p6.p_2.b_2(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    /**
     * Hands the completer to target's k field for later completion and returns a fixed label
     * string.
     */
    override fun e(completer: p0.b_2.a_2<Any?>): Any? {
        (target as androidx.camera.view.f_2).k.set(completer)
        return "textureViewImpl_waitForNextFrame"
    }

    /**
     * Zooms the map so that all items of the clicked cluster fit in view.
     */
    override fun onMarkerClick(marker: Marker, mapView: MapView): Boolean {
        val cluster = target as StaticCluster
        Log.e("SIZE", "" + cluster.size)
        val points = ArrayList<GeoPoint>()
        val size = cluster.size
        for (i in 0 until size) {
            points.add(cluster.getItem(i).position)
        }
        // Animates the zoom and keeps a 100 pixel border around the box.
        mapView.zoomToBoundingBox(BoundingBox.fromGeoPoints(points), true, 100)
        // Returning true marks the click as consumed, so osmdroid skips its default marker
        // handling.
        return true
    }

    /**
     * Releases one count of the latch when the task completes, whatever its outcome, so a thread
     * blocked in await can continue; returns null.
     */
    override fun then(task: w7.l_2<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }
}
