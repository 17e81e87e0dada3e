/*
 * Keeps the state of the checkpoint list request as LiveData of a Result that wraps a list of
 * checkpoints, built on ApiViewModel.
 */
package checkpoint;

import androidx.lifecycle.MutableLiveData;

import com.welratec.dvir.model.Checkpoints;

import java.util.ArrayList;

import app.base.ApiViewModel;
import app.base.Result;

public final class CheckpointListViewModel extends ApiViewModel {
    public final MutableLiveData<Result<ArrayList<Checkpoints>>> checkpoints = new MutableLiveData<>();
}
