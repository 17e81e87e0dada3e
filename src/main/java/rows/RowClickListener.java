package rows;

import android.view.View;

import com.welratec.dvir.ui.report.breakdown.BreakDownOverViewFragment;

import ui.breakdown.BreakdownImageClickListener;

/**
 * Click on a breakdown row's last text cell: like its image cell, it opens the gallery with that
 * row's images (rows without images do nothing).
 */
public final class RowClickListener implements View.OnClickListener {
    public final BreakDownOverViewFragment fragment;
    public final int position;

    public RowClickListener(BreakDownOverViewFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new BreakdownImageClickListener(fragment, position).onClick(view);
    }
}
