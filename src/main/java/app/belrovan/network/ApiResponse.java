package app.belrovan.network;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every "mobileservice?method=..." answer comes in:
 * {"success": true|false, "message": "...", "data": ...}. data is the method's payload, read as
 * T; on a failure it is null and message says why.
 *
 * Callers read it under more than one name (isSuccessful / isSuccess, data / data(),
 * message / message() / getMessageString()); each pair returns the same field.
 */
public final class ApiResponse<T> {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public boolean isSuccessful() {
        return success;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public T data() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String message() {
        return message;
    }

    public String getMessageString() {
        return message;
    }
}
