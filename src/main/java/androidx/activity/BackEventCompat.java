/*
 * Copies the four values of a platform back-gesture event into final fields, read through
 * BackEventHelper, and prints them for logging.
 */
package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventCompat {

    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        // The swipe edge is written as an int, followed by the closing brace, e.g. "...,
        // swipeEdge=0}".
        return StringHelper.appendIntChar(sb, this.swipeEdge, '}');
    }

    /**
     * A null event fails the non-null check before any field is set. Each value is read through
     * the shared helper.
     */
    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventHelper backEventHelper = BackEventHelper.INSTANCE;
        float newTouchX = backEventHelper.touchX(backEvent);
        float newTouchY = backEventHelper.touchY(backEvent);
        float newProgress = backEventHelper.progress(backEvent);
        int newSwipeEdge = backEventHelper.swipeEdge(backEvent);
        this.touchX = newTouchX;
        this.touchY = newTouchY;
        this.progress = newProgress;
        this.swipeEdge = newSwipeEdge;
    }
}
