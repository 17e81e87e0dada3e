/*
 * Groups a ConstraintLayout root with an AppCompatImageView and a CameraX PreviewView so callers
 * reach both by field. The constructor stores the three as given, and getRoot returns the root for
 * the ViewBinding contract.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CameraPreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageHolder;

    public final PreviewView previewView;

    public CameraPreviewBinding(ConstraintLayout rootView,
            AppCompatImageView imageHolder, PreviewView previewView) {
        this.rootView = rootView;
        this.imageHolder = imageHolder;
        this.previewView = previewView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
