// Stand-in under an obfuscated name for androidx.room.EntityDeletionOrUpdateAdapter: c = createQuery,
// e = bind, f = handle.
package q2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import u2.f_2;

public abstract class h_2 extends EntityDeletionOrUpdateAdapter<Object> {
    public h_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(f_2 statement, Object item);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object item) {
        e(new f_2(statement), item);
    }

    public final int f(Object item) {
        return handle(item);
    }
}
