package app.extension

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.common.StoragePermissionHelper
import com.welratec.dvir.model.ImagePathItem

private const val STORAGE_PERMISSION_REQUEST = 10002

/**
 * Downloads the image's file once storage may be written: from Android 10 on at once, below that
 * after the write permission is granted (it is asked for, and the download has to be asked again).
 * source names the view that asked, for the log.
 */
fun startPermissionServiceWithPermission(activity: Activity, image: ImagePathItem, source: String) {
    Log.d("Download", "$source: ${image.fileLink}")
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
        ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
    ) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_PERMISSION_REQUEST)
        return
    }
    StoragePermissionHelper.downloadFile(activity, image.fileLink)
}
