/*
 * Holds two LiveData fields, the language item list and the settings response, each wrapped in
 * Result, for a settings screen to observe.
 */
package setting;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.welratec.dvir.model.LanguageItem;

import java.util.ArrayList;

import app.belrovan.network.ApiResponse;
import app.base.ApiViewModel;
import app.base.Result;

public final class SettingViewModel extends ApiViewModel {
     public MutableLiveData<Result<ArrayList<LanguageItem>>> languageItems = new MutableLiveData<>();
     public MutableLiveData<Result<ApiResponse<JsonObject>>> settingsResult = new MutableLiveData<>();

     public SettingViewModel() {
        new MutableLiveData<String>().setValue("This is setting Fragment");
    }
}
