/*
 * Binds the notification bottom sheet from notification_bottomsheet under a LinearLayout root: a
 * close icon and six text views for title, job type, estimated start, estimated end, valid from
 * and valid to. inflate passes the inflated root to bind, which resolves all seven views through
 * z_2.C in field order. The binding is built only when every view was found, and no text is set
 * here.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** View binding for res/layout/notification_bottomsheet.xml. */
public final class NotificationBottomsheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvJobType;
    public final AppCompatTextView tvEstimatedStart;
    public final AppCompatTextView tvEstimatedEnd;
    public final AppCompatTextView tvValidFrom;
    public final AppCompatTextView tvValidTo;

    /**
     * Stores the seven views unchecked; bind is what ensures none is null.
     */
    public NotificationBottomsheetBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatTextView tvTitle, AppCompatTextView tvJobType, AppCompatTextView tvEstimatedStart, AppCompatTextView tvEstimatedEnd, AppCompatTextView tvValidFrom, AppCompatTextView tvValidTo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvJobType = tvJobType;
        this.tvEstimatedStart = tvEstimatedStart;
        this.tvEstimatedEnd = tvEstimatedEnd;
        this.tvValidFrom = tvValidFrom;
        this.tvValidTo = tvValidTo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done after inflation by addView, and only when asked, so the returned root is
     * always the sheet's own LinearLayout.
     */
    public static NotificationBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_bottomsheet, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static NotificationBottomsheetBinding bind(View rootView) {
        // Holds the id of the lookup in progress and outlives the labelled block, so the error
        // message can use it.
        int id;
        // Any null breaks out with id still set to that view. For example, if tvEstimatedEnd is
        // missing, the first four lookups succeed and id is R.id.tvEstimatedEnd at the break.
        // tvValidFrom and tvValidTo are never fetched, and the exception names tvEstimatedEnd.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) z_2.C(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.tvJobType;
            AppCompatTextView tvJobType = (AppCompatTextView) z_2.C(rootView, id);
            if (tvJobType == null) break missingId;
            id = R.id.tvEstimatedStart;
            AppCompatTextView tvEstimatedStart = (AppCompatTextView) z_2.C(rootView, id);
            if (tvEstimatedStart == null) break missingId;
            id = R.id.tvEstimatedEnd;
            AppCompatTextView tvEstimatedEnd = (AppCompatTextView) z_2.C(rootView, id);
            if (tvEstimatedEnd == null) break missingId;
            id = R.id.tvValidFrom;
            AppCompatTextView tvValidFrom = (AppCompatTextView) z_2.C(rootView, id);
            if (tvValidFrom == null) break missingId;
            id = R.id.tvValidTo;
            AppCompatTextView tvValidTo = (AppCompatTextView) z_2.C(rootView, id);
            if (tvValidTo == null) break missingId;
            return new NotificationBottomsheetBinding((LinearLayout) rootView, ivClose, tvTitle, tvJobType, tvEstimatedStart, tvEstimatedEnd, tvValidFrom, tvValidTo);
        }
        // Only reachable through a break, because the success path returns inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
