/*
 * Builds the splash screen's ActivitySplashBinding from a LayoutInflater and serves as a single
 * shared function reference through INSTANCE.
 */
package com.welratec.dvir.ui.splash;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;

import databinding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

public final class SplashBindingInflater extends FunctionReferenceImpl
        implements Function1
{

    public static final SplashBindingInflater INSTANCE;

    // Inflates the splash layout and verifies that the required child views exist
    @Override
    public final Object invoke(Object obj)
    {
        LayoutInflater inflater = (LayoutInflater) obj;
        // The layout is inflated with no parent and is not attached; its root must be a
        // ConstraintLayout, or the cast when building the binding fails.
        View view = inflater.inflate(R.layout.activity_splash, null, false);
        // id always holds the view being checked, so the exception names the first missing one; if
        // powerByLabel exists but powerByValue does not, id is powerByValue when the message is
        // built.
        int id = R.id.powerByLabel;
        if ((AppCompatTextView) z_2.C(view, R.id.powerByLabel) != null) {
            id = R.id.powerByValue;
            if ((AppCompatTextView) z_2.C(view, R.id.powerByValue) != null) {
                return new ActivitySplashBinding((ConstraintLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static
    {
        INSTANCE = new SplashBindingInflater();
    }

    public SplashBindingInflater()
    {
        super(1, ActivitySplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivitySplashBinding;");
    }
}
