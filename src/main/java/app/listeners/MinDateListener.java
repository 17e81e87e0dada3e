/*
 * Makes a picked date the minimum of the end picker, then passes every entry of the end picker's k
 * list to the picker's b method.
 */
package app.listeners;

import com.welratec.datetimepicker.SingleDateAndTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class MinDateListener implements SingleDateAndTimePicker.a_2 {
	public final DoublePickerSheet owner;

	public MinDateListener(DoublePickerSheet owner) {
		this.owner = owner;
	}

	@Override
	public final void a(Date date) {
		SingleDateAndTimePicker endPicker = this.owner.getEndPicker();
		if (endPicker != null) {
			endPicker.setMinDate(date);
		}

		// A null end picker skips that step.
		SingleDateAndTimePicker picker = this.owner.getEndPicker();
		if (picker != null) {
			Iterator<qc.a_2> iterator = ((ArrayList<qc.a_2>) picker.k).iterator();

			while (iterator.hasNext()) {
				picker.b(iterator.next());
			}
		}

	}
}
