package androidx.activity;

import android.view.View;

import app.base.Result;
import app.belrovan.network.ApiResponse;

/**
 * The app's shared helpers that the build merged into one holder: the cached Retrofit of the
 * backend (N, dropped whenever the server or the session changes), view lookup for the bindings,
 * the turn of an API answer into a Result, and text trimming for the trimmed widgets.
 */
public final class z_2 {
    public static qi.z_2 N;

    /** The PasswordEditText styleable (index 0: the maximum length). */
    public static final int[] v = com.dvir.vipdriver.R.styleable.PasswordEditText;

    /** The SignatureView styleable (0 background colour, 1 signing enabled, 2 pen colour, 3 pen size). */
    public static final int[] w = com.dvir.vipdriver.R.styleable.SignatureView;

    private z_2() {
    }

    /** Finds the view with this id inside rootView, or null. */
    public static View C(View rootView, int id) {
        return rootView.findViewById(id);
    }

    /** A successful answer becomes a Success of its data, any other a Failure with its message. */
    @SuppressWarnings("unchecked")
    public static <T> Result<T> j0(ApiResponse<T> response) {
        if (response.isSuccessful() && response.getData() != null) {
            return new Result.Success<>(response.getData());
        }
        String message = response.getMessage();
        return (Result<T>) new Result.Failure(new Exception(message == null || message.isEmpty()
                ? "Request failed" : message));
    }

    public static String Z(String text) {
        return text.trim();
    }

    /** s is kotlin.io.ByteStreamsKt.copyTo: copies all bytes of in to out, returns the count. */
    public static long s(java.io.InputStream in, java.io.OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** A coroutine scope over the given context (CoroutineScope(context)). */
    public static kotlinx.coroutines.CoroutineScope b(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** The vehicle inspection screen's NavController (its nav_host_vehicle_inspection host). */
    public static androidx.navigation.NavController D(android.app.Activity activity) {
        // Through the host fragment: in onCreate its view has no NavController set yet.
        return ((androidx.navigation.fragment.NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(com.dvir.vipdriver.R.id.nav_host_vehicle_inspection)).getNavController();
    }

    /** A HashMap capacity that holds expectedSize entries without rehashing (Kotlin's mapCapacity). */
    public static int O(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
