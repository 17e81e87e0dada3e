/*
 * c returns the calling thread's ThreadLocalRandom, so each thread gets its own generator instead
 * of sharing one instance.
 */
package app.util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.eventloop.c0_2;

public final class ThreadLocalRandomProvider extends hh.a_2 {
    @Override
    public final Random c() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        c0_2.e(current, "current()");
        return current;
    }
}
