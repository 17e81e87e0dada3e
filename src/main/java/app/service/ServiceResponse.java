/*
 * Carries a call's result object and endpoint label to ResultCallback.onSuccess. The status
 * argument is not stored, and message is always the empty string.
 */
package app.service;

public final class ServiceResponse {
    public Object result;
    public String url;
    public String message;

    public ServiceResponse(Object redult, String url, String status) {
        this.result = redult;
        this.url = url;
        this.message = "";
    }
}
