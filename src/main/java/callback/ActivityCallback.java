package callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welratec.dvir.ui.ixnomex.IxnoMexFragment;

/**
 * Result callback of a started screen or permission request; {@code kind} picks the body.
 * 9: a trip added from the trip classification list - on RESULT_OK the list reloads.
 */
@SuppressWarnings("rawtypes")
public final class ActivityCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 9:
                if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                    ((IxnoMexFragment) target).loadTrips();
                }
                break;
            default:
                break;
        }
    }
}
