/*
 * Table adapter for these items that shows an edit icon in column 12 of each bound row. Clicks on
 * that icon go to the listener passed to the constructor, along with the row's item. Columns, the
 * full column set and the title are passed straight to the base table.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.IxnoMexItem;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import app.table.TableAdapter;
import table.ColumnSpec;
import kotlin.Unit;

public final class IxnoMexTable extends TableAdapter<IxnoMexItem> {
    public final ClassificationListener listener;

    public IxnoMexTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<ColumnSpec> columns, ArrayList<ColumnSpec> allColumns, String tableTitle, @NonNull ClassificationListener listener) {
        super(fixTableLayout, columns, allColumns, tableTitle);
        this.listener = listener;

        // Runs after each row is bound, with the row index, the row's text views and its image
        // views. Index 12 requires at least 13 columns per row.
        onRowBoundListener = (rowIndex, rowTextViews, rowImageViews) -> {
            IxnoMexItem item = getItem(((Number) rowIndex).intValue());
            // column 12 holds the edit action
            TextView textView = (TextView) ((ArrayList<?>) rowTextViews).get(12);
            ImageView imageView = (ImageView) ((ArrayList<?>) rowImageViews).get(12);
            // The sort-icon helper is reused to place the edit icon in this cell.
            showSortIcon(R.drawable.ic_edit_classification, imageView, textView);
            // The item is fetched once per bind, so a click reports the item that row showed when
            // it was last bound.
            imageView.setOnClickListener(v -> {
                listener.onEditClick(item);
            });

            // Returns Unit because the base class declares the callback as a Kotlin function type.
            return Unit.INSTANCE;
        };
    }

    public interface ClassificationListener {

        void onEditClick(IxnoMexItem item);
    }
}
