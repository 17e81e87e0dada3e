package app.adapter;

import android.view.View;

import app.attachments.MaintenanceHistoryDetailAdapter;

import com.welratec.dvir.model.MaintenanceHistoryDetailItem;
import maintenance.history.MaintenanceDetailBottomSheet;

/**
 * Click listener of one list row; {@code kind} picks the body. 1: the vehicle info icon of a
 * maintenance history card opens that record's details (injuries, damage) in a bottom sheet.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public ItemClickListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            MaintenanceHistoryDetailAdapter adapter = (MaintenanceHistoryDetailAdapter) target;
            // The sheet shows itself once built.
            new MaintenanceDetailBottomSheet(adapter.activity, (MaintenanceHistoryDetailItem) item);
        }
    }
}
