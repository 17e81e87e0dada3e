/*
 * Wraps a RequestPermission contract in a class typed from String to Boolean; each of the three
 * overrides hands its arguments to the same wrapped instance and returns its answer unchanged.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks for one runtime permission; the result is whether it was granted. Hands on to
 * ActivityResultContracts.RequestPermission.
 */
public final class PermissionContract extends ActivityResultContract<String, Boolean> {
    /**
     * The only field, shared by all three calls.
     */
    private final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    @Override
    public Intent createIntent(Context context, String permission) {
        return contract.createIntent(context, permission);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    /**
     * A non-null result, given when the permission is already held, lets the request be answered
     * without launching it; null means the request is launched.
     */
    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String permission) {
        return contract.getSynchronousResult(context, permission);
    }
}
