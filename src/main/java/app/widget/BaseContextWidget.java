/*
 * A final TrimmedCheckBox subclass that only adds a constructor taking a Context.
 */
package app.widget;

import android.content.Context;

import app.ui.widget.TrimmedCheckBox;

import app.eventloop.c0_2;

public final class BaseContextWidget extends TrimmedCheckBox {

	public BaseContextWidget(final Context context) {
		super(context);
		c0_2.f(context, "context");
	}

}
