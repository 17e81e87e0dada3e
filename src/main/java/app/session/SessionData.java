package app.session;

/** Values of the running session that every request to the backend carries. */
public final class SessionData {
    public static int requestParam;

    private SessionData() {
    }
}
