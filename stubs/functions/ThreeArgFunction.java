// Stand-in under an invented name for kotlin.jvm.functions.Function3; inflateBinding is the same
// call as invoke (an implementer overrides one of the two).
package functions;

public interface ThreeArgFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return inflateBinding(p1, p2, p3);
    }

    default R inflateBinding(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
