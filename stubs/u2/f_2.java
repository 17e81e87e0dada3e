// Stand-in under an obfuscated name for androidx.sqlite.db.SupportSQLiteStatement, as the Room
// adapters see it in bind: H = bindLong, t = bindString, f0 = bindNull. Holds the real statement.
package u2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void H(int index, long value) {
        statement.bindLong(index, value);
    }

    public void t(int index, String value) {
        statement.bindString(index, value);
    }

    public void f0(int index) {
        statement.bindNull(index);
    }
}
