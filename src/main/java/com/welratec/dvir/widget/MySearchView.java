/*
 * Provides a search field that filters an attached TableAdapter as the user types and again on
 * submit. Each query builds a new TableAdapter.TableFilter and runs it on the text. The
 * constructor removes the search plate background, sets the hint and text placement, lifts the
 * width cap, and registers the view as its own query listener. When no adapter is set, queries do
 * nothing. Both callbacks return false, so SearchView still runs its default handling.
 */
package com.welratec.dvir.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import com.ttlock.bl.sdk.R;

import java.util.Objects;

import app.table.TableAdapter;

public final class MySearchView extends SearchView implements OnQueryTextListener {
    private TableAdapter<?> adapter;

    @Override
    public boolean onQueryTextChange(String s) {
        TableAdapter<?> tableAdapter = this.adapter;
        if (tableAdapter != null) {
            new TableAdapter.TableFilter(tableAdapter).filter(s);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        TableAdapter<?> tableAdapter = this.adapter;
        if (tableAdapter != null) {
            new TableAdapter.TableFilter(tableAdapter).filter(s);
        }
        return false;
    }

    public MySearchView(Context context) {
        super(Objects.requireNonNull(context));
        View searchPlate = findViewById(R.id.search_plate);
        searchPlate.setBackground(null);
        setQueryHint(context.getString(com.dvir.vipdriver.R.string.search));
        SearchAutoComplete searchAutoComplete = (SearchAutoComplete) findViewById(R.id.search_src_text);
        searchAutoComplete.setTextAlignment(5);
        searchAutoComplete.setGravity(8388627);
        // Integer.MAX_VALUE lifts SearchView's default maximum width so the field can take all the
        // space its parent allows.
        setMaxWidth(Integer.MAX_VALUE);
        // Registering itself sends both query callbacks to the adapter filter, so setAdapter alone
        // connects the view to a table.
        setOnQueryTextListener(this);
    }

    public final TableAdapter<?> getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(TableAdapter<?> tableAdapter) {
        this.adapter = tableAdapter;
    }
}
