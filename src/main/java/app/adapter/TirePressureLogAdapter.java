/*
 * Binds tire pressure log items into fixed table rows. Six text fields are copied in turn into
 * text columns 0 through 5.
 */
package app.adapter;

import android.widget.TextView;

import table.ColumnSpec;
import app.table.TableAdapter;
import com.welratec.dvir.model.TirePressureLogOverViewItem;
import com.welratec.report.overview.FixTableLayout;
import kotlin.Unit;

import java.util.ArrayList;

public final class TirePressureLogAdapter extends TableAdapter<TirePressureLogOverViewItem> {

    public TirePressureLogAdapter(
            FixTableLayout fixTableLayout,
            ArrayList<ColumnSpec> titles,
            ArrayList<ColumnSpec> filterTextsMaster,
            String cornerItem) {
        super(fixTableLayout, titles, filterTextsMaster, cornerItem);

        // Runs each time a row is bound. The six column indices must follow the order of the
        // titles passed to the constructor, and the image views are not used.
        onRowBoundListener = (position, textViews, imageViews) -> {
            // Looked up by the bound position, so the item always matches the row being drawn.
            TirePressureLogOverViewItem item = getItem(position);
            TextView objectName = textViews.get(0);
            TextView serialNo = textViews.get(1);
            TextView tirePosition = textViews.get(2);
            TextView tirePressure = textViews.get(3);
            TextView logAddedBy = textViews.get(4);
            TextView logCreatedDate = textViews.get(5);

            objectName.setText(item.getObjectName());
            serialNo.setText(item.getSerialNo());
            tirePosition.setText(item.getTirePosition());
            tirePressure.setText(item.getTirePressure());
            logAddedBy.setText(item.getLogAddedBy());
            logCreatedDate.setText(item.getLogCreatedDate());
            // The callback is a Kotlin function type, so it returns Unit.INSTANCE rather than
            // nothing.
            return Unit.INSTANCE;
        };
    }
}
