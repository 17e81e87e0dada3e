// Stand-in under an obfuscated name for Firebase's event handler (not served here).
package q9;

public interface b_2 {
    void a(a_2 event);
}
