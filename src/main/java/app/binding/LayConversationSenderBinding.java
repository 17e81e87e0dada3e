package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import e3.a_2;

/**
 * View binding of lay_conversation_sender.xml: one sent chat message
 * Written by hand; getRoot() (a()) returns the layout's root view.
 */
public final class LayConversationSenderBinding implements a_2 {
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
    public View a() {
        return root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
