/*
 * An AtomicReference whose dispose() hands itself to b_2.b.
 */
package bg;

import java.util.concurrent.atomic.AtomicReference;

public final class e_2 extends AtomicReference<zf.b_2> implements zf.b_2 {
    @Override
    public final void dispose() {
        b_2.b(this);
    }
}
