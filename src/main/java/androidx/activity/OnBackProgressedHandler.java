/*
 * Forwards back-gesture progress to the newest enabled callback on the dispatcher's stack.
 * Later-added callbacks take priority and disabled ones are skipped. When none is enabled, the
 * event is dropped. Returns Unit, as required for a one-argument Kotlin function.
 */
package androidx.activity;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBackProgressedHandler extends Lambda implements Function1 {
	public final OnBackPressedDispatcher dispatcher;
	
	@Override
	public final Object invoke(Object obj) {
		ArrayDeque<OnBackPressedCallback> stack;
		BackEventCompat backEvent;
		OnBackPressedCallback last;
		
		Intrinsics.checkNotNullParameter((BackEventCompat) obj, "backEvent");
		backEvent = (BackEventCompat) obj;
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
		if (last != null) {
			OnBackPressedCallback enabledCallback = last;
			enabledCallback.handleOnBackProgressed(backEvent);
		}
		return Unit.INSTANCE;
	}
	
	public OnBackProgressedHandler(OnBackPressedDispatcher dispatcher) {
		super(1);
		this.dispatcher = dispatcher;
	}
}
