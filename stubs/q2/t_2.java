// Stand-in under an obfuscated name for androidx.room.RoomSQLiteQuery (a final class, so this
// holds one): l = acquire, H = bindLong, t = bindString, f0 = bindNull, J = release.
package q2;

import androidx.room.RoomSQLiteQuery;

public final class t_2 {
    public final RoomSQLiteQuery query;

    private t_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static t_2 l(String sql) {
        return new t_2(RoomSQLiteQuery.acquire(sql, 0));
    }

    public static t_2 l(String sql, int argumentCount) {
        return new t_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void H(int index, long value) {
        query.bindLong(index, value);
    }

    public void t(int index, String value) {
        query.bindString(index, value);
    }

    public void f0(int index) {
        query.bindNull(index);
    }

    public void J() {
        query.release();
    }
}
