package com.welratec.report.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The report table widget: a header row of column titles above a list of rows, both inside one
 * horizontal scroll so the columns stay lined up, plus an optional check box column on the left.
 * app.table.TableAdapter fills it.
 */
public class FixTableLayout extends LinearLayout {
    private final RecyclerView checkboxRecyclerView;
    private final LinearLayout headerRow;
    private final RecyclerView bodyRecyclerView;

    public FixTableLayout(Context context) {
        this(context, null);
    }

    public FixTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        checkboxRecyclerView = new RecyclerView(context);
        checkboxRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        checkboxRecyclerView.setVisibility(GONE);
        addView(checkboxRecyclerView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setFillViewport(true);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        headerRow = new LinearLayout(context);
        headerRow.setOrientation(HORIZONTAL);
        column.addView(headerRow, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bodyRecyclerView = new RecyclerView(context);
        bodyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        column.addView(bodyRecyclerView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scroll.addView(column, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    /** The row of column titles. */
    public LinearLayout getHeaderRow() {
        return headerRow;
    }

    /** The list of table rows. */
    public RecyclerView getBodyRecyclerView() {
        return bodyRecyclerView;
    }

    /** The check box column (hidden unless a table shows check boxes). */
    public RecyclerView getCheckboxRecyclerView() {
        return checkboxRecyclerView;
    }
}
