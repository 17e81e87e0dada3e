// Stand-in under an obfuscated name for an R8-merged class. Its Room members: j0 is
// androidx.room.util.CursorUtil.getColumnIndexOrThrow; h0 and g0 are room-ktx's CoroutinesRoom.execute
// (in a transaction / a query with a CancellationSignal). room-ktx is not on the classpath, so they
// do what it does with kotlinx-coroutines: run the Callable directly when already inside a
// transaction on an open database, else on the database's transaction / query executor.
package c4;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

public final class r_2 {
    private r_2() {
    }

    /** U is androidx.core.util.Preconditions.checkState(expression, message). */
    public static void U(boolean expression, String message) {
        androidx.core.util.Preconditions.checkState(expression, message);
    }

    public static int j0(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndexOrThrow(cursor, columnName);
    }

    public static Object h0(RoomDatabase database, Callable<?> callable, Continuation<?> continuation) {
        return execute(database, database.getTransactionExecutor(), callable, continuation);
    }

    public static Object g0(RoomDatabase database, CancellationSignal cancellationSignal,
            Callable<?> callable, Continuation<?> continuation) {
        return execute(database, database.getQueryExecutor(), callable, continuation);
    }

    @SuppressWarnings("unchecked")
    private static Object execute(RoomDatabase database, Executor executor, Callable<?> callable,
            Continuation<?> continuation) {
        if (database.isOpenInternal() && database.inTransaction()) {
            return call(callable);
        }
        return BuildersKt.withContext(ExecutorsKt.from(executor),
                (scope, inner) -> call(callable), (Continuation<Object>) continuation);
    }

    private static Object call(Callable<?> callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            return r_2.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
