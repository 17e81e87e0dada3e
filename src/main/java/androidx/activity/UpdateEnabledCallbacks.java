/*
 * A no-argument Kotlin function that asks the dispatcher to recompute its enabled callbacks on
 * each invoke and returns Unit.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateEnabledCallbacks extends Lambda implements Function0 {
	public final OnBackPressedDispatcher dispatcher;
	
	@Override
	public final Object invoke() {
		this.dispatcher.updateEnabledCallbacks();
		return Unit.INSTANCE;
	}
	
	public UpdateEnabledCallbacks(OnBackPressedDispatcher onBackPressedDispatcher) {
		// Arity 0 matches Function0.
		super(0);
		this.dispatcher = onBackPressedDispatcher;
	}
	
}
