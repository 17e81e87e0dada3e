package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dvir.vipdriver.R;

import app.filter.TripStatusFilterDialog;
import coroutines.CoroutineLauncher;

/**
 * Toolbar menu listener shared by several screens; kind picks the target. Kind 4 is
 * TripStatusFilterDialog's apply item: the tab's name, the checked status ids and the tab label go
 * to the dialog's listener, then the dialog closes.
 */
public final class MenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public MenuItemListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 4) {
            TripStatusFilterDialog dialog = (TripStatusFilterDialog) target;
            if (item.getItemId() == R.id.menu_apply) {
                String ids = dialog.adapter.getSelectedIds();
                if (dialog.listener != null) {
                    dialog.listener.onSelected(dialog.getContext().getString(R.string.status), ids,
                            dialog.binding.rbStatus.getText().toString());
                }
                CoroutineLauncher.hideKeyboard(dialog.binding.searchView, dialog.getContext());
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
        return false;
    }
}
