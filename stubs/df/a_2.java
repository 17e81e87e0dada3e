// Stand-in under an obfuscated name for an R8-merged class; m0 is androidx.room.util.DBUtil.query.
package df;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import q2.t_2;

public final class a_2 {
    private a_2() {
    }

    /** v0 is kotlin.io.FilesKt.writeBytes(file, bytes). */
    public static void v0(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static Cursor m0(RoomDatabase database, t_2 statement) {
        return DBUtil.query(database, statement.query, false, null);
    }
}
