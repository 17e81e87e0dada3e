package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welratec.report.detail.widget.CustomTextView;

/** The messaging screen (activity_messaging): the conversation list, its no-data text, the message box (also named messageInput) and the send button; root is the layout root. */
public final class ActivityMessagingBinding implements e3.a_2 {
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final AppCompatEditText etMessage;
    public final AppCompatEditText messageInput;
    public final AppCompatImageView ivSend;
    public final RecyclerView rvMessaging;
    public final CustomTextView tvNoData;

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
    public View a() {
        return rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
