// Stand-in under an obfuscated name for the maps SDK's OnMapsSdkInitializedCallback.
package q7;

public interface d_2 {
    void a(b_2.a_2 renderer);
}
