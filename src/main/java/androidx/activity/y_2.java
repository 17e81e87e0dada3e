package androidx.activity;

import androidx.lifecycle.MutableLiveData;

import app.base.Result;

/** Posts a failed call's exception to the LiveData that waits for its result. */
public final class y_2 {
    private y_2() {
    }

    @SuppressWarnings("unchecked")
    public static void u(Exception exception, MutableLiveData liveData) {
        liveData.postValue(new Result.Failure(exception));
    }

    /** s builds a TTLock command frame for the lock type with the given command code. */
    public static com.ttlock.bl.sdk.api.Command s(int lockType, byte commandCode) {
        com.ttlock.bl.sdk.api.Command command = new com.ttlock.bl.sdk.api.Command(lockType);
        command.setCommand(commandCode);
        return command;
    }
}
