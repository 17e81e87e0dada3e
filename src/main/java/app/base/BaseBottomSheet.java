/*
 * Base bottom sheet that inflates a view binding through a supplied function and gives subclasses
 * toast, progress HUD, confirm-dialog, permission and network helpers. onAttach must run first: it
 * stores the host as a BindingActivity and creates the disposable container and HUD that
 * showProgress, hideProgress, onDestroyView and onDestroy use. The base activity and lock
 * connector are read from that stored host.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.eventloop.Intrinsics;
import app.ui.dialog.DialogButtonListener;
import compat.AppDependencies;
import app.lock.BluetoothLockConnector;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.kaopiz.kprogresshud.KProgressHUD;
import disposables.CompositeDisposable;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

public abstract class BaseBottomSheet<VB extends ViewBinding> extends BottomSheetDialogFragment {
    public static final int DEFAULT_LEVEL = 0;
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate;
    public VB binding;
    /**
     * The attached context cast to BindingActivity; null until onAttach.
     */
    public BindingActivity<?> mBaseContext;
    public CompositeDisposable disposables;
    public KProgressHUD progressHud;

    public BaseBottomSheet(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        Intrinsics.checkNotNullParameter(inflate, "inflate");
        this.inflate = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) inflate;
    }

    public final BindingActivity<?> getBaseActivity() {
        return this.mBaseContext;
    }

    public final void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            // requireActivity throws when the sheet is detached; the catch turns that, or any
            // toast failure, into a logged stack trace.
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Hides a HUD still showing so it does not outlive the sheet's views.
        hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
        // disposables is null if onAttach never ran, so the dispose is guarded.
        if (this.disposables != null) {
            Intrinsics.checkNotNull(this.disposables);
            this.disposables.dispose();
        }
    }

    public final void showProgress() {
        Intrinsics.checkNotNull(this.progressHud);
        // e() runs only when b() returns false, and hideProgress calls a() only when it returns
        // true, so repeated calls are guarded by that check.
        if (!this.progressHud.b()) {
            Intrinsics.checkNotNull(this.progressHud);
            this.progressHud.e();
        }
    }

    public final void hideProgress() {
        Intrinsics.checkNotNull(this.progressHud);
        if (this.progressHud.b()) {
            Intrinsics.checkNotNull(this.progressHud);
            this.progressHud.a();
        }
    }

    public final void showConfirmDialog(String title, String message, String buttonName, String cancelButtonName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(buttonName, new DialogButtonListener(this, 1));
        // The positive button's action lives in DialogButtonListener; the negative one dismisses
        // this whole sheet, not just the alert.
        builder.setNegativeButton(cancelButtonName, new SheetDismissListener(this));
        Dialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        // Not cancelable, so back-press or an outside tap cannot close the alert; one of its two
        // buttons must be pressed.
        create.setCancelable(false);
        create.show();
    }

    public final boolean hasPermissions(Context context, String[] permission) {
        // Stops at the first permission not granted, and an empty array returns true; e.g.
        // {granted, denied, granted} returns false without checking the third.
        for (String s : permission) {
            if (AppDependencies.checkPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final boolean isNetworkAvailable() {
        Context context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean z = false;
        if (connectivityManager != null) {
            // Gives true only when the active network reports Wi-Fi, cellular or Ethernet
            // transport; a missing service or missing capabilities leaves it false.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    z = true;
                }
            }
        }
        return z;
    }

    public final BluetoothLockConnector getStateHolder() {
        // Reads lockHelper from the host stored in onAttach; before onAttach this throws
        // NullPointerException.
        return getBaseActivity().lockHelper;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        setHasOptionsMenu(true);
        // The host activity must be a BindingActivity, otherwise this cast throws
        // ClassCastException.
        this.mBaseContext = (BindingActivity) context;
        this.disposables = new CompositeDisposable();

        KProgressHUD hud = new KProgressHUD(requireActivity());
        hud.d();
        hud.c();
        hud.f = 2;
        hud.b = 0.0f;
        this.progressHud = hud;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the sheet's dialog adds the root itself.
        VB inflated = this.inflate.invoke(inflater, container, false);
        this.binding = inflated;
        Intrinsics.checkNotNull(inflated);
        return inflated.getRoot();
    }
}
