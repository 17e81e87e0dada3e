// Stand-in under an invented name for androidx.concurrent.futures.CallbackToFutureAdapter (the
// concurrent-futures classes are not on the compile class path): Handler is its Resolver
// (attach = attachCompleter), Completer its Completer, handing on to p0.b_2's.
package futures;

public final class FutureCompleter {
    private FutureCompleter() {
    }

    public interface Handler extends p0.b_2.c_2<Object> {
        Object attach(Completer completer) throws Exception;

        @Override
        default Object e(p0.b_2.a_2<Object> completer) throws Exception {
            return attach(new Completer(completer));
        }
    }

    public static final class Completer {
        public final p0.b_2.a_2<Object> completer;

        public Completer(p0.b_2.a_2<Object> completer) {
            this.completer = completer;
        }

        public boolean set(Object value) {
            return completer.b(value);
        }
    }
}
