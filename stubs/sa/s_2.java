// Stand-in under an obfuscated name for Firebase Sessions' SessionEvents (not served here): b is
// its event encoder; a(event) gives the event as JSON text (here through gson).
package sa;

public final class s_2 {
    public static final a_3 b = new a_3();

    private s_2() {
    }

    public static final class a_3 {
        public String a(r_2 event) {
            return new com.google.gson.Gson().toJson(event);
        }
    }
}
