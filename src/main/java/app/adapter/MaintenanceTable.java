/*
 * The constructor forwards its arguments to TableAdapter unchanged, keeps the table layout's
 * context, and then assigns onHeaderBoundListener and onRowBoundListener. Each callback is a
 * Kotlin function object whose boxed invoke unwraps the index and calls a typed overload.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import table.ColumnSpec;
import app.table.TableAdapter;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.MaintenanceDetailItem;
import com.welratec.report.overview.FixTableLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

/**
 * A table of maintenance detail items. Header text is recoloured, and column 2 of each row is
 * overwritten with a maintenance status.
 */
public final class MaintenanceTable extends TableAdapter<MaintenanceDetailItem> {
    /**
     * Context of the table layout; the header callback captures the local copy, not this field.
     */
    public final Context context;

    public MaintenanceTable(
            final FixTableLayout tableLayout,
            final ArrayList<ColumnSpec> mTitle,
            final ArrayList<ColumnSpec> data,
            final String list
    ) {
        super(tableLayout, mTitle, data, list);

        final Context context = tableLayout.getContext();
        this.context = context;

        // Assigned after super(...) returns, so any binding the superclass performs while
        // constructing runs without these callbacks.
        this.onHeaderBoundListener =
                new Function4<Integer, TextView, ImageView, View, Unit>() {
                    public final void invoke(int i, TextView textView, ImageView imageView,
                                             View view) {
                        // The colour comes from passing the context and R.color.report_text_color
                        // to a1.a_2.b_2.a; the index, icon and cell view are ignored.
                        textView.setTextColor(
                                a1.a_2.b_2.a(
                                        context,
                                        R.color.report_text_color
                                )
                        );
                    }

                    @Override
                    public Unit invoke(Integer num, TextView textView, ImageView imageView,
                                View view) {
                        // The Function4 bridge; a null index would throw NullPointerException when
                        // unboxed.
                        invoke(num.intValue(), textView, imageView, view);
                        return Unit.INSTANCE;
                    }
                };

        this.onRowBoundListener =
                new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
                    public final void invoke(int i, ArrayList<TextView> arrayList,
                                             ArrayList<ImageView> arrayList2) {
                        // Column 2 is replaced from the item at that row. Each row must have at
                        // least three text views, or get throws IndexOutOfBoundsException.
                        MaintenanceDetailItem item = getItem(i);
                        Object obj = arrayList.get(2);
                        ((TextView) obj).setText(
                                item.isVehicleInMaintenance()
                                        ? "Vehicle In Maintenance"
                                        : "Vehicle Out of Maintenance"
                        );
                    }

                    @Override
                    public Unit invoke(Integer num, ArrayList<TextView> arrayList,
                                ArrayList<ImageView> arrayList2) {
                        // Same unboxing bridge for Function3, returning Unit as Kotlin callers
                        // expect.
                        invoke(num.intValue(), arrayList, arrayList2);
                        return Unit.INSTANCE;
                    }
                };
    }
}
