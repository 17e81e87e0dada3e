package app.sessions.config;

import sg.Unit;

import coroutinecontext.Continuation;

public interface SessionConfigSource {
    Boolean isSessionEnabled();

    nh.a_2 getSessionRestartTimeout();

    Double getSessionSamplingRate();

    Object refresh(Continuation<? super Unit> continuation);
}
