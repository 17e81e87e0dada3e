// Stand-in for Volley's Response (Volley is not on the class path): the success and error
// listeners a request reports to.
package com.android.volley;

public class Response<T> {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
