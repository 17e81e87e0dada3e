/*
 * Moves a tab indicator between two tabs with its two edges on different curves, so it stretches
 * toward the target and then shrinks onto it. Each call computes both tabs' indicator bounds,
 * picks the leading edge from the direction of travel, and sets the drawable's left and right
 * while keeping its top and bottom.
 */
package app.tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.AnimationUtils;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorElasticAnimator extends TabIndicatorInterpolator {

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout,
           View startTab,
           View endTab,
           float offset,
           Drawable indicator) {
        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTab);
        RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTab);

        // The leading edge uses sin, which moves fast early, and the trailing edge uses 1 − cos,
        // which moves slowly early; at offset 0.5 they are about 0.71 and 0.29 of the way.
        boolean rightwards = startBounds.left < endBounds.left;
        float leftFraction;
        float rightFraction;
        if (rightwards) {
            leftFraction  = (float) (1 - Math.cos(offset * Math.PI / 2));
            rightFraction = (float)      Math.sin(offset * Math.PI / 2);
        } else { // leftwards
            leftFraction  = (float)      Math.sin(offset * Math.PI / 2);
            rightFraction = (float) (1 - Math.cos(offset * Math.PI / 2));
        }

        // Both fractions are 0 at offset 0 and 1 at offset 1, so the indicator starts and ends
        // exactly on a tab.
        indicator.setBounds(
                AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, rightFraction),
                indicator.getBounds().bottom
        );
    }

}
