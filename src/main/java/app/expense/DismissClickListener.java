/*
 * Stateless dialog button handler that dismisses the clicked dialog for any button index, so the
 * one shared INSTANCE can be reused for every dialog.
 */
package app.expense;

import android.content.DialogInterface;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener
{
	public static final DismissClickListener INSTANCE = new DismissClickListener();
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int i2) {
		dialogInterface.dismiss();
	}
}
