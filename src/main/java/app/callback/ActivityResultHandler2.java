package app.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.binding.ActivityTireDepthLogDetailBinding;

import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity;

/**
 * Activity-result callback of a started screen; {@code kind} picks the body. 4: the tire image
 * capture started from the tread depth entry - on RESULT_OK the "average_depth" the image gave
 * becomes the tread value.
 */
public final class ActivityResultHandler2 implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ActivityResultHandler2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind == 4) {
            TireDepthDetailActivity activity = (TireDepthDetailActivity) target;
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null && data.hasExtra("average_depth")) {
                ((ActivityTireDepthLogDetailBinding) activity.getBinding()).rdTireTread.setValueText(data.getStringExtra("average_depth"));
            }
        }
    }
}
