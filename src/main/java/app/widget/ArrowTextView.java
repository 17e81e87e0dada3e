/*
 * A text view styled for report details: text size and horizontal padding come from dimensions,
 * and text is cut to two lines with a trailing ellipsis. An arrow drawable can be shown at its
 * right edge. setEndDrawable records the flag so that applyStyle restores the same drawable.
 */
package app.widget;

import android.content.Context;
import android.text.TextUtils;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;

import app.eventloop.c0_2;

public final class ArrowTextView extends CustomTextView {

	public boolean showArrow;

	public final void applyStyle() {
		// Unit 0 is pixels, so the dimension, already converted to pixels, is used as is; the int
		// cast drops any fraction.
		this.setTextSize(0, (int)this.getResources().getDimension(R.dimen.report_detail_text_view_size));
		final int i = (int)this.getResources().getDimension(R.dimen.report_detail_text_view_padding);
		this.setPadding(i, 0, i, 0);
		this.setMaxLines(2);
		this.setEllipsize(TextUtils.TruncateAt.END);
		this.setTextViewEndDrawable(this.showArrow);
	}

	public ArrowTextView(final Context context) {
		super(context, null);
		c0_2.f(context, "context");
	}

	private void setTextViewEndDrawable(final boolean b) {
		if (b) {
			// The arrow always goes in the right slot, whatever the layout direction.
			this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_report_arrow, 0);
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
