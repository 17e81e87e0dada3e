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
}
