/*
 * Holds the feedback form result for observers and converts raw form elements into
 * FeedbackFormItem objects. formResult carries the loaded list of DynamicTableFormItem tables.
 * createFormItem builds one item per element, and FeedbackResultObserver calls it for each element
 * it renders.
 */
package feedback;

import androidx.lifecycle.MutableLiveData;

import app.base.ApiViewModel;
import app.base.Result;

import com.welratec.dvir.model.DynamicTableFormItem;
import com.welratec.dvir.model.FeedbackFormItem;

import java.util.ArrayList;

public final class FeedbackViewModel extends ApiViewModel {
    /**
     * Observers receive each loaded form list, or a failure, through this field.
     */
    public final MutableLiveData<Result<ArrayList<DynamicTableFormItem>>> formResult = new MutableLiveData<>();
    /**
     * The form id, name, company and user come from the parent table, so every item knows its
     * form. The element's own fields are copied onto the item unchanged, with no conversion or
     * validation.
     */
    public final FeedbackFormItem createFormItem(int formId, String formName, int companyId, int userId, DynamicTableFormItem.Elements elements) {
        oh.c0_2.f(elements, "elements");
        FeedbackFormItem item = new FeedbackFormItem();
        item.setFormId(formId);
        item.setFormName(formName);
        item.setCompanyId(companyId);
        item.setUserId(userId);
        item.setElementId(elements.getElementId());
        item.setLabel(elements.getLabel());
        item.setType(elements.getType());
        item.setIndex(elements.getIndex());
        item.setValidation(elements.getValidation());
        item.setDefaultValue(elements.getDefaultValue());
        item.setMax(elements.getMax());
        item.setMin(elements.getMin());
        item.setMaxLength(elements.getMaxLength());
        item.setHint(elements.getHint());
        item.setOptions(elements.getOptions());
        return item;
    }
}
