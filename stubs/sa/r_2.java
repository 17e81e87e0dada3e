// Stand-in under an obfuscated name for Firebase Sessions' SessionEvent (not served here).
package sa;

public class r_2 {
}
