// Stand-in under an obfuscated name for androidx.room.RoomDatabase: the app's database extends it,
// and the DAOs call c/p/m for beginTransaction/setTransactionSuccessful/endTransaction.
package q2;

import androidx.room.RoomDatabase;

public abstract class r_2 extends RoomDatabase {
    public void c() {
        beginTransaction();
    }

    public void p() {
        setTransactionSuccessful();
    }

    public void m() {
        endTransaction();
    }
}
