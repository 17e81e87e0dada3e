package app.table;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import table.ColumnSpec;
import table.RowCell;
import table.TableRowProvider;

/**
 * Fills a FixTableLayout: one header cell per ColumnSpec (title, width in dp, gravity; sortable
 * columns sort on a tap, ascending then descending) and one row per item. A row item that is a
 * TableRowProvider gets its cells' texts from getTableRowData() in column order; then
 * onRowBoundListener (or rowBinder) may change the row's text and image views. Filters show the
 * rows with a cell containing the text, without losing the others.
 */
public class TableAdapter<T> {
    /** Called for every row item; the default methods do nothing. */
    public interface RowConsumer<T> {
        default void onRowClick(int position, T item) {
        }
    }

    public Context context;
    public final FixTableLayout tableLayout;
    public final ArrayList<ColumnSpec> titles;
    /** The label of the first column (the table's key column). */
    public final String cornerItem;
    /** The rows shown (after filtering). */
    public final ArrayList<T> data = new ArrayList<>();
    /** Every row, filtered or not. */
    public final ArrayList<T> allData = new ArrayList<>();
    /** Called after a row is bound: position, the row's text views and image views (one per column). */
    public Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, ?> onRowBoundListener;
    /** The same role as onRowBoundListener, used when that one is not set. */
    @SuppressWarnings("rawtypes")
    public Function3 rowBinder;
    /** Called after a header cell is made: column, its title view, its icon view, the cell. */
    public Function4<Integer, TextView, ImageView, View, ?> onHeaderBoundListener;
    /** Called with the column, its title and its title view when a header cell is tapped (in place of the built-in sort). */
    public Function3<Integer, String, TextView, ?> onHeaderClickListener;
    /** Called with the position and the item of a tapped row. */
    public Function2<? super Integer, ? super T, ?> onBodyClickListener;
    public final ArrayList<RowConsumer<T>> selectionListeners = new ArrayList<>();
    public final ArrayList<RowConsumer<T>> rowConsumers = new ArrayList<>();
    /** Sort direction per column: true = the next sort is ascending. */
    public final HashMap<Integer, Boolean> checkedStates = new HashMap<>();
    /** Check box state per row (for tables with the check box column). */
    public final HashMap<Integer, Boolean> checkboxStates = new HashMap<>();
    public final RecyclerView mainRecyclerView;
    /** The list the first column is in (the same list as mainRecyclerView here). */
    public final RecyclerView leftRecyclerView;
    public final RecyclerView checkboxRecyclerView;
    private String filterText = "";
    private final RowAdapter rowAdapter = new RowAdapter();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public TableAdapter(@NonNull FixTableLayout tableLayout, @NonNull ArrayList<ColumnSpec> titles, ArrayList rows, String cornerItem) {
        this.tableLayout = tableLayout;
        this.context = tableLayout.getContext();
        this.titles = titles;
        this.cornerItem = cornerItem == null ? "" : cornerItem;
        this.mainRecyclerView = tableLayout.getBodyRecyclerView();
        this.leftRecyclerView = mainRecyclerView;
        this.checkboxRecyclerView = tableLayout.getCheckboxRecyclerView();
        if (rows != null) {
            allData.addAll(rows);
            data.addAll(rows);
        }
        mainRecyclerView.setAdapter(rowAdapter);
        // Posted so that a subclass can set onHeaderBoundListener in its constructor first.
        tableLayout.post(this::buildHeader);
    }

    private int px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private int columnWidth(ColumnSpec spec) {
        return px(spec.width > 0 ? spec.width : 120);
    }

    private int columnGravity(ColumnSpec spec) {
        // ColumnSpec keeps the cell gravity in maxLength (17 = CENTER).
        return spec.maxLength != 0 ? spec.maxLength : Gravity.CENTER;
    }

    /** A cell: a text and, over it, an icon that is hidden until showSortIcon is called. */
    private FrameLayout makeCell(ColumnSpec spec, TextView textView, ImageView imageView) {
        FrameLayout cell = new FrameLayout(context);
        int pad = px(6);
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(columnGravity(spec) | Gravity.CENTER_VERTICAL);
        cell.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        imageView.setVisibility(View.GONE);
        cell.addView(imageView, new FrameLayout.LayoutParams(px(24), px(24), Gravity.CENTER));
        return cell;
    }

    private void buildHeader() {
        LinearLayout header = tableLayout.getHeaderRow();
        header.removeAllViews();
        for (int column = 0; column < titles.size(); column++) {
            ColumnSpec spec = titles.get(column);
            TextView title = new TextView(context);
            title.setText(spec.title == null || (column == 0 && spec.title.isEmpty()) ? cornerItem : spec.title);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            ImageView icon = new ImageView(context);
            FrameLayout cell = makeCell(spec, title, icon);
            final int index = column;
            if (spec.sortable || onHeaderClickListener != null) {
                cell.setOnClickListener(v -> {
                    if (onHeaderClickListener != null) {
                        onHeaderClickListener.invoke(index, title.getText().toString(), title);
                        return;
                    }
                    Boolean ascending = checkedStates.get(index);
                    sortColumn(index, ascending == null ? Boolean.TRUE : ascending);
                });
            }
            header.addView(cell, new LinearLayout.LayoutParams(columnWidth(spec), ViewGroup.LayoutParams.WRAP_CONTENT));
            if (onHeaderBoundListener != null) {
                onHeaderBoundListener.invoke(column, title, icon, cell);
            }
        }
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public ArrayList<T> getItemData() {
        return data;
    }

    /** Removes every row. */
    public void clear() {
        data.clear();
        allData.clear();
        checkboxStates.clear();
        notifyDataSetChanged();
    }

    public void clearItems() {
        clear();
    }

    /** Appends rows (the current filter applies to them). */
    public void addData(ArrayList<T> rows) {
        if (rows != null) {
            allData.addAll(rows);
        }
        applyFilter(filterText);
    }

    public void addItems(ArrayList<T> rows) {
        addData(rows);
    }

    /** Replaces the rows. */
    public void setItems(ArrayList<T> rows) {
        allData.clear();
        addData(rows);
    }

    public void setData(ArrayList<T> rows) {
        setItems(rows);
    }

    public void notifyDataSetChanged() {
        rowAdapter.notifyDataSetChanged();
    }

    /** Shows the icon in a cell (a sort arrow in a header, an action in a row). */
    public void showSortIcon(int drawableRes, ImageView imageView, TextView textView) {
        imageView.setImageResource(drawableRes);
        imageView.setVisibility(View.VISIBLE);
        if (textView != null && textView.getText().length() == 0) {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /** Sorts the rows by the column's text, ascending when asked, and flips the next direction. */
    @SuppressWarnings("unchecked")
    public void sortColumn(int column, Boolean ascending) {
        boolean up = ascending == null || ascending;
        Comparator<Object> comparator = up ? new ColumnComparator(column) : new ReverseColumnComparator(column);
        checkedStates.put(column, !up);
        sortWithComparator(column, (Comparator<? super T>) (Comparator<?>) comparator);
    }

    /** Sorts every row with the comparator (the column is the one whose header was tapped). */
    public void sortWithComparator(int column, Comparator<? super T> comparator) {
        Collections.sort(allData, comparator);
        applyFilter(filterText);
    }

    /**
     * The date pattern of a date column's text: day-month-year, with the separator the text uses,
     * then hours and minutes (and seconds) when the text has them.
     */
    public String getDateFormatPattern(int fieldDataType, String value) {
        String separator = value != null && value.contains("/") ? "/" : "-";
        int colons = 0;
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                if (value.charAt(i) == ':') {
                    colons++;
                }
            }
        }
        String date = "dd" + separator + "MM" + separator + "yyyy";
        if (colons >= 2) {
            return date + " HH:mm:ss";
        }
        return colons == 1 ? date + " HH:mm" : date;
    }

    /** Shows the rows with a cell that contains the text (ignoring case); empty shows all. */
    public void applyFilter(String text) {
        filterText = text == null ? "" : text.trim();
        data.clear();
        if (filterText.isEmpty()) {
            data.addAll(allData);
        } else {
            String needle = filterText.toLowerCase(Locale.getDefault());
            for (T item : allData) {
                if (matches(item, needle)) {
                    data.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    private boolean matches(T item, String needle) {
        if (item instanceof TableRowProvider) {
            for (RowCell cell : ((TableRowProvider) item).getTableRowData()) {
                if (cell.value != null && cell.value.toLowerCase(Locale.getDefault()).contains(needle)) {
                    return true;
                }
            }
            return false;
        }
        return String.valueOf(item).toLowerCase(Locale.getDefault()).contains(needle);
    }

    /** Filters an adapter's rows by a search text. */
    public static class TableFilter {
        private final TableAdapter<?> adapter;

        public TableFilter(TableAdapter<?> adapter) {
            this.adapter = adapter;
        }

        public void filter(String text) {
            adapter.applyFilter(text);
        }
    }

    /** The same as TableFilter. */
    public static final class SearchFilter extends TableFilter {
        public SearchFilter(TableAdapter<?> adapter) {
            super(adapter);
        }
    }

    /** The same as TableFilter, made from the adapter (adapter.new ItemFilter()). */
    public final class ItemFilter extends TableFilter {
        public ItemFilter() {
            super(TableAdapter.this);
        }
    }

    private final class RowHolder extends RecyclerView.ViewHolder {
        final ArrayList<TextView> textViews = new ArrayList<>();
        final ArrayList<ImageView> imageViews = new ArrayList<>();

        RowHolder(LinearLayout row) {
            super(row);
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RowHolder holder = new RowHolder(row);
            for (ColumnSpec spec : titles) {
                TextView text = new TextView(context);
                ImageView icon = new ImageView(context);
                holder.textViews.add(text);
                holder.imageViews.add(icon);
                row.addView(makeCell(spec, text, icon), new LinearLayout.LayoutParams(columnWidth(spec), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            row.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION || position >= data.size()) {
                    return;
                }
                T item = data.get(position);
                if (onBodyClickListener != null) {
                    onBodyClickListener.invoke(position, item);
                }
                for (RowConsumer<T> consumer : selectionListeners) {
                    consumer.onRowClick(position, item);
                }
                for (RowConsumer<T> consumer : rowConsumers) {
                    consumer.onRowClick(position, item);
                }
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            T item = data.get(position);
            List<RowCell> cells = item instanceof TableRowProvider ? ((TableRowProvider) item).getTableRowData() : null;
            for (int column = 0; column < holder.textViews.size(); column++) {
                TextView text = holder.textViews.get(column);
                text.setVisibility(View.VISIBLE);
                holder.imageViews.get(column).setVisibility(View.GONE);
                text.setText(cells != null && column < cells.size() ? cells.get(column).value : "");
            }
            holder.itemView.setBackgroundColor(position % 2 == 0 ? 0x00000000 : 0x0F000000);
            if (onRowBoundListener != null) {
                onRowBoundListener.invoke(position, holder.textViews, holder.imageViews);
            } else if (rowBinder != null) {
                rowBinder.invoke(position, holder.textViews, holder.imageViews);
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
