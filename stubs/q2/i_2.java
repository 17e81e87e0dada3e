// Stand-in under an obfuscated name for androidx.room.EntityInsertionAdapter: c = createQuery,
// e = bind, f = insert(Iterable), g = insertAndReturnIdsList(Collection).
package q2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

import u2.f_2;

public abstract class i_2 extends EntityInsertionAdapter<Object> {
    public i_2(RoomDatabase database) {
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

    public final void f(Iterable<?> items) {
        insert(items);
    }

    public final List<Long> g(Collection<?> items) {
        return insertAndReturnIdsList(items);
    }
}
