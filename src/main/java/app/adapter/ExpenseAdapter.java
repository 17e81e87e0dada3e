/*
 * Fills the expense rows of a fixed table. The constructor installs a row-bound callback that
 * renders each row as it is bound. That callback formats the from and to timestamps with the
 * pattern held in dateFormat2 and shows "--" when a date or attachment is absent. A tap on a row's
 * attachment icon goes to the ExpenseListener given at construction. Callers set dateFormat2
 * before rows are bound.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import table.ColumnSpec;
import app.table.TableAdapter;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.ExpenseOverViewItem;
import com.welratec.report.overview.FixTableLayout;
import kotlin.Unit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ExpenseAdapter extends TableAdapter<ExpenseOverViewItem.Expense> {
    public final ExpenseListener listener;
    /**
     * Read afresh on every row bind, so a new pattern only affects rows bound after it is set.
     */
    public String dateFormat2;

    public ExpenseAdapter(
            FixTableLayout fixTableLayout,
            ArrayList<ColumnSpec> titles,
            ArrayList<ColumnSpec> filterTextsMaster,
            String cornerItem,
            ExpenseListener listener) {
        super(fixTableLayout, titles, filterTextsMaster, cornerItem);
        this.listener = listener;
        dateFormat2 = "";

        // Column indices are fixed: 3 and 4 hold the from and to dates, and 8 holds the
        // attachment. They must stay in step with the order of the titles.
        onRowBoundListener = (position, textViews, imageViews) -> {
            ExpenseOverViewItem.Expense item = getItem(position);

            TextView tvFrom = textViews.get(3);
            TextView tvTo = textViews.get(4);

            // A timestamp of zero or less means no date and shows the "--" placeholder instead of
            // a formatted value.
            if (item.getExpenseFrom() > 0L) {
                Long millis = item.getExpenseFrom();
                DateFormat sdf = new SimpleDateFormat(dateFormat2, Locale.ENGLISH);
                String formatted;
                // A failure while formatting leaves the cell blank rather than aborting the whole
                // row bind.
                try {
                    formatted = sdf.format(new Date(millis));
                } catch (Exception e) {
                    e.printStackTrace();
                    formatted = "";
                }
                tvFrom.setText(formatted);
            } else {
                tvFrom.setText("--");
            }

            if (item.getExpenseTo() > 0L) {
                Long millis = item.getExpenseTo();
                DateFormat sdf = new SimpleDateFormat(dateFormat2, Locale.ENGLISH);
                String formatted;
                try {
                    formatted = sdf.format(new Date(millis));
                } catch (Exception e) {
                    e.printStackTrace();
                    formatted = "";
                }
                tvTo.setText(formatted);
            } else {
                tvTo.setText("--");
            }

            TextView tvAttachment = textViews.get(8);
            ImageView imgAttachment = imageViews.get(8);
            // Only an empty attachment string counts as none. A null attachment makes
            // equalsIgnoreCase return false, so that row still shows the download icon.
            if ("".equalsIgnoreCase(item.getAttachment())) {
                tvAttachment.setText("--");
                tvAttachment.setVisibility(View.VISIBLE);
                imgAttachment.setVisibility(View.GONE);
            } else {
                showSortIcon(R.drawable.ic_file_download, imgAttachment, tvAttachment);
            }

            // Set on every bind, replacing any earlier listener, so a recycled row reports the
            // item it shows now. It is attached even when the icon is hidden.
            imgAttachment.setOnClickListener(v -> listener.onExpenseSelected(item));
            return Unit.INSTANCE;
        };
    }

    /**
     * Implemented by the table's host to react when an attachment icon is tapped.
     */
    public interface ExpenseListener {
        void onExpenseSelected(ExpenseOverViewItem.Expense expense);
    }
}
