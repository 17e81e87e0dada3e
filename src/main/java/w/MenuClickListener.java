package w;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dvir.vipdriver.R;

import app.filter.FilterDialog;
import coroutines.CoroutineLauncher;

/**
 * Toolbar menu listener shared by several screens; kind picks the target. Kind 5 is FilterDialog's
 * apply item: the checked companies, branches and vehicles become the confirmed selection (what
 * cancelSelection restores) and go to the dialog's callback.
 */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public MenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 5) {
            FilterDialog dialog = (FilterDialog) target;
            if (item.getItemId() == R.id.menu_apply) {
                String companyIds = dialog.companyAdapter.getSelectedIds();
                String branchIds = dialog.branchAdapter.getSelectedIds();
                // No branch checked means all branches, sent as "0".
                if (branchIds.length() == 0) {
                    branchIds = "0";
                }
                dialog.checkedBranchIds = branchIds;
                dialog.checkedVehicleIds = dialog.vehicleAdapter.getSelectedIds();
                dialog.defaultSelection = dialog.checkedBranchIds;
                dialog.savedSelection = dialog.checkedVehicleIds;
                if (dialog.callback != null) {
                    dialog.callback.onSelected(companyIds, dialog.checkedBranchIds, dialog.checkedVehicleIds);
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
