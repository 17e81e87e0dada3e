/*
 * Rebuilds the feedback form screen from a loaded list of dynamic form tables. On success it
 * clears the activity's feedbackItems and the container's views. It then flattens every element of
 * every form into a FeedbackFormItem through the view model and creates one form view per item,
 * chosen by its type code. Each view is added both to feedbackItems and to the container, in the
 * same order. On failure it opens an error dialog. Progress is hidden before the result is
 * examined.
 */
package feedback;

import app.base.Result;
import app.binding.ButtonContainerBinding;
import app.feedback.form.CheckboxFormElement;
import app.feedback.form.DateTimeFormElement;
import app.feedback.form.DropDownFormElement;
import app.feedback.form.FormElementView;
import app.feedback.form.MultiDropDownFormElement;
import app.feedback.form.RadioGroupFormElement;
import app.feedback.form.TextAreaElement;
import app.feedback.form.TextFieldElement;
import errors.ErrorDialogs;

import com.welratec.dvir.model.DynamicTableFormItem;
import com.welratec.dvir.model.FeedbackFormItem;
import com.welratec.dvir.ui.feedback.FeedBackFormActivity;

import java.util.ArrayList;

public final class FeedbackResultObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeedBackFormActivity activity;

    @Override
    public final Object invoke(Object o) {
        Result<ArrayList<DynamicTableFormItem>> result = (Result<ArrayList<DynamicTableFormItem>>) o;
        activity.hideProgress();
        if (result instanceof Result.Success) {
            Object object = ((Result.Success) result).data;
            FeedBackFormActivity feedBackFormActivity = activity;
            ArrayList<DynamicTableFormItem> items = (ArrayList<DynamicTableFormItem>) object;
            // Clearing both the list and the container keeps them in step; without it, a reload
            // would duplicate every field.
            feedBackFormActivity.feedbackItems.clear();
            ((ButtonContainerBinding)feedBackFormActivity.getBinding()).container.removeAllViews();
            ArrayList<FeedbackFormItem> list = new ArrayList<FeedbackFormItem>();
            // Forms are walked in list order and elements in their own order; for example, forms
            // with 3 and 2 elements yield 5 items.
            for (DynamicTableFormItem dti : items) {
                for (DynamicTableFormItem.Elements e : dti.getElements()) {
                    try {
                        FeedbackViewModel viewModel = feedBackFormActivity.getViewModel();
                        String formName = dti.getFormName();
                        // A null form name becomes an empty string before it is copied into each
                        // item.
                        if (formName == null) {
                            formName = "";
                        }
                        // An exception while building one item drops only that element, and the
                        // rest of the form still renders.
                        list.add(viewModel.createFormItem(dti.getFormId(), formName, dti.getCompanyId(), dti.getUserId(), e));
                    } catch (Exception ignored) { }
                }
            }
            if(!list.isEmpty()){
                for (FeedbackFormItem item : list) {
                    FormElementView elementFormView;
                    // The type code selects the view: 0 text field, 1 text area, 2 drop-down, 3
                    // checkbox, 4 radio group, 5 to 7 a DateTimeFormElement, and 8 a multi-select
                    // drop-down.
                    switch(item.getType()) {
                        case 0:
                            TextFieldElement textFieldElement = new TextFieldElement(feedBackFormActivity);
                            elementFormView = textFieldElement;
                            textFieldElement.setFormData(item);
                            break;
                        case 1:
                            TextAreaElement textAreaFormElement = new TextAreaElement(feedBackFormActivity);
                            elementFormView = textAreaFormElement;
                            textAreaFormElement.setFormData(item);
                            break;
                        case 2:
                            DropDownFormElement dropDownFormElement = new DropDownFormElement(feedBackFormActivity);
                            elementFormView = dropDownFormElement;
                            dropDownFormElement.setFormData(item);
                            break;
                        case 3:
                            CheckboxFormElement checkBoxFormElement = new CheckboxFormElement(feedBackFormActivity);
                            elementFormView = checkBoxFormElement;
                            checkBoxFormElement.setFormData(item);
                            break;
                        case 4:
                            RadioGroupFormElement radioGroupFormElement = new RadioGroupFormElement(feedBackFormActivity);
                            elementFormView = radioGroupFormElement;
                            radioGroupFormElement.setFormData(item);
                            break;
                        case 5:
                            // Codes 5, 6 and 7 share one class; the code itself is passed to its
                            // constructor and is the only thing that tells them apart.
                            DateTimeFormElement dateFormElement = new DateTimeFormElement(feedBackFormActivity,5);
                            elementFormView = dateFormElement;
                            dateFormElement.setFormData(item);
                            break;
                        case 6:
                            DateTimeFormElement dateTimeFormElement = new DateTimeFormElement(feedBackFormActivity,6);
                            elementFormView =dateTimeFormElement;
                            dateTimeFormElement.setFormData(item);
                            break;
                        case 7:
                            DateTimeFormElement timeFormElement = new DateTimeFormElement(feedBackFormActivity,7);
                            elementFormView = timeFormElement;
                            timeFormElement.setFormData(item);
                            break;
                        case 8:
                            MultiDropDownFormElement multiDropDownFormElement = new MultiDropDownFormElement(feedBackFormActivity);
                            elementFormView = multiDropDownFormElement;
                            multiDropDownFormElement.setFormData(item);
                            break;
                        default:
                            // Unknown element types are skipped
                            continue;
                    }
                    // Adding to feedbackItems in the same order as the container means index i in
                    // each refers to the same field.
                    feedBackFormActivity.feedbackItems.add(elementFormView);
                    ((ButtonContainerBinding)feedBackFormActivity.getBinding()).container.addView(elementFormView);
                }
            }
        } else if (result instanceof Result.Failure) {
            // Failure is reported through the shared error dialog, and the existing form views are
            // left as they were.
            oh.c0_2.e(result, "result");
            ErrorDialogs.showError((Result.Failure) result, activity);
        }

        return sg.j_2.a;
    }

    public FeedbackResultObserver(FeedBackFormActivity feedBackFormActivity) {
        super(1);
        this.activity = feedBackFormActivity;
    }
}
