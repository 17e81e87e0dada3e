/*
 * A single suspending call a, given a nested provider whose b returns p3.g_2.
 */
package k3;

import kotlin.coroutines.Continuation;

import p3.h_2;

public interface f_2 {
    interface a_2 {
        p3.g_2 b();
    }

    Object a(a_2 provider, Continuation<? super h_2> continuation);
}
