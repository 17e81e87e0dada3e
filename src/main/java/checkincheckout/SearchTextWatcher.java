/*
 * Text watcher for the search dialog's query field. When the field becomes empty, it resets the
 * empty-state prompt and clears the results. Any other change starts a place search in the view
 * model's coroutine scope for the full current text.
 */
package checkincheckout;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import app.place.search.GetSearchedPlaceTask;
import app.place.search.SearchLocationViewModel;

import coroutines.CoroutineLauncher;

import com.dvir.vipdriver.R;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchDialog dialog;
    public final SearchLocationViewModel viewModel;

    public SearchTextWatcher(SearchDialog dialog, SearchLocationViewModel viewModel) {
        this.dialog = dialog;
        this.viewModel = viewModel;
    }

    /**
     * Only onTextChanged is used; the other two callbacks do nothing.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence it, int start, int lengthBefore, int lengthAfter) {
        // Only a field that became empty takes this branch; a deletion that leaves text
        // searches again below.
        if (it.length() == 0) {
            this.dialog.binding.emptyParentLayout.emptyText.setText(this.dialog.getContext().getString(R.string.enter_text_to_search_place));
            this.dialog.adapter.clearItems();
        } else {
            String query = String.valueOf(it);
            // Each non-empty change starts a new GetSearchedPlaceTask with the whole text, not
            // just the changed range, so typing "ab" launches one search for "a" and another for
            // "ab".
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, new GetSearchedPlaceTask(this.viewModel, query, null), 3);
            // While a query is present, the empty-state message switches from the prompt to the
            // no-data text.
            this.dialog.binding.emptyParentLayout.emptyText.setText(this.dialog.getContext().getString(R.string.no_data_available));
        }
    }
}
