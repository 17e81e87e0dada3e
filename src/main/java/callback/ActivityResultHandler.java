package callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welratec.dvir.ui.feedback.FeedBackFormActivity;

/**
 * Activity results of the screens that use this numbered handler; kind picks the owner's type.
 * Kind 6: the delivery screen opened from the feedback form finished; when it succeeded the form
 * passes the result on and closes too; when cancelled the form's Next button is enabled again.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int kind;

    public ActivityResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 6: {
                FeedBackFormActivity activity = (FeedBackFormActivity) owner;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK, result.getData());
                    activity.finish();
                } else {
                    // A cancelled delivery leaves the form open: Next works again.
                    activity.getBinding().button.setEnabled(true);
                }
                break;
            }
            default:
                break;
        }
    }
}
