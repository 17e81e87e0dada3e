/*
 * Holds unrelated static helpers that share no state and work only on their arguments: string
 * joining, a zero check that throws, SparseArray insertion, and two lookups that turn an int code
 * into a camera size name or a camera state name. The single INSTANCE also serves as an l9.e_2,
 * whose a method returns m9.q_2.INSTANCE whatever container it is given.
 */
package app.camera;

import android.util.SparseArray;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import l9.q_2;

import app.eventloop.c0_2;

public final class CameraUtils implements l9.e_2 {
    public static final CameraUtils INSTANCE = new CameraUtils();

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Only a value of exactly 0 throws, and the exception is a NullPointerException whose message
     * first goes through c0_2.j. c0_2.m is called with c0_2's class name before the throw.
     */
    public static void requireNonZero(int value, String message) {
        if (value == 0) {
            NullPointerException nullPointerException = new NullPointerException(c0_2.j(message));
            c0_2.m(nullPointerException, c0_2.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * Codes 1 to 5 map to names, and any other code returns the four-letter string "null", not a
     * null reference. For example, sizeName(3) gives "RECORD" and sizeName(6) gives "null".
     */
    public static String sizeName(int i) {
        // Each test boxes 1 or yields null, so it holds exactly when i equals the constant.
        if ((i == 1 ? 1 : null) != null) {
            return "VGA";
        }
        if ((i == 2 ? 1 : null) != null) {
            return "PREVIEW";
        }
        if ((i == 3 ? 1 : null) != null) {
            return "RECORD";
        }
        if ((i == 4 ? 1 : null) != null) {
            return "MAXIMUM";
        }
        return (i == 5 ? 1 : null) != null ? "NOT_SUPPORT" : "null";
    }

    @Override
    public Object a(l9.c_2 componentContainer) {
        q_2<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
        return m9.q_2.INSTANCE;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static void putSparseEntry(int key, SparseArray sparseArray, String value) {
        sparseArray.put(key, value);
    }

    /**
     * Codes 1 to 8 follow the order from UNINITIALIZED to RELEASED. A code outside that range,
     * such as 0 or 9, gives the string "null".
     */
    public static String stateName(int i) {
        if ((i == 1 ? 1 : null) != null) {
            return "UNINITIALIZED";
        }
        if ((i == 2 ? 1 : null) != null) {
            return "INITIALIZED";
        }
        if ((i == 3 ? 1 : null) != null) {
            return "GET_SURFACE";
        }
        if ((i == 4 ? 1 : null) != null) {
            return "OPENING";
        }
        if ((i == 5 ? 1 : null) != null) {
            return "OPENED";
        }
        if ((i == 6 ? 1 : null) != null) {
            return "CLOSED";
        }
        if ((i == 7 ? 1 : null) != null) {
            return "RELEASING";
        }
        return (i == 8 ? 1 : null) != null ? "RELEASED" : "null";
    }
}
