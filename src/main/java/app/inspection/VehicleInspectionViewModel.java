/*
 * Backs the vehicle inspection screens. The employee and company names are read from the user
 * session when the object is built. Four LiveData slots carry the form data, the category items,
 * the saved inspection id and the loading state to observers. The static helpers turn an
 * InspectionFormData into JSON arrays. One lists the additional information as id/value pairs. The
 * other lists the checked components of the category chosen by selectedCategory, each with its
 * checked items.
 */
package app.inspection;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.VehicleItem;

import java.util.ArrayList;
import java.util.Objects;

import app.base.ApiViewModel;
import app.base.Result;

public final class VehicleInspectionViewModel extends ApiViewModel {

   public String employeeName;
   public String companyName;
   public MutableLiveData<Result<InspectionFormData>> inspectionFormData;
   public final MutableLiveData<Result<ArrayList<VehicleItem>>> categoryItems;
   /** The saved inspection's id (saveInspectData), or the save's failure. */
   public MutableLiveData<Result<Integer>> categoryIndex;
   public MutableLiveData<Boolean> loadingState;

   public VehicleInspectionViewModel() {
      // These are read only once, so later changes to the session are not seen by this instance.
      this.employeeName = this.getUserSession().getString("employeeName");
      this.companyName = this.getUserSession().getString("company_name");
      this.inspectionFormData = new MutableLiveData<>();
      this.categoryItems = new MutableLiveData<>();
      this.categoryIndex = new MutableLiveData<>();
      this.loadingState = new MutableLiveData<>();
   }

   public static final JsonArray access$buildAdditionalInformationJson(VehicleInspectionViewModel viewModel, InspectionFormData data) {
      // viewModel is only null-checked; the result depends on data alone.
      Objects.requireNonNull(viewModel);
      JsonArray result = new JsonArray();
      ArrayList<InspectionFormData.AdditionalInformation> additionalInformation = data.getAdditionalInformation();
      // A null list gives an empty array, so the result is never null.
      if (additionalInformation != null) {
         for (InspectionFormData.AdditionalInformation information : additionalInformation) {
            JsonObject item = new JsonObject();
            item.addProperty("id", information.getId());
            String value = information.getValue();
            // For example, entries (id 1, value null) and (id 2, value "x") give
            // [{id:1,value:""},{id:2,value:"x"}].
            if (value == null) {
               value = "";
            }

            item.addProperty("value", value);
            result.add(item);
         }
      }

      return result;
   }

   /**
    * Reads the category of the picked inspection type. An empty category list throws
    * IndexOutOfBoundsException.
    */
   public static final JsonArray access$buildComponentsJson(VehicleInspectionViewModel viewModel, InspectionFormData data) {
      Objects.requireNonNull(viewModel);
      JsonArray result = new JsonArray();

      // Only checked components and their checked items are sent, taken from the picked type's category
      for (InspectionFormData.Component component : selectedCategory(data).getComponentList()) {
         // An unchecked component is left out along with all its items. A checked component with
         // no checked items still appears, with an empty "component" array.
         if (component.isCheck()) {
            JsonObject componentJson = new JsonObject();
            componentJson.addProperty("id", component.getId());
            JsonArray items = new JsonArray();

            for (InspectionFormData.DefaultItem item : component.getComponentList()) {
               if (item.isCheck()) {
                  JsonObject itemJson = new JsonObject();
                  itemJson.addProperty("id", item.getId());
                  // Unlike value in the additional information, a null remark is not replaced by
                  // an empty string.
                  itemJson.addProperty("remark", item.getRemark());
                  itemJson.addProperty("condition_level", item.getConditionLevel());
                  items.add(itemJson);
               }
            }

            componentJson.add("component", items);
            result.add(componentJson);
         }
      }

      return result;
   }

   /** The category whose id is the form's inspection type; the first one when none matches. */
   public static InspectionFormData.CategoryItem selectedCategory(InspectionFormData data) {
      // When several categories share the matching id, the first one wins.
      for (InspectionFormData.CategoryItem category : data.getCategoryList()) {
         if (category.getId() == data.getInspectionTypeId()) {
            return category;
         }
      }
      // For example, ids [3, 5] with type 5 return the second category. With type 9 nothing
      // matches, so the first one (id 3) is returned.
      return data.getCategoryList().get(0);
   }
}
