/*
 * Pairs a copied list of items with a limit and a pending flag that is always false.
 */
package app.batch;

import java.util.ArrayList;
import java.util.List;

public final class Batch {
	public final ArrayList items;
	public final int limit;
	public final boolean pending = false;

	public Batch(List items, int limit) {
		// The list is copied, so later changes to the caller's list do not reach the batch.
		this.items = new ArrayList<>(items);
		this.limit = limit;
	}

	@Override
	public final boolean equals (Object o) {
		if (!(o instanceof Batch))
			return false;
		Batch b = (Batch) o;
		// limit takes no part in equality or the hash, so two batches with equal items but
		// different limits compare equal.
		return this.items.equals(b.items)
			&& this.pending == b.pending;
	}

	@Override
	public final int hashCode () {
		return items.hashCode() ^ Boolean.valueOf(pending).hashCode();
	}

	@Override
	public final String toString () {
		return "{ " + items + " }";
	}
}
