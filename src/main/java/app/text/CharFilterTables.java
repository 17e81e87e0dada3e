package app.text;

/**
 * Characters the text inputs refuse (free-text fields sent to the server).
 */
public final class CharFilterTables {
    public static final CharFilterTables INSTANCE = new CharFilterTables();

    /** The refused characters, in the order they are listed to the user. */
    public static final char[] SPECIAL_CHARACTERS = {
            '~', '#', '^', '|', '$', '%', '&', '*', '!', '<', '>', '\\', '"', '\'', '`', '{', '}', '[', ']', ';'
    };

    /** The same characters, under the name the check-in filter uses. */
    public static final char[] blockedChars = SPECIAL_CHARACTERS;

    private CharFilterTables() {
    }
}
