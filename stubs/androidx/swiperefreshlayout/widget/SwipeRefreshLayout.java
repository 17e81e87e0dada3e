// Stand-in for androidx.swiperefreshlayout's SwipeRefreshLayout: the merged CallbackListener names
// its refresh listener by the obfuscated nested name h_2 (a = onRefresh), which the real class can't
// hold; no layout or screen uses the view itself, so only that listener type is here.
package androidx.swiperefreshlayout.widget;

public final class SwipeRefreshLayout {
    private SwipeRefreshLayout() {
    }

    public interface h_2 {
        void a();
    }
}
