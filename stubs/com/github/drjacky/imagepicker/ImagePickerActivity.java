// Stand-in for the image picker library's ImagePickerActivity (com.github.drjacky:imagepicker, not
// served here): g is its crop provider; s(uri, cropped) hands the image back as the result.
package com.github.drjacky.imagepicker;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

public class ImagePickerActivity extends AppCompatActivity {
    public CropProvider g;

    public void s(Uri uri, boolean cropped) throws IOException {
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    public static class CropProvider {
        public final ImagePickerActivity activity;
        public Uri imageUri;

        public CropProvider(ImagePickerActivity activity) {
            this.activity = activity;
        }

        public void showError(int message) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            cancel();
        }

        public void cancel() {
            activity.setResult(RESULT_CANCELED);
            activity.finish();
        }
    }
}
