/*
 * Confirm-dialog action that requests WRITE_EXTERNAL_STORAGE through the activity's
 * permissionLauncher, whose grant callback opens the download options dialog.
 */
package com.welratec.dvir.ui.setting.profile

import android.Manifest
import app.common.DialogUtils

class WriteStoragePermissionCallback(private val activity: FullScreenImageActivity) : DialogUtils.ActionCallback {
    override fun perform() {
        activity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
