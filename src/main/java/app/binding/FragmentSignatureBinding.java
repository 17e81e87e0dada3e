/*
 * Binds the inspection signature screen: inflate builds fragment_signature unattached, adds it to
 * parent when asked, and hands the root to bind. bind checks six image views in turn, one
 * signature image and one clear button for each of the three parties, and stops at the first null
 * result with an exception from missing. Only when all six are present is the binding built, with
 * the root cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

/**
 * Inspection signature screen (fragment_signature): for the driver, the mechanic and the carrier,
 * the captured signature image and the button that clears it.
 */
public final class FragmentSignatureBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView ivDriver;
    public final AppCompatImageView ivCloseDriver;
    public final AppCompatImageView ivMechanic;
    public final AppCompatImageView ivCloseMechanic;
    public final AppCompatImageView ivCarrier;
    public final AppCompatImageView ivCloseCarrier;

    public FragmentSignatureBinding(LinearLayout rootView, AppCompatImageView ivDriver, AppCompatImageView ivCloseDriver, AppCompatImageView ivMechanic, AppCompatImageView ivCloseMechanic, AppCompatImageView ivCarrier, AppCompatImageView ivCloseCarrier) {
        this.rootView = rootView;
        this.ivDriver = ivDriver;
        this.ivCloseDriver = ivCloseDriver;
        this.ivMechanic = ivMechanic;
        this.ivCloseMechanic = ivCloseMechanic;
        this.ivCarrier = ivCarrier;
        this.ivCloseCarrier = ivCloseCarrier;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload here, so callers without a parent pass null and false;
     * attachToParent true requires a non-null parent for addView.
     */
    public static FragmentSignatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks go in field order, so with ivMechanic and ivCarrier both absent the message names
     * ivMechanic. Each result of z_2.C is cast before its null check, so a non-null result of
     * another type throws ClassCastException instead.
     */
    public static FragmentSignatureBinding bind(View rootView) {
        AppCompatImageView ivDriver = (AppCompatImageView) z_2.C(rootView, R.id.ivDriver);
        if (ivDriver == null) {
            throw missing(rootView, R.id.ivDriver);
        }
        AppCompatImageView ivCloseDriver = (AppCompatImageView) z_2.C(rootView, R.id.ivCloseDriver);
        if (ivCloseDriver == null) {
            throw missing(rootView, R.id.ivCloseDriver);
        }
        AppCompatImageView ivMechanic = (AppCompatImageView) z_2.C(rootView, R.id.ivMechanic);
        if (ivMechanic == null) {
            throw missing(rootView, R.id.ivMechanic);
        }
        AppCompatImageView ivCloseMechanic = (AppCompatImageView) z_2.C(rootView, R.id.ivCloseMechanic);
        if (ivCloseMechanic == null) {
            throw missing(rootView, R.id.ivCloseMechanic);
        }
        AppCompatImageView ivCarrier = (AppCompatImageView) z_2.C(rootView, R.id.ivCarrier);
        if (ivCarrier == null) {
            throw missing(rootView, R.id.ivCarrier);
        }
        AppCompatImageView ivCloseCarrier = (AppCompatImageView) z_2.C(rootView, R.id.ivCloseCarrier);
        if (ivCloseCarrier == null) {
            throw missing(rootView, R.id.ivCloseCarrier);
        }
        return new FragmentSignatureBinding((LinearLayout) rootView, ivDriver, ivCloseDriver, ivMechanic, ivCloseMechanic, ivCarrier, ivCloseCarrier);
    }

    /**
     * Builds the exception instead of throwing it, so each check in bind writes throw at the call
     * and the compiler sees that the branch ends there; the message is the fixed prefix plus the
     * id's full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
