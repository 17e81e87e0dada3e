// Stand-in for Firebase components' OptionalProvider constants under their obfuscated name.
package l9;

public final class t_2 {
    /** The provider an OptionalProvider holds until provide() is called: gives nothing. */
    public static final ja.b_2<Object> a = () -> null;
}
