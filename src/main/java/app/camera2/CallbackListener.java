package app.camera2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welratec.dvir.ui.loadunload.UnloadItemsActivity;

/**
 * Activity-result callback shared by screens; kind picks the screen the owner is cast to.
 * 7: the unload item list; an item saved in the edit screen (RESULT_OK) reloads the list.
 */
public final class CallbackListener implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int kind;

    public CallbackListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 7:
                if (result.getResultCode() == -1) {
                    ((UnloadItemsActivity) owner).init();
                }
                break;
            default:
                throw new IllegalArgumentException("No result action of kind " + kind);
        }
    }
}
