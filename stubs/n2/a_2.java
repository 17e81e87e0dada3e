// Stand-in under an obfuscated name for navigation-ui's AppBarConfiguration (navigation-ui is not on
// the class path): a_3 is its OnNavigateUpListener, a() = onNavigateUp().
package n2;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        boolean a();
    }
}
