package app.main.tasks;

import fh.j_2;

public final class AlwaysFalse extends j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Shared stateless instance; invoke always returns Boolean.FALSE.
     */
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
