/*
 * Routes one of two click actions through a single View.OnClickListener, chosen by mode. Mode 0
 * treats target as a DocumentAdapter2 and extra as an attachment path string, and hands that path
 * to the adapter's download listener. Every other mode treats target as a ProfileFragment and
 * extra as the PopupWindow to close.
 */
package app.adapter;

import android.view.View;
import android.widget.PopupWindow;

import app.eventloop.Intrinsics;

import com.welratec.dvir.ui.setting.profile.ProfileFragment;

public final class AttachmentClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int mode;

    public AttachmentClickListener(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // target and extra are cast inside each branch, so a listener built with objects that
        // don't fit its mode fails with ClassCastException on click.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((DocumentAdapter2) target, "this$0");
                Intrinsics.checkNotNullParameter((String) extra, "$attachmentPath");

                DocumentAdapter2 adapter = (DocumentAdapter2) target;
                String attachmentPath = (String) extra;
                adapter.downloadListener.onDownloadRequested(attachmentPath);

                return;
            }
            default: {

                int defaultIndex = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((ProfileFragment) target, "this$0");
                Intrinsics.checkNotNullParameter((PopupWindow) extra, "$popupWindow");
                ProfileFragment fragment = (ProfileFragment) target;
                PopupWindow popupWindow = (PopupWindow) extra;

                // Status 1 is written to preferences and to the session, the UI is refreshed and a
                // progress HUD is shown, and only then is the popup dismissed.
                fragment.getSession().getPreferences().putInt("userStatus", 1);
                fragment.updateUserStatus(false);
                fragment.getSession().setStatus(1);
                fragment.showProgressHud();

                popupWindow.dismiss();
            }
        }
    }
}
