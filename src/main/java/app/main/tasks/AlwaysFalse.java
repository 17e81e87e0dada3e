/*
 * A zero-argument function object that always returns Boolean.FALSE and is exposed as the shared
 * INSTANCE; super(0) declares its arity as zero.
 */
package app.main.tasks;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AlwaysFalse INSTANCE;

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalse() {
        super(0);
    }

    static {
        INSTANCE = new AlwaysFalse();
    }

}
