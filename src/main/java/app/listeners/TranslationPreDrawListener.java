/*
 * Registered as a pre-draw listener, it unregisters itself on its first call, so the offset is set
 * only once.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import app.eventloop.c0_2;

// Moves the end panel out of view by its own width once it has been measured.
public final class TranslationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	public final DoublePickerSheet owner;

	public TranslationPreDrawListener(DoublePickerSheet owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onPreDraw() {
		View endPanel = this.owner.getEndPanel();
		if (endPanel != null) {
			ViewTreeObserver viewTreeObserver = endPanel.getViewTreeObserver();
			if (viewTreeObserver != null) {
				viewTreeObserver.removeOnPreDrawListener(this);
			}
		}

		View panel = this.owner.getEndPanel();
		if (panel != null) {
			Integer width;
			if (panel == null) {
				width = null;
			} else {
				width = panel.getWidth();
			}
			c0_2.c(width);
			// A 320-pixel-wide panel gets translationX 320, the same distance that case 0 of
			// ClickDispatcher animates it to.
			panel.setTranslationX(width.intValue());
		}

		// Returning false cancels this draw pass, so the next frame is drawn with the panel
		// already offset.
		return false;
	}
}
