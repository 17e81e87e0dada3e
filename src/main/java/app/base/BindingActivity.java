/*
 * Base activity that inflates its view binding in onCreate, sets its root as the content view and
 * adds progress HUD, toast, toolbar and alert helpers. onCreate must run before getBinding,
 * setupToolbar or the HUD methods, since it fills binding and progressHud. setupToolbar fills
 * toolbar and actionBar, and setActionBarTitle and showBackButton do nothing until it has found a
 * toolbar.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.common.UiHelper;
import app.eventloop.Intrinsics;
import com.dvir.vipdriver.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;

public abstract class BindingActivity<VB extends ViewBinding> extends BaseActivity {
    public VB binding;
    /**
     * Takes the activity's layout inflater and returns the binding; called once, in onCreate.
     */
    public final Function1<LayoutInflater, VB> inflate;
    public BindingActivity baseContext;
    public KProgressHUD progressHud;
    public ActionBar actionBar;
    public Toolbar toolbar;
    public UiHelper dialogHelper;

    public BindingActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
        Intrinsics.checkNotNullParameter(inflate, "inflate");
        this.inflate = (Function1<LayoutInflater, VB>) inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView, since its root becomes the content;
        // getBinding returns null before this line.
        this.binding = this.inflate.invoke(getLayoutInflater());
        setContentView(getBinding().getRoot());
        this.baseContext = this;
        KProgressHUD hud = new KProgressHUD(this);
        hud.d();
        hud.c();
        hud.f = 2;
        hud.b = 0.0f;
        this.progressHud = hud;
    }

    @Override
    public final void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            // baseContext is set in onCreate; the catch logs any failure to show the toast.
            Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showProgress() {
        Intrinsics.checkNotNull(this.progressHud);
        if (!this.progressHud.b()) {
            Intrinsics.checkNotNull(this.progressHud);
            this.progressHud.e();
        }
    }

    @Override
    public final void hideProgress() {
        // setProgressVisible comes from BaseActivity and is called on every hide, even when the
        // HUD is not showing.
        setProgressVisible(false);
        Intrinsics.checkNotNull(this.progressHud);
        if (this.progressHud.b()) {
            Intrinsics.checkNotNull(this.progressHud);
            this.progressHud.a();
        }
    }

    public final void setupToolbar() {
        try {
            // Looks up the view with id toolbar in the binding root; a layout without one leaves
            // toolbar and actionBar null, turning the title and back-button helpers into no-ops.
            Toolbar toolbar = (Toolbar) getBinding().getRoot().findViewById(R.id.toolbar);
            this.toolbar = toolbar;
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.drawable.ic_back);
            }
            Toolbar currentToolbar = this.toolbar;
            if (currentToolbar != null) {
                // setSupportActionBar throws when the window theme already supplies an action bar;
                // the catch logs that instead of crashing.
                setSupportActionBar(currentToolbar);
                this.actionBar = getSupportActionBar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Hides the action bar the screen has now, if any (a screen with its own toolbar). */
    public final void hideActionBar() {
        ActionBar current = getSupportActionBar();
        if (current != null) current.hide();
    }

    public final void setActionBarTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ActionBar actionBar = this.actionBar;
        if (actionBar == null) return;
        actionBar.setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if(item.getItemId() == android.R.id.home){
            // The home (up) button finishes this activity; the item still goes to super, whose
            // result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showBackButton() {
        ActionBar actionBar = this.actionBar;
        if (actionBar == null) return;
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public final VB getBinding() {
        return this.binding;
    }

    public final UiHelper getDialogHelper() {
        // Created on first request and reused on later calls.
        if (this.dialogHelper == null) {
            this.dialogHelper = new UiHelper(this);
        }
        Intrinsics.checkNotNull(this.dialogHelper);
        return this.dialogHelper;
    }

    public final void showAlertDialog(Context context, String title, String msg, String negativeButtonName, Function0 onNegativeClick) {
        Intrinsics.checkNotNull(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        // Cancelable, so back-press closes it without running onNegativeClick; only the negative
        // button runs the callback.
        builder.setCancelable(true);
        // Mode 0 of NegativeClickListener runs onNegativeClick first and then dismisses the
        // dialog.
        builder.setNegativeButton(negativeButtonName, new NegativeClickListener(onNegativeClick, 0));
        builder.show();
    }
}
