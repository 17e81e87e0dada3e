/*
 * An edit text whose input runs through a SpecialCharacterFilter and, once setLength is called, a
 * length cap. It holds the toast that the filter shows and replaces.
 */
package app.widget;

import android.content.Context;
import android.text.InputFilter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.eventloop.c0_2;

public final class LimitedEditText extends AppCompatEditText {
	public int maxLength;
	public SpecialCharacterFilter characterFilter;
	public Toast toast;

	public final int getLength() {
		return this.maxLength;
	}

	public final void setEditTextLines(final int n) {
		this.setLines(n);
	}

	public final void setLength(final int maxLength) {
		this.maxLength = maxLength;
		// setFilters replaces every filter, so the character filter is listed again beside the new
		// length limit.
		this.setFilters(new InputFilter[] { this.characterFilter, new InputFilter.LengthFilter(maxLength) });
	}

	public LimitedEditText(final Context context) {
		super(context, null);
		c0_2.f(context, "context");
		this.characterFilter = new SpecialCharacterFilter(this, context);
		// maxLength starts at 100, but no length filter enforces it until setLength is called.
		this.maxLength = 100;
	}
}
