/*
 * Holds the username entry screen's views under a NestedScrollView root: the connect button, the
 * username field and two server texts. The constructor stores each reference as passed with no
 * null checks, so code using changeServerText or serverText must test for null before touching
 * them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welratec.dvir.widget.PasswordEditText;

/**
 * Binding of res/layout/activity_user_name.xml, built by
 * com.welratec.dvir.ui.login.UserNameBindingInflater. The server texts are optional (may be null).
 */
public final class UserNameBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton connectButton;
    public final PasswordEditText userNameField;
    public final AppCompatTextView changeServerText;
    public final AppCompatTextView serverText;

    public UserNameBinding(NestedScrollView rootView, AppCompatButton connectButton, PasswordEditText userNameField,
            AppCompatTextView changeServerText, AppCompatTextView serverText) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.userNameField = userNameField;
        this.changeServerText = changeServerText;
        this.serverText = serverText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
