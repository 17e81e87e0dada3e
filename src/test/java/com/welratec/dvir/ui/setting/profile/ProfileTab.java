package com.welratec.dvir.ui.setting.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;

import start.Screens;

/** Test helper: the profile tab after login, the sheets the navigation host shows, rows by text. */
final class ProfileTab {
    private ProfileTab() {
    }

    static ProfileFragment open(LoggedIn session, String userName, String password) {
        MainActivity main = session.open(userName, password);
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_profile);
        LoggedIn.await(() -> session.current() instanceof ProfileFragment);
        return (ProfileFragment) session.current();
    }

    /** The fragment of this type the navigation host shows (a dialog destination included), once shown. */
    static <T extends Fragment> T shown(LoggedIn session, Class<T> type) {
        Object[] found = new Object[1];
        LoggedIn.await(() -> {
            for (Fragment f : session.controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.isResumed()) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Clicks the view showing text under root (or the nearest parent that takes clicks). */
    static void click(View root, String text) {
        clickable(root, text).performClick();
    }

    /** Taps the view showing text under root (or the nearest parent that takes clicks) as a finger would. */
    static void tap(View root, String text) {
        Screens.tap(clickable(root, text));
    }

    private static View clickable(View root, String text) {
        LoggedIn.await(() -> withText(root, text) != null);
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
