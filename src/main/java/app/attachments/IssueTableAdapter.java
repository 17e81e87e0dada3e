/*
 * Turns a list of IssueItem rows into a FixTableLayout table through the generic TableAdapter
 * base. The constructor stores two callbacks in the base class's fields. The row callback
 * recolours the third cell and makes it clickable for that row's item. The header callback sets
 * the colour of each header's text. The caller's listener is kept in a field, while each row's
 * click handler is given this adapter and the row's item.
 */
package app.attachments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.IssueItem;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.table.TableAdapter;

import app.ui.dialog.ItemClickListener;

import table.ColumnSpec;

public final class IssueTableAdapter extends TableAdapter<IssueItem> {

    public final OnIssueClickListener listener;

    public interface OnIssueClickListener {
        void onIssueClick(IssueItem issueItem);
    }

    public final Context context;

    public IssueTableAdapter(
            FixTableLayout fixTableLayout,
            ArrayList<ColumnSpec> titles,
            ArrayList<ColumnSpec> data,
            String cornerText,
            OnIssueClickListener listener
    ) {
        super(fixTableLayout, titles, data, cornerText);
        Intrinsics.checkNotNullParameter(titles, "titles");

        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Colours are resolved against the table layout's context, which is captured once so both
        // callbacks can reach it.
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        this.context = context;
        // The Object-typed invoke is the Function3 entry point; it unboxes the position, casts the
        // two lists and then delegates to the typed overload below.
        this.onRowBoundListener = new Function3() {
            @Override
            public final Object invoke(Object position, Object textViews, Object dividers) {
                this.invoke(((Number) position).intValue(), (ArrayList) textViews, (ArrayList) dividers);
                return Unit.INSTANCE;
            }

            public final void invoke(int rowPosition, final ArrayList textViews, ArrayList dividers) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(dividers, "<anonymous parameter 2>");
                final IssueItem issueItem = (IssueItem) IssueTableAdapter.this.getItem(rowPosition);
                // Index 2 is the third column; a row with fewer than three text views would throw
                // here.
                Object linkView = textViews.get(2);
                Intrinsics.checkNotNullExpressionValue(linkView, "textViews[2]");
                final TextView textViewLink = (TextView) linkView;
                textViewLink.setTextColor(ContextCompat.getColor(IssueTableAdapter.this.context, R.color.report_label_text_color));

                // A new click handler is built on every bind and captures the item for this row
                // position, so a reused text view does not keep the item of an earlier row.
                textViewLink.setOnClickListener(new ItemClickListener(IssueTableAdapter.this, issueItem, 3));

            }
        };
        this.onHeaderBoundListener = new Function4() {
            @Override
            public final Object invoke(Object column, Object textView, Object imageView, Object view) {
                this.invoke(((Number) column).intValue(), (TextView) textView, (ImageView) imageView, (View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(int columnIndex, TextView textView, ImageView imageView, View view) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
                // Only the text colour changes; the column index, icon and container view are
                // ignored, so every header cell is styled alike.
                textView.setTextColor(ContextCompat.getColor(IssueTableAdapter.this.context, R.color.colorReportText));
            }
        };
    }

}
