// Stand-in for RxJava 2's io.reactivex.plugins.RxJavaPlugins under its obfuscated name: b reports an
// error nobody can receive.
package gg;

public final class a_2 {
    private a_2() {
    }

    public static void b(Throwable error) {
        app.rx.SchedulerCalls.reportUncaught(error);
    }
}
