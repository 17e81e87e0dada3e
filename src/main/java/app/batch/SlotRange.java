/*
 * Pairs a start and an end Point with an optional Cluster in final fields, and compares ranges by
 * value over all three fields.
 */
package app.batch;

import java.util.Objects;

import scanner.Cluster;
import scanner.Point;

public final class SlotRange {
	public final Point start, end;
	public final Cluster value;

	@Override
	public final String toString () {
		// Prints the form [ start , end : id ], using the cluster's id or the word null when there
		// is no cluster.
		return new StringBuilder().append("[ ").append(start)
			.append(" , ").append(end).append(" : ")
			.append(value == null ?
				"null" : value.id)
			.append(" ]").toString();
	}

	public SlotRange(Point start, Point end, Cluster value) {
		this.start = start;
		this.end = end;
		this.value = value;
	}

	@Override
	public final boolean equals (Object o) {
		if (!(o instanceof SlotRange))
			return false;
		SlotRange sr = (SlotRange) o;
		return Objects.equals(this.start, sr.start)
			&& Objects.equals(this.end, sr.end)
			&& Objects.equals(this.value, sr.value);
	}

	@Override
	public final int hashCode () {
		// The hash is the XOR of the three hashes, with each null field counting as 0. Ranges with
		// start and end swapped hash alike but are not equal.
		return Objects.hashCode(start)
			^ Objects.hashCode(end)
			^ Objects.hashCode(value);
	}
}
