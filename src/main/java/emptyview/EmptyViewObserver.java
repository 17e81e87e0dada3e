/*
 * Registered on a list's adapter, it sends whole-data changes, insertions and removals to
 * updateEmptyState; item changes and moves are left to the base class, since they do not change
 * the item count.
 */
package emptyview;

import androidx.recyclerview.widget.RecyclerView;

import com.welratec.report.overview.widget.BaseRecyclerView;

/** Re-checks the list's empty state whenever its adapter's data changes. */
public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    /**
     * The list whose empty state is re-checked; the observer holds it for as long as it stays
     * registered.
     */
    private final BaseRecyclerView recyclerView;

    public EmptyViewObserver(BaseRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        recyclerView.updateEmptyState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.updateEmptyState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.updateEmptyState();
    }
}
