// Stand-in for KProgressHUD (com.kaopiz:kprogresshud, not served): a modal spinner dialog under the
// obfuscated member names the app calls. d() sets the spinner style, c() makes it not cancellable,
// f is the animation speed, b the dim amount; e() shows it, a() dismisses it, b() tells if it shows.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class KProgressHUD {
    private final Context context;
    private Dialog dialog;
    private boolean cancellable = true;
    public int f = 1;
    public float b = 0f;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    public KProgressHUD d() {
        return this;
    }

    public KProgressHUD c() {
        cancellable = false;
        return this;
    }

    public boolean b() {
        return dialog != null && dialog.isShowing();
    }

    public KProgressHUD e() {
        if (!b()) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCancelable(cancellable);
            Window window = dialog.getWindow();
            if (window != null) window.setDimAmount(b);
            dialog.show();
        }
        return this;
    }

    public void a() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
