/*
 * An input filter bound to a LimitedEditText. It scans the inserted range for characters that
 * o_2.O finds in the SPECIAL_CHARACTERS table string. On the first hit it replaces the edit text's
 * toast with one listing every special character, then returns the inserted text without them.
 * Input without a hit returns null, which Android takes as accepting it unchanged.
 */
package app.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.dvir.vipdriver.R;

import app.text.CharFilterTables;
import mh.o_2;

import app.eventloop.c0_2;

public final class SpecialCharacterFilter implements InputFilter {
	public final Context context;
	public final LimitedEditText editText;

	public SpecialCharacterFilter(final LimitedEditText editText, final Context context) {
		this.editText = editText;
		this.context = context;
	}

	@Override
	public final CharSequence filter(final CharSequence subSequence, int n, final int n2, final Spanned spanned, final int n3, final int n4) {
		// On the first special character, shows a toast listing all of them and drops every special input character
		final int n0 = n;
		while (n < n2) {
			final int n5 = n2;
			final String string = String.valueOf(subSequence.charAt(n));
			final int n6 = n + 1;
			if (o_2.O(new String(CharFilterTables.SPECIAL_CHARACTERS), string, false)) {
				final LimitedEditText editText = this.editText;
				// Cancelling the previous toast before replacing the field stops repeated
				// rejections from queueing several messages.
				if (editText.toast != null) {
					final Toast toast = editText.toast;
					toast.cancel();
				}
				final Context context = this.context;
				final StringBuilder sb = new StringBuilder();
				sb.append(context.getString(R.string.special_character_not_allowed));
				sb.append(' ');
				final char[] special_CHARACTERS = CharFilterTables.SPECIAL_CHARACTERS;
				c0_2.f(special_CHARACTERS, "<this>");
				final StringBuilder sb2 = new StringBuilder();
				sb2.append((CharSequence)"");
				int n7 = 0;
				// Characters are joined with single spaces; a table of '#', '%' and '&' would read
				// "# % &".
				for (final char c : special_CHARACTERS) {
					n7 = n7 + 1;
					if (n7 > 1) {
						sb2.append((CharSequence)" ");
					}
					sb2.append(c);
				}
				sb2.append((CharSequence)"");
				final String string2 = sb2.toString();
				c0_2.e(string2, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
				sb.append(string2);
				this.editText.toast = Toast.makeText(this.context, sb.toString(), Toast.LENGTH_LONG);
				final Toast toast2 = this.editText.toast;
				if (toast2 != null) {
					toast2.show();
				}
				// Keeps the incoming text minus its special characters;
				// returning null below accepts the input unchanged.
				final StringBuilder kept = new StringBuilder();
				// For inserted text "ab#c" with '#' in the table, this keeps "abc".
				for (int i = n0; i < n5; i++) {
					if (!o_2.O(new String(CharFilterTables.SPECIAL_CHARACTERS), String.valueOf(subSequence.charAt(i)), false)) {
						kept.append(subSequence.charAt(i));
					}
				}
				// If every inserted character is special, the empty builder drops the insertion
				// entirely.
				return kept;
			}
			else {
				n = n6;
			}
		}
		return null;
	}
}
