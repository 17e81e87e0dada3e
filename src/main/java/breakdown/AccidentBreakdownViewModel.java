/*
 * Exposes a LiveData of accident and breakdown item lists, wrapped in Result, for observers. Of
 * the LiveData objects the constructor creates, only accidentBreakdowns is kept in a field.
 */
package breakdown;

import androidx.lifecycle.MutableLiveData;

import com.welratec.dvir.model.AccidentBreakdownItem;

import java.util.ArrayList;

import app.base.ApiViewModel;
import app.base.Result;

public final class AccidentBreakdownViewModel extends ApiViewModel {
    public final MutableLiveData<Result<ArrayList<AccidentBreakdownItem>>> accidentBreakdowns;

    public AccidentBreakdownViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        accidentBreakdowns = new MutableLiveData<>();
    }
}
