/*
 * The params array is read by position: index 0 is clientId, index 1 is accessToken and index 2 is
 * lockId. It must therefore hold at least three entries.
 */
package app.service;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley string request for lock data, posted as a form so that getParams is sent.
 */
public final class LockRequest extends StringRequest {

    public final String[] params;

    public LockRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String[] params) {
        super(Method.POST, url, listener, errorListener);
        this.params = params;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", this.params[1]);
        params.put("lockId", this.params[2]);
        // Each call of getParams stamps the current time in milliseconds, so the date value
        // reflects when the body was built, not when the request was created.
        params.put("date", String.valueOf(System.currentTimeMillis()));
        params.put("clientId", this.params[0]);
        return params;
    }
}
