package app.base;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dvir.vipdriver.R;

import java.io.File;

/**
 * The four result callbacks an AttachmentPickerFragment registers; kind picks which one.
 * 8: the camera permission - granted opens the camera, refused explains why and offers the app
 * settings (ReloadAction).
 * 5: the camera capture - on RESULT_OK the captured file goes out with fromCamera = true.
 * 6: the gallery pick - the picked image is copied into app storage and goes out; a document
 * (no extension or .pdf) is refused with a message.
 * 3: the document pick - the picked file is copied into app storage and goes out.
 * "Goes out" means resultCallback (when set) and then onFileSelected receive it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AttachmentResultCallback implements ActivityResultCallback {
    public final AttachmentPickerFragment fragment;
    public final int kind;

    public AttachmentResultCallback(AttachmentPickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 8: {
                if (Boolean.TRUE.equals(result)) {
                    fragment.launchCamera();
                } else {
                    fragment.showAlertDialog(fragment, fragment.getString(R.string.camera_permission),
                            fragment.getString(R.string.camera_permission_take_image),
                            fragment.getString(R.string.re_try), new ReloadAction(fragment));
                }
                return;
            }
            case 5: {
                ActivityResult activityResult = (ActivityResult) result;
                File file = fragment.cameraFile;
                if (activityResult.getResultCode() == Activity.RESULT_OK && file != null) {
                    deliver(file, true);
                }
                return;
            }
            case 6: {
                Uri uri = pickedUri((ActivityResult) result);
                if (uri == null) return;
                String extension = fragment.getFileExtension(uri);
                if (!extension.equals("") && !extension.equals(".pdf")) {
                    deliver(fragment.copyUriToFile(uri), false);
                } else {
                    fragment.showToast(fragment.getString(R.string.please_select_image_only));
                }
                return;
            }
            case 3: {
                Uri uri = pickedUri((ActivityResult) result);
                if (uri != null) {
                    deliver(fragment.copyUriToFile(uri), false);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No attachment result handling for kind " + kind);
        }
    }

    /** The picked content's Uri on RESULT_OK, else null. */
    private static Uri pickedUri(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return null;
        return result.getData().getData();
    }

    private void deliver(File file, boolean fromCamera) {
        if (fragment.resultCallback != null) {
            fragment.resultCallback.invoke(file, fromCamera);
        }
        fragment.onFileSelected(file, fromCamera);
    }
}
