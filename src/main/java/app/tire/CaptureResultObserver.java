/*
 * Reacts to the tire-photo upload result on the capture screen by hiding progress first. On
 * success with an average_depth field, it returns that depth, formatted to two decimals, as the
 * activity result and finishes; on failure it shows a toast. After handling any non-null result,
 * it sets the view model's responseData back to null.
 */
package app.tire;

import android.content.Intent;

import app.base.Result;

import com.google.gson.JsonObject;
import com.welratec.dvir.ui.tireManagement.CaptureActivity;

import java.util.Arrays;

public final class CaptureResultObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CaptureActivity activity;

    @Override
    public final Object invoke(Object o) {
        JsonObject object;

        float num;
        String str, format;
        Result<JsonObject> result = (Result<JsonObject>) o;
        activity.hideProgress();
        // The null guard matters because responseData is reset to null below, and that new value
        // can reach this observer again.
        if (result != null) {
            CaptureActivity captureActivity = activity;

            if (result instanceof Result.Success)  {
                object = (JsonObject) ((Result.Success) result).data;

                // A success without average_depth leaves the screen open with no message.
                if (object.has("average_depth")) {
                    num = object.get("average_depth").getAsFloat();

                    Intent intent = new Intent();
                    // For example, 4.567 becomes "4.57"; the default locale is used, so the
                    // decimal separator may be a comma.
                    str = "%.2f";
                    Object[] args = new Object[]{Float.valueOf(num)};
                    format = String.format(str, Arrays.copyOf(args, args.length));

                    oh.c0_2.e(format, "format(format, *args)");
                    intent.putExtra("average_depth", format);
                    // -1 is Activity.RESULT_OK, so the caller receives the depth as a successful
                    // result.
                    captureActivity.setResult(-1, intent);
                    captureActivity.finish();
                }
            } else if (result instanceof Result.Failure) {
                captureActivity.showToast("Error in photo upload");
            }
            captureActivity.getViewModel().responseData.setValue(null);
        }
        return sg.j_2.a;
    }

    public CaptureResultObserver(CaptureActivity captureActivity) {
        super(1);
        this.activity = captureActivity;
    }
}
