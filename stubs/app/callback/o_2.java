// Stand-in under an obfuscated name for CameraX's Camera2CameraControl request task (kind 2 =
// clearCaptureRequestOptions): runs on the control's executor and completes the request's future.
package app.callback;

public final class o_2 implements Runnable {
    public final w.e_2 control;
    public final p0.b_2.a_2 completer;
    public final int kind;

    public o_2(w.e_2 control, p0.b_2.a_2 completer, int kind) {
        this.control = control;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        completer.b(null);
    }
}
