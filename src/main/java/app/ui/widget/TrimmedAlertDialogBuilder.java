/*
 * An AlertDialog.Builder that passes the title and both button labels through z_2.Z before giving
 * them to the superclass. Each override returns the builder from super, so call chaining works as
 * usual, and click listeners pass through unchanged.
 */
package app.ui.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.activity.z_2;
import androidx.appcompat.app.AlertDialog;

import com.dvir.vipdriver.R;

import app.eventloop.c0_2;

public final class TrimmedAlertDialogBuilder extends AlertDialog.Builder {
    public TrimmedAlertDialogBuilder(Context context) {
        super(context);
        c0_2.f(context, "context");
    }

    public TrimmedAlertDialogBuilder(Context context, int themeResId) {
        super(context, R.style.MyDialogStyle);
        c0_2.f(context, "context");
    }

    @Override
    public final AlertDialog.Builder setTitle(CharSequence charSequence) {
        // String.valueOf turns a null title into the text "null" before z_2.Z sees it, so a null
        // argument still produces a title.
        AlertDialog.Builder title = super.setTitle(z_2.Z(String.valueOf(charSequence)));
        c0_2.e(title, "super.setTitle(RenameLab…tLabel(title.toString()))");
        return title;
    }

    @Override
    public final AlertDialog.Builder setNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        // The label undergoes the same valueOf and z_2.Z conversion as the title, while the
        // listener is handed on as given.
        AlertDialog.Builder negativeButton = super.setNegativeButton(z_2.Z(String.valueOf(charSequence)), onClickListener);
        c0_2.e(negativeButton, "super.setNegativeButton(…xt.toString()), listener)");
        return negativeButton;
    }

    @Override
    public final AlertDialog.Builder setPositiveButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        // The conversion matches the negative button: a null label becomes "null" before z_2.Z.
        AlertDialog.Builder positiveButton = super.setPositiveButton(z_2.Z(String.valueOf(charSequence)), onClickListener);
        c0_2.e(positiveButton, "super.setPositiveButton(…xt.toString()), listener)");
        return positiveButton;
    }
}
