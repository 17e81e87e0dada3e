/*
 * Fills a FixTableLayout table with tire tread-depth log entries. The constructor passes the
 * layout, column titles, report dates and date format to TableAdapter, then installs rowBinder.
 * rowBinder is a three-argument function that takes a row position, a list of cell TextViews and a
 * second, unused list. It writes six fields of the item at that position into cells 0 to 5. The
 * cell order is fixed: object name, serial number, tire position, tread value, added by, created
 * date.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import app.table.TableAdapter;
import table.ColumnSpec;

import com.welratec.dvir.model.TireDepthLogOverViewItem;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

public final class TireDepthTable extends TableAdapter<TireDepthLogOverViewItem> {
    public TireDepthTable(FixTableLayout fixTableLayout, ArrayList<ColumnSpec> titles,
                          ArrayList<ColumnSpec> reportDateList,
                          String dateFormat) {

        super(fixTableLayout, titles, reportDateList, dateFormat);
        oh.c0_2.f(titles, "titles");
        Context context = fixTableLayout.getContext();
        oh.c0_2.e(context, "fixTableLayout.context");
        final class TireDepthRowRenderer extends kotlin.jvm.internal.Lambda implements eh.q_2 {

            TireDepthRowRenderer() {
                super(3);
            }

            @Override
            public Object k(Object p1, Object p2, Object p3) {
                // p1 is the row position passed to getItem. p2 must hold at least six TextViews,
                // or ArrayList.get throws IndexOutOfBoundsException. p3 is only checked, never
                // read.
                int position = ((Number)p1).intValue();
                ArrayList textViews = (ArrayList)p2;
                ArrayList extraViews = (ArrayList)p3;
                oh.c0_2.f(textViews, "textViews");
                oh.c0_2.f(extraViews, "<anonymous parameter 2>");
                TireDepthLogOverViewItem item = (TireDepthLogOverViewItem)TireDepthTable.this.getItem(position);
                Object cell = textViews.get(0);
                oh.c0_2.e(cell, "textViews[0]");
                TextView objectNameView = (TextView)cell;
                cell = textViews.get(1);
                oh.c0_2.e(cell, "textViews[1]");
                TextView serialNoView = (TextView)cell;
                cell = textViews.get(2);
                oh.c0_2.e(cell, "textViews[2]");
                TextView tirePositionView = (TextView)cell;
                cell = textViews.get(3);
                oh.c0_2.e(cell, "textViews[3]");
                TextView treadValueView = (TextView)cell;
                cell = textViews.get(4);
                oh.c0_2.e(cell, "textViews[4]");
                TextView addedByView = (TextView)cell;
                cell = textViews.get(5);
                oh.c0_2.e(cell, "textViews[5]");
                TextView createdDateView = (TextView)cell;
                // Each getter's value is written to its cell exactly as returned, with no
                // formatting applied here.
                objectNameView.setText(item.getObjectName());
                serialNoView.setText(item.getSerialNo());
                tirePositionView.setText(item.getTirePosition());
                treadValueView.setText(item.getTireTreadValue());
                addedByView.setText(item.getLogAddedBy());
                createdDateView.setText(item.getLogCreatedDate());
                return sg.j_2.a;
            }
        }

        // rowBinder is assigned after super returns, so it is unset while TableAdapter's own
        // constructor runs.
        rowBinder = new TireDepthRowRenderer();
    }
}
