/*
 * Starts a back gesture by choosing the newest enabled callback from the dispatcher's stack. That
 * choice is stored on the dispatcher as the in-progress callback, and the chosen callback is told
 * that the gesture began. If no callback is enabled, nothing is notified.
 */
package androidx.activity;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBackStartedHandler extends Lambda implements Function1 {
	public final OnBackPressedDispatcher dispatcher;
	
	@Override
	public final Object invoke(Object obj) {
		ArrayDeque<OnBackPressedCallback> stack;
		BackEventCompat backEvent;
		OnBackPressedCallback last;
		
		Intrinsics.checkNotNullParameter((BackEventCompat) obj, "backEvent");
		backEvent = (BackEventCompat) obj;
		OnBackPressedDispatcher dispatcher = this.dispatcher;
		stack = dispatcher.onBackPressedCallbacks;
		// Walk from the most recently added callback to find the last enabled one.
		ListIterator<OnBackPressedCallback> iterator = stack.listIterator(stack.size());
		while (true) {
			if (!iterator.hasPrevious()) {
				last = null;
				break;
			} else {
				last = iterator.previous();
				if (last.isEnabled()) {
					break;
				}
			}
		}
		// This is assigned even when null, so a callback left from an earlier gesture is cleared
		// when nothing is enabled.
		dispatcher.inProgressCallback = last;
		if (last != null) {
			OnBackPressedCallback enabledCallback = last;
			enabledCallback.handleOnBackStarted(backEvent);
		}
		return Unit.INSTANCE;
	}
	
	public OnBackStartedHandler(OnBackPressedDispatcher dispatcher) {
		super(1);
		this.dispatcher = dispatcher;
	}
	
}
