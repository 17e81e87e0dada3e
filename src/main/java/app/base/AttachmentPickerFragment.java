/*
 * Base activity for screens that attach a file. A user picks image or document, then camera,
 * gallery or the system document picker, and the result becomes a local file. The choice dialogs
 * hand off through FileChooserClickListener and FilenameClickListener to launchImageSource or the
 * open-document launcher. Each of the four launchers registered in the constructor reports to its
 * own AttachmentResultCallback. pendingName is the state shared along the way: it is set before a
 * launch and names the file that launchCamera or copyUriToFile creates.
 */
package app.base;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.eventloop.c0_2;

public abstract class AttachmentPickerFragment<VB extends ViewBinding> extends BindingActivity<VB> {
    public static final int DEFAULT_VALUE = 0;
    public final ActivityResultLauncher<String> permissionLauncher;
    public final ActivityResultLauncher<Intent> captureLauncher;
    public final ActivityResultLauncher<Intent> pickLauncher;
    public final ActivityResultLauncher<Intent> openDocumentLauncher;
    /**
     * Base name, without extension, for the next file. It starts empty and is overwritten by
     * launchImageSource, by the document choice in FileChooserClickListener, and by copyUriToFile
     * from the picked item's display name.
     */
    public String pendingName;
    /**
     * Target file of the latest camera capture; it is null until launchCamera first runs.
     */
    public File cameraFile;
    public kotlin.jvm.functions.Function2<? super File, ? super Boolean, sg.j_2> resultCallback;

    public AttachmentPickerFragment(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        this.pendingName = "";
        // All launchers are registered here because AndroidX requires registerForActivityResult
        // before the activity is started. That lets the dialogs launch them later at any time.
        // Each launcher gets its own AttachmentResultCallback built with this activity and a
        // distinct code: 8 for the permission request, 5 for capture, 6 for the gallery pick and 3
        // for the open-document picker.
        ActivityResultLauncher<String> permissionLauncher = super.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new AttachmentResultCallback(this, 8));
        c0_2.e(permissionLauncher, "registerForActivityResul\u2026}\n            }\n        }");
        this.permissionLauncher = permissionLauncher;
        ActivityResultLauncher<Intent> captureLauncher = super.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new AttachmentResultCallback(this, 5));
        c0_2.e(captureLauncher, "registerForActivityResul\u2026        }\n        }\n    }");
        this.captureLauncher = captureLauncher;
        ActivityResultLauncher<Intent> pickLauncher = super.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new AttachmentResultCallback(this, 6));
        c0_2.e(pickLauncher, "registerForActivityResul\u2026        }\n        }\n    }");
        this.pickLauncher = pickLauncher;
        ActivityResultLauncher<Intent> openDocumentLauncher = super.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new AttachmentResultCallback(this, 3));
        c0_2.e(openDocumentLauncher, "registerForActivityResul\u2026        }\n        }\n    }");
        this.openDocumentLauncher = openDocumentLauncher;
    }

    public abstract void onFileSelected(File file, boolean z);

    /** Opens an attachment's address (an expense's receipt) in the app that views it; none: nothing happens. */
    public final void showAttachment(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Called by a screen's fragment when its list finished loading: the progress indicator goes. */
    public void onLoadFinished() {
        setProgressVisible(false);
    }

    /**
     * The dialog cannot be cancelled; only its Cancel button closes it without a choice. The item
     * order image, document matters, because FileChooserClickListener reads index 0 as the image
     * path and index 1 as the document path, which uses mimeType.
     */
    public final void showDocumentOrImageDialog(String mimeType, String filename) {
        c0_2.f(filename, "filename");
        String imageOption = super.getString(R.string.image);
        c0_2.e(imageOption, "getString(R.string.image)");
        String documentOption = super.getString(R.string.document);
        c0_2.e(documentOption, "getString(R.string.document)");
        CharSequence[] options = { imageOption, documentOption };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.select_document_or_image));
        builder.setCancelable(false);
        builder.setNegativeButton(this.getString(R.string.cancel), DismissDialogListener.NULL_SAFE_DISMISS);
        builder.setItems(options, new FileChooserClickListener(this, filename, mimeType));
        builder.show();
    }

    /**
     * Second step for images, with the same non-cancelable shape. The option order camera, gallery
     * fixes the indices FilenameClickListener receives, and filename becomes the base name of the
     * resulting file.
     */
    public final void showImageSourceDialog(String filename) {
        c0_2.f(filename, "filename");
        String cameraOption = super.getString(R.string.camera);
        c0_2.e(cameraOption, "getString(R.string.camera)");
        String galleryOption = super.getString(R.string.gallery);
        c0_2.e(galleryOption, "getString(R.string.gallery)");
        CharSequence[] options = { cameraOption, galleryOption };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.select_image));
        builder.setCancelable(false);
        builder.setNegativeButton(this.getString(R.string.cancel), ExpenseDismissDialogListener.NULL_SAFE_DISMISS);
        builder.setItems(options, new FilenameClickListener(this, filename));
        builder.show();
    }

    /**
     * name is stored before any launch so the file created afterwards uses it. For the camera, a
     * return of 0 from a1.a_2.a starts the capture at once; otherwise an alert's positive action
     * requests CAMERA through permissionLauncher, and the capture does not start here. Otherwise a
     * PICK intent goes to the gallery launcher.
     */
    public final void launchImageSource(String name, boolean useCamera) {
        this.pendingName = name;
        if (useCamera) {
            if (a1.a_2.a(this, "android.permission.CAMERA") == 0) {
                this.launchCamera();
            } else {
                String title = getString(R.string.camera_permission);
                String message = getString(R.string.camera_permission_take_image);
                String positive = getString(R.string.enable);
                showAlertDialog(this, title, message, positive,
                () -> {
                    permissionLauncher.launch("android.permission.CAMERA");
                    return sg.j_2.a;
                });
            }
        } else {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/jpeg,image/png");
            this.pickLauncher.launch(intent);
        }
    }

    /**
     * Relies on pendingName having been set first. For example, pendingName "odometer" gives
     * odometer.png in the external files directory ".com.dvir.vipdriver", and reusing a name
     * points at the same file.
     */
    public final void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        this.cameraFile = new File(super.getExternalFilesDir(".com.dvir.vipdriver"), this.pendingName + ".png");
        // FileProvider.getUriForFile throws IllegalArgumentException unless the manifest declares
        // a provider with this authority whose paths cover the file; the camera app receives this
        // content URI, not a file path.
        Uri uriForFile = FileProvider.getUriForFile(this, "com.dvir.vipdriver.provider", this.cameraFile);
        c0_2.e(uriForFile, "getUriForFile(\n         \u2026geCaptureFile!!\n        )");
        // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera app writes the full image
        // into cameraFile.
        intent.putExtra("output", uriForFile);
        this.captureLauncher.launch(intent);
    }

    /**
     * Turns a content URI into a file in the app's external files directory. The base name comes
     * from the provider's display name and the extension from the MIME type via getFileExtension.
     * For example, display name "invoice" with type application/pdf yields invoice.pdf. Any
     * exception, checked or not, leaves through rethrow as the same Throwable.
     */
    public final File copyUriToFile(Uri uri) {
        try {
            Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
            // With no cursor, pendingName keeps whatever value was set last.
            if (cursor != null) {
                try {
                    Cursor it = cursor;
                    int nameIndex = it.getColumnIndex("_display_name");
                    it.moveToFirst();
                    String name;
                    c0_2.e(name = it.getString(nameIndex), "it.getString(nameIndex)");
                    // getName drops any directory part in the display name, so the new file stays
                    // directly inside the target folder.
                    this.pendingName = new File(name).getName();
                    int n = mh.o_2.X(this.pendingName, '.', 0, 6);
                    name = this.pendingName;
                    // A name without a dot is kept whole.
                    String subString = n < 0 ? name : name.substring(0, n);
                    c0_2.e(subString, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    this.pendingName = subString;
                } catch (Throwable t) {
                    x.d_2.k(cursor, t);
                    throw t;
                }
                x.d_2.k(cursor, null);
            }
            // An unknown MIME type gives an empty extension, so the file is named just
            // pendingName.
            File file = new File(super.getExternalFilesDir(".com.dvir.vipdriver"), this.pendingName + getFileExtension(uri));
            InputStream inputStream = this.getContentResolver().openInputStream(uri);
            // When the resolver gives no stream nothing is written, and the returned File may not
            // exist.
            if (inputStream != null) {
                InputStream it = inputStream;
                FileOutputStream out = new FileOutputStream(file);
                try {
                    FileOutputStream it2 = out;
                    androidx.activity.z_2.s(it, it2, 8192);
                } catch (Throwable t) {
                    x.d_2.k(out, t);
                    throw t;
                }
                x.d_2.k(out, null);
            }
            return file;
        } catch (Throwable error) {
            // rethrow's declared return type lets this be a throw statement, so the compiler
            // accepts the method ending here while the original Throwable propagates unwrapped.
            throw rethrow(error);
        }
    }

    /**
     * Only three MIME types map to an extension; any other type, or a null type, yields "". For
     * example, "image/gif" gives "". The hashCode switch only narrows the candidates, and equals
     * decides.
     */
    public final String getFileExtension(Uri uri) {
        String extension = "";
        String type = super.getContentResolver().getType(uri);
        if (type != null) {
            String str = type;
            switch (str.hashCode()) {
                case -879258763:
                    if (str.equals("image/png"))
                        extension = ".png";
                    break;
                case -1487394660:
                    if (str.equals("image/jpeg"))
                        extension = ".jpeg";
                    break;
                case -1248334925:
                    if (str.equals("application/pdf"))
                        extension = ".pdf";
                    break;
            }
        }
        return extension;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time and the same
        // Throwable is thrown.
        throw (T) thrown;
    }

}
