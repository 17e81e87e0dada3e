// Stand-in for Firebase's ExecutorsRegistrar (Firebase can't be had here): a is its lazily made
// background executor, b its lightweight one (one thread per processor).
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import l9.q_2;

public final class ExecutorsRegistrar {
    public static final q_2<ScheduledExecutorService> a =
            new q_2<>(() -> Executors.newSingleThreadScheduledExecutor());
    public static final q_2<ScheduledExecutorService> b =
            new q_2<>(() -> Executors.newScheduledThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors())));

    private ExecutorsRegistrar() {
    }
}
