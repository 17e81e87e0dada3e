/*
 * Contract for a source of session settings, with boxed results so a value can be absent, plus a
 * suspending refresh.
 */
package app.sessions.config;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SessionConfigSource {
    Boolean isSessionEnabled();

    nh.a_2 getSessionRestartTimeout();

    Double getSessionSamplingRate();

    Object refresh(Continuation<? super Unit> continuation);
}
