/*
 * Backs a spinner with a list of strings. getCount and getItem read the public items list. The
 * closed field and the open drop-down rows both go through bind, and the two paths differ only in
 * the platform layout each one inflates.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner adapter over a list of option texts. Callers replace items and then call
 * notifyDataSetChanged.
 */
public class DropDownAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    public ArrayList<String> items = new ArrayList<>();

    public DropDownAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the spinner shows nothing rather than failing on
        // size().
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // bind reuses the recycled row when one is given and otherwise inflates one unattached.
        // Both platform layouts hold a TextView with id text1, and bind fills it.
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position));
        return view;
    }
}
