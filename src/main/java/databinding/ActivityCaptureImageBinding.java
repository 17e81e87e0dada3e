/*
 * Holds typed references to the capture screen's root, its capture image and its camera preview,
 * each found once by id. Both inflate overloads inflate the layout detached, add it to the parent
 * only on request, then pass the root to bind. bind resolves each required id in turn and throws
 * on the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** Binding of activity_capture_image: the camera preview and the capture button. */
public final class ActivityCaptureImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivCapture;
    public final PreviewView viewFinder;

    public ActivityCaptureImageBinding(ConstraintLayout rootView, AppCompatImageView ivCapture, PreviewView viewFinder) {
        this.rootView = rootView;
        this.ivCapture = ivCapture;
        this.viewFinder = viewFinder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCaptureImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCaptureImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and added by hand, so bind gets
        // the layout's own root; inflating attached would return the parent instead.
        View root = inflater.inflate(R.layout.activity_capture_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCaptureImageBinding bind(View rootView) {
        // id is reassigned before each lookup so that missing can name exactly the id that failed.
        int id;
        id = R.id.ivCapture;
        AppCompatImageView ivCapture = rootView.findViewById(id);
        if (ivCapture == null) {
            throw missing(rootView, id);
        }
        id = R.id.viewFinder;
        PreviewView viewFinder = rootView.findViewById(id);
        if (viewFinder == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
        // here with ClassCastException.
        return new ActivityCaptureImageBinding((ConstraintLayout) rootView, ivCapture, viewFinder);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the int id into its readable resource name for the message.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
