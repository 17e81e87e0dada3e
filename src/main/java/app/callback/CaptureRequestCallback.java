/*
 * Resolves one completer from capture request callbacks. c reports a failure as an x.o0_2 with
 * code 2 and a reason text, and a reports cancellation on camera close with code 3, both through
 * d. b passes null to the completer's b.
 */
package app.callback;

public final class CaptureRequestCallback extends z.i_2 {
    public final p0.b_2.a_2 completer;

    public CaptureRequestCallback(p0.b_2.a_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void c(z.k_2 failure) {
        p0.b_2.a_2 futureCompleter = this.completer;
        StringBuilder stringBuilder = new StringBuilder("Capture request failed with reason ");
        stringBuilder.append(androidx.fragment.app.z0_2.g(failure.a));
        futureCompleter.d(new x.o0_2(2, stringBuilder.toString(), null));
    }

    @Override
    public final void a() {
        this.completer.d(new x.o0_2(3, "Capture request is cancelled because camera is closed", null));
    }

    @Override
    public final void b(z.o_2 result) {
        this.completer.b(null);
    }
}
