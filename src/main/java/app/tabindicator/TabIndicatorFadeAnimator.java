/*
 * Switches the tab indicator by fading: it sits on the start tab for the first half of the swipe
 * and on the end tab for the second, with alpha going from opaque to transparent and back. Only
 * the horizontal bounds and the alpha change.
 */
package app.tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.AnimationUtils;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorFadeAnimator extends TabIndicatorInterpolator {

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout,
           View startTab,
           View endTab,
           float offset,
           Drawable indicator) {

        // An offset of exactly 0.5 already uses the end tab, matching the fade-in branch.
        RectF rect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, offset < 0.5 ? startTab : endTab);

        float alpha;
        if (offset < 0.5) {
            alpha = AnimationUtils.lerp(1, 0, 0.0f, 0.5f, offset);
        } else {
            alpha = AnimationUtils.lerp(0, 1, 0.5f, 1, offset);
        }

        indicator.setBounds((int) rect.left, indicator.getBounds().top, (int) rect.right, indicator.getBounds().bottom);
        // The alpha fraction is scaled to 0–255: fully opaque at offsets 0 and 1, fully
        // transparent at 0.5.
        indicator.setAlpha((int) (255 * alpha));
    }
}
