/*
 * Handles the category-load result for ExpenseDetailActivity, always hiding progress first. On
 * success it stores the items on the activity and lists their names as radio options. In edit mode
 * it also checks the saved category, and an empty list shows the select prompt instead. Success
 * then calls onCategoriesLoaded, failure shows an error dialog, and any other result only hides
 * progress.
 */
package app.expense

import android.view.View
import app.base.Result
import errors.ErrorDialogs
import com.dvir.vipdriver.R
import com.welratec.dvir.model.ExpenseCategoryTypeItem
import com.welratec.dvir.ui.expense.ExpenseDetailActivity
import com.welratec.report.detail.componentes.ReportDetailRadioButton
import com.welratec.report.detail.core.ReportRadioButton

internal class CategoryResultHandler(private val activity: ExpenseDetailActivity) : (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {

        activity.hideProgress()

        if (result is Result.Success<*>) {

            val categoryList = ArrayList<String>()

            // The cast is unchecked for element type, so items of another type fail later, when
            // read as ExpenseCategoryTypeItem.
            activity.categoryItems = result.data as ArrayList<ExpenseCategoryTypeItem>

            val binder = activity.binder

            binder.rdTvCategory.visibility = View.VISIBLE

            if (activity.categoryItems.isNotEmpty()) {

                for (type in activity.categoryItems) {

                    categoryList.add(type.name)

                }

                // Names are added in list order, so radio child i matches categoryItems[i].
                activity.binder.rdRbCategory.valueRadioButtons = categoryList

                if (activity.isEditMode) {

                    // Preselect the saved category: id 4470 is the first option
                    val typeId = if (activity.saveItem.categoryId == 4470) 0 else 1

                    // The !! throws if the radio group does not exist yet.
                    activity.binder.rdRbCategory.radioGroup!!

                        .getChildAt(typeId)

                        .also {

                            (it as ReportRadioButton).isChecked = true

                        }

                }

            } else {

                activity.binder.rdTvCategory

                    .setValueText(activity.getString(R.string.select))

            }

            activity.onCategoriesLoaded()

        } else if (result is Result.Failure) {

            ErrorDialogs.showFailure(result, activity)

        }

    }

}
