// Stand-in under an obfuscated name for an androidx.core.view type: a_2 is its nested listener
// interface, named only as a supertype of an R8-merged singleton (app.callback.TrueContainsChecker);
// no member of it is called.
package j1;

public final class d_2 {
    private d_2() {
    }

    public interface a_2 {
    }
}
