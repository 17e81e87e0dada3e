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
}
