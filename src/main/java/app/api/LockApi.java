package app.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The lock server. Each request is one encrypted query string ("method=...&...") sent as "val";
 * the reply is encrypted text.
 */
public interface LockApi {
    @FormUrlEncoded
    @POST("ConService.aspx?method=LoginValidation1")
    Call<String> login(@Field("val") String encrypted);
}
