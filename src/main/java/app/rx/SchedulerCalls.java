/*
 * Builds a scheduler from a Callable and rejects a null result, and reports uncaught throwables by
 * printing them and passing them to the current thread's uncaught-exception handler.
 */
package app.rx;

import ag.b_2;
import ag.d_2;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerCalls {
	public static xf.a_2 createScheduler(final Callable<xf.a_2> callable) {
		try {
			final xf.a_2 scheduler = callable.call();
			// This check throws inside the try, so a null scheduler is also routed through the
			// catch below.
			Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");
			return scheduler;
		}
		catch (Throwable t) {
			// Any throwable from the call or the null check goes to fg.a_2.a, and what that
			// returns is thrown.
			throw fg.a_2.a(t);
		}
	}

	/**
	 * Only the five listed types reach the handler as they are.
	 */
	public static void reportUncaught(Throwable t) {
		final boolean b2 = t instanceof b_2
				|| t instanceof IllegalStateException
				|| t instanceof NullPointerException
				|| t instanceof IllegalArgumentException
				|| t instanceof ag.a_2;
		// Other error types are wrapped before they reach the thread's handler
		if (!b2) {
			t = new d_2(t);
		}
		t.printStackTrace();
		final Thread currentThread = Thread.currentThread();
		currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, t);
	}
}
