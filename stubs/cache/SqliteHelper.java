// Stand-in for Google datatransport's SQLite schema helper (an SQLiteOpenHelper).
package cache;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class SqliteHelper extends SQLiteOpenHelper {
    public SqliteHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
