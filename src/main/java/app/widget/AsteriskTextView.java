/*
 * A text view styled like the arrow view, but start-aligned and with an arrow that follows layout
 * direction. It can also append a red asterisk to its current text. showArrow keeps the arrow
 * choice so applyStyle can reapply it.
 */
package app.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;

import com.dvir.vipdriver.R;

import mh.k_2;

import app.eventloop.c0_2;

public final class AsteriskTextView extends AppCompatTextView {

	public boolean showArrow;

	public final void applyStyle() {
		this.setTextSize(0, (int)this.getResources().getDimension(R.dimen.report_detail_text_view_size));
		// Alignment 5 is view-start, so text begins on the left in left-to-right layouts and on
		// the right otherwise.
		this.setTextAlignment(5);
		final int i = (int)this.getResources().getDimension(R.dimen.report_detail_text_view_padding);
		this.setPadding(i, 0, i, 0);
		this.setMaxLines(2);
		this.setEllipsize(TextUtils.TruncateAt.END);
		this.setTextViewEndDrawable(this.showArrow);
	}

	/**
	 * Each true call appends another " *" to the current text; nothing prevents doubling.
	 */
	public final void setAsteriskMark(final boolean b) {
		if (b) {
			final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
			try {
				spannableStringBuilder.append((CharSequence)this.getText());
				spannableStringBuilder.append((CharSequence)" ");
				// length marks where the asterisk starts, so only that character is colored.
				final int length = spannableStringBuilder.length();
				spannableStringBuilder.append((CharSequence)"*");
				// The color -65536 is opaque red and flag 33 is exclusive-exclusive; for text
				// "Name" the result is "Name *" with the span covering index 5 to 6.
				spannableStringBuilder.setSpan(new ForegroundColorSpan(-65536), length, spannableStringBuilder.length(), 33);
				this.setText((CharSequence)spannableStringBuilder);
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			// toString drops all spans, so the red coloring is lost; the plain text goes through
			// k_2.J with "*" and "".
			this.setText((CharSequence)k_2.J(this.getText().toString(), "*", "", false));
		}
	}

	public AsteriskTextView(final Context context) {
		super(context, null);
		c0_2.f(context, "context");
	}

	private void setTextViewEndDrawable(final boolean b) {
		if (b) {
			// 0 is left-to-right: the arrow goes at the right; otherwise the mirrored arrow goes
			// at the left.
			if (this.getResources().getConfiguration().getLayoutDirection() == 0) {
				this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_report_arrow, 0);
			}
			else {
				this.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_report_arrow_rtl, 0, 0, 0);
			}
		}
		else {
			this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	public final void setEndDrawable(final boolean showArrow) {
		this.showArrow = showArrow;
		this.setTextViewEndDrawable(showArrow);
	}
}
