// Stand-in under an obfuscated name for kotlin.NoWhenBranchMatchedException, thrown by a `when`
// that met a value none of its branches names.
package n7;

import kotlin.NoWhenBranchMatchedException;

public final class b_2 extends NoWhenBranchMatchedException {
    public b_2(int unused) {
        super();
    }
}
