// Stand-in under an obfuscated name for a CameraX internal task: kind 0 completes the session
// config update's future once it runs on the updater's executor.
package r;

public final class j_2 implements Runnable {
    public final p_2 updater;
    public final p0.b_2.a_2 completer;
    public final int kind;

    public j_2(p_2 updater, p0.b_2.a_2 completer, int kind) {
        this.updater = updater;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        completer.b(null);
    }
}
