/*
 * An ApiViewModel with a single LiveData slot that carries an untyped Result to its observers.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import app.base.ApiViewModel;
import app.base.Result;

public final class ActionViewModel extends ApiViewModel {

   public final MutableLiveData<Result<Object>> result = new MutableLiveData<>();
}
