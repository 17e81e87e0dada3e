/*
 * Holds the views of one sent chat message row: photo, name, message text and time, passed in
 * through the public constructor and stored without checks. It matches the received message
 * binding field for field, but the two types are unrelated. A method can take either only through
 * a shared interface such as ViewBinding.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of lay_conversation_sender.xml: one sent chat message
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class LayConversationSenderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ShapeableImageView ivPhoto;

    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvTime;

    public LayConversationSenderBinding(ConstraintLayout root, ShapeableImageView ivPhoto, AppCompatTextView tvMessage, AppCompatTextView tvName, AppCompatTextView tvTime) {
        this.root = root;
        this.ivPhoto = ivPhoto;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
