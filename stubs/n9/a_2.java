// Stand-in under an obfuscated name for Firebase's event publisher provider (not served here):
// b is the current handler, c keeps the events published while b is still the deferred one.
package n9;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public p9.a_2 a;
    public q9.b_2 b = new q9.c_2();
    public final List<q9.a_2> c = new ArrayList<>();
}
