/*
 * Builds ActivityCaptureImageBinding for the capture screen from a LayoutInflater and fails fast
 * when a required child view is absent; CaptureActivity passes the shared INSTANCE to its base
 * class.
 */
package com.welratec.dvir.ui.tireManagement;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;

import databinding.ActivityCaptureImageBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

public final class CaptureBindingInflater extends FunctionReferenceImpl
        implements Function1
{

    public static final CaptureBindingInflater INSTANCE;

    // Inflates the capture layout and verifies that the required child views exist
    @Override
    public final Object invoke(Object obj)
    {
        LayoutInflater inflater = (LayoutInflater) obj;
        // Inflated with no parent and not attached; the root must be a ConstraintLayout for the
        // cast used to build the binding.
        View view = inflater.inflate(R.layout.activity_capture_image, null, false);
        // Views are checked in the order appBarLayout, ivCapture, viewFinder, and id moves forward
        // before each check so the exception names the first missing one; a layout lacking only
        // viewFinder reports viewFinder.
        int id = R.id.appBarLayout;
        if ((AppBarLayout) z_2.C(view, R.id.appBarLayout) != null) {
            id = R.id.ivCapture;
            AppCompatImageView ivCapture = (AppCompatImageView) z_2.C(view, R.id.ivCapture);
            if (ivCapture != null) {
                id = R.id.viewFinder;
                PreviewView viewFinder = (PreviewView) z_2.C(view, R.id.viewFinder);
                if (viewFinder != null) {
                    // appBarLayout is only checked for presence; the binding keeps just the root,
                    // ivCapture and viewFinder.
                    return new ActivityCaptureImageBinding((ConstraintLayout) view, ivCapture, viewFinder);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static
    {
        INSTANCE = new CaptureBindingInflater();
    }

    public CaptureBindingInflater()
    {
        super(1, ActivityCaptureImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityCaptureImageBinding;");
    }
}
