/*
 * Holds typed references to the messaging layout's views, built from views the caller has already
 * found; the constructor does no lookups and no null checks.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.welratec.report.detail.widget.CustomTextView;

/** The messaging screen (activity_messaging): the conversation list, its no-data text, the message box (also named messageInput) and the send button; root is the layout root. */
public final class ActivityMessagingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Assigned the same object as rootView, so either name reaches one view.
     */
    public final ConstraintLayout root;
    public final AppCompatEditText etMessage;
    /**
     * The same EditText as etMessage; any call through one name acts on the object the other name
     * holds.
     */
    public final AppCompatEditText messageInput;
    public final AppCompatImageView ivSend;
    public final RecyclerView rvMessaging;
    public final CustomTextView tvNoData;

    /**
     * Arguments are stored as given, so a null argument stays null in its field.
     */
    public ActivityMessagingBinding(ConstraintLayout rootView, AppCompatEditText etMessage, AppCompatImageView ivSend, RecyclerView rvMessaging, CustomTextView tvNoData) {
        this.rootView = rootView;
        this.root = rootView;
        this.etMessage = etMessage;
        this.messageInput = etMessage;
        this.ivSend = ivSend;
        this.rvMessaging = rvMessaging;
        this.tvNoData = tvNoData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
