/*
 * Holds typed references to the activation layout's root and three of its views: the server field,
 * the key field and the connect button. inflate builds the view tree, and bind looks up each child
 * by id in a fixed order. The binding is created only when all three are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

/** View binding for res/layout/activity_activation.xml. */
public final class ActivityActivationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatAutoCompleteTextView serverName;
    public final AppCompatEditText activationKey;
    public final AppCompatButton btnConnect;

    public ActivityActivationBinding(ConstraintLayout rootView, AppCompatAutoCompleteTextView serverName,
            AppCompatEditText activationKey, AppCompatButton btnConnect) {
        this.rootView = rootView;
        this.serverName = serverName;
        this.activationKey = activationKey;
        this.btnConnect = btnConnect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityActivationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so bind sees the layout's own root; a true
     * attachToParent then adds it, which needs a non-null parent.
     */
    public static ActivityActivationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_activation, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * id is set before each lookup, so when one fails the exception names exactly that view; a
     * missing btnConnect, for example, gives a message with btnConnect's resource name, and later
     * lookups are skipped.
     */
    public static ActivityActivationBinding bind(View rootView) {
        int id = R.id.serverName;
        AppCompatAutoCompleteTextView serverName = (AppCompatAutoCompleteTextView) z_2.C(rootView, id);
        if (serverName != null) {
            id = R.id.activationKey;
            AppCompatEditText activationKey = (AppCompatEditText) z_2.C(rootView, id);
            if (activationKey != null) {
                id = R.id.btnConnect;
                AppCompatButton btnConnect = (AppCompatButton) z_2.C(rootView, id);
                if (btnConnect != null) {
                    // The cast requires the layout's top element to be a ConstraintLayout; any
                    // other root type throws ClassCastException.
                    return new ActivityActivationBinding((ConstraintLayout) rootView, serverName, activationKey, btnConnect);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
