/*
 * Base dialog fragment that inflates a view binding through a supplied three-argument function and
 * shows it full-screen with no title. onAttach builds the disposable container and a progress HUD,
 * and onCreateView inflates the binding and wires its button. onDestroyView and onDestroy tear
 * these down, so they rely on onAttach and onCreateView having filled the fields first.
 */
package app.base;

import app.binding.ButtonBinding2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.eventloop.Intrinsics;
import app.ui.ActionClickListener;
import app.vehicleselect.NoVehicleSelectHolder;
import app.vehicleselect.NoVehicleSelectInflater;
import com.dvir.vipdriver.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import disposables.CompositeDisposable;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {
    /**
     * Called as (inflater, container, false); the no-argument constructor fills it with
     * NoVehicleSelectInflater.instance.
     */
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate;
    public VB binding;
    public CompositeDisposable disposables;
    public KProgressHUD progressHud;

    public BaseBindingDialogFragment() {
        // Casting through the raw Function3 type lets that single shared instance be stored
        // whatever VB a subclass declares.
        this.inflate = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) (Function3) NoVehicleSelectInflater.instance;
    }

    public BaseBindingDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        this.inflate = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // onAttach creates the HUD, so it is non-null here; a() runs only when b() returns true.
        Intrinsics.checkNotNull(this.progressHud);
        if (this.progressHud.b()) {
            Intrinsics.checkNotNull(this.progressHud);
            this.progressHud.a();
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        setHasOptionsMenu(true);
        this.disposables = new CompositeDisposable();

        KProgressHUD hud = new KProgressHUD(requireActivity());
        hud.d();
        hud.c();
        hud.f = 2;
        hud.b = 0.0f;
        this.progressHud = hud;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A DialogFragment builds its dialog after onCreate, so setStyle must run here for the
        // full-screen style to apply.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the binding stops the destroyed views being held; disposables is null only if
        // onAttach never ran, hence the guard.
        this.binding = null;
        if (this.disposables != null) {
            Intrinsics.checkNotNull(this.disposables);
            this.disposables.dispose();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root itself.
        this.binding = this.inflate.invoke(inflater, container, false);
        // This instance must be a NoVehicleSelectHolder with a ButtonBinding2 binding;
        // holder.binding is the field just assigned, so the listener goes on the freshly inflated
        // button, and setCancelable(false) stops back-press or outside taps from closing the
        // dialog.
        NoVehicleSelectHolder holder = (NoVehicleSelectHolder) this;
        holder.setCancelable(false);
        ViewBinding holderBinding = holder.binding;
        Intrinsics.checkNotNull(holderBinding);
        ((ButtonBinding2) holderBinding).btnSelectObject.setOnClickListener(new ActionClickListener(holder, 5));
        VB currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding.getRoot();
    }
}
