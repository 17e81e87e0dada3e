// Stand-in for Firebase components' OptionalProvider under its obfuscated name.
package l9;

public class u_2 {
    public ja.a_2.a_3 a;
    public ja.b_2 b = t_2.a;
}
