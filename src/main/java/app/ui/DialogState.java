/*
 * Holds the settings and button callbacks for one custom dialog; the click listeners read its
 * Dialog and callbacks when a button is pressed.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import app.callback.DialogButton;

import java.lang.ref.WeakReference;

public final class DialogState {
    /**
     * Weak, so this state does not keep the context alive.
     */
    public WeakReference<Context> contextRef;
    public int gravity;
    public String title;
    public String message;
    public String buttonText;
    public int iconRes;
    public int layoutRes;
    public DialogButton positiveButton;
    public Dialog dialog;
    public DialogButton negativeButton;
    public boolean cancelable;
    public int style;
    public Boolean visible = Boolean.FALSE;

    public DialogState(Context context) {
        contextRef = new WeakReference<>(context);
    }
}
