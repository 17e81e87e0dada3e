/*
 * A BottomSheet callback that holds the DoublePickerSheet it was created for.
 */
package app.listeners;

public final class FragmentListener implements BottomSheet.Callback {
	public final DoublePickerSheet owner;

	public FragmentListener(DoublePickerSheet owner) {
		this.owner = owner;
	}
}
