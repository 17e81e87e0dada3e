// Stand-in under an obfuscated name for Firebase Sessions' EventGDTLogger (not served here).
package sa;

public class j_2 {
}
