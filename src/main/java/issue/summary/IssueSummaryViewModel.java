package issue.summary;

import androidx.lifecycle.MutableLiveData;

import app.base.ApiViewModel;

/**
 * The issue summary of one inspection: IssueSummaryFetcher posts the API's Result (a list of
 * IssueItem on success) to liveData.
 */
public final class IssueSummaryViewModel extends ApiViewModel {
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}
