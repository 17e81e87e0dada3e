/*
 * Holds LiveData for progress visibility, error visibility and InspectionSaveData, and reads the
 * AppConfig stored in the user session.
 */
package app.main.tasks;

import androidx.lifecycle.MutableLiveData;

import com.welratec.dvir.model.AppConfig;
import com.welratec.dvir.model.InspectionSaveData;

import app.base.ApiViewModel;

public final class InspectionViewModel extends ApiViewModel {
    public MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorVisible = new MutableLiveData<>();
    public MutableLiveData<InspectionSaveData> inspectionSaveData = new MutableLiveData<>();

    public final AppConfig getAppConfig() {
        // The config is stored under the key "appConfig". When the session returns null, a new
        // default AppConfig is returned instead, so callers never receive null.
        AppConfig appConfig = this.getUserSession().getObject("appConfig", AppConfig.class);
        return appConfig == null ? new AppConfig() : appConfig;
    }
}
