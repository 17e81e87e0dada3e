/*
 * An ApiViewModel with a single LiveData slot that carries an integer Result to its observers.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import app.base.ApiViewModel;
import app.base.Result;

public final class IntegerEventViewModel extends ApiViewModel {

    public final MutableLiveData<Result<Integer>> result = new MutableLiveData<>();
}
