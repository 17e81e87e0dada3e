/*
 * Implements PreferenceStore on a private SharedPreferences file named spDVIR, opened through the
 * BaseApplication instance, so the application object must exist before construction. Every write
 * goes through the one editor made in the constructor and ends with apply. That updates the
 * in-memory value at once and writes to disk later. Objects and lists are stored as Gson JSON
 * strings and read back through getString.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.z_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welratec.dvir.base.BaseApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * SharedPreference Helper class for store and retrieve data
 */

public final class SharedPreferenceStore implements PreferenceStore {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public static PreferenceStore instance;

       public SharedPreferenceStore() {
        prefs = BaseApplication.Companion.getInstance().getSharedPreferences("spDVIR", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.apply();
    }

    @Override
    public void putString(String key,String value) {
        editor.putString(key,value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    @Override
    public void clearSession() {
        // Removes exactly these six keys; every other key, including the other ones saveUserSession
        // writes, keeps its value.
        remove("isUserLogin");
        remove("userPassword");
        remove("is_vehicle_allocated");
        remove("fcmKey");
        remove("selectedMapProviderData");
        remove("is_allow_messaging");
    }

    @Override
    public boolean getBooleanDefaultFalse(String key) {
        return prefs.getBoolean(key, false);
    }

    @Override
    public <T> void putObject(String key, T obj) {
        // A GsonBuilder with no options has the same settings as the new Gson() in putList, so
        // both write the same JSON.
        String json = new GsonBuilder().create().toJson(obj);
        putString(key, json);
    }

    @Override
    public <T> void putList(String key, ArrayList<T> obj) {
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        putString(key, json);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        editor.remove(key).apply();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> getList(String key, Type type) {
        // An absent or empty value gives a new empty list, not null. Otherwise type must describe
        // the stored JSON, such as a TypeToken type for the list, for the elements to come back as
        // the intended class.
        String value = getString(key, "");
        if (value.length() > 0) {//JSON String to Array List
            Gson gson = new Gson();
            return gson.fromJson(value, type);
        } else
            return new ArrayList<>();
    }

    @Override
    public void saveUserSession(
            int userId,
            int employeeId,
            String employeeName,
            String password,
            String timeZone,
            String timeFormat,
            String fcmKey,
            String languageCode,
            String contactNumber,
            String driverEmail) {
        // Each put applies on its own, so the eleven keys are not written as one atomic edit.
        putBoolean("isUserLogin", true);
        putInt("userId", userId);
        putInt("employeeId", employeeId);
        putString("employeeName", employeeName);
        putString("userPassword", password);
        putString("userTimeZone", timeZone);
        putString("timeFormat", timeFormat);
        putString("fcmKey", fcmKey);
        putString("languageCode", languageCode);
        putString("contactNumber", contactNumber);
        putString("driverEmail", driverEmail);
    }

    @Override
    public int getIntOrZero(String key) {
        return prefs.getInt(key, 0);
    }

    @Override
    @SuppressWarnings("all")
    public <T> T getObject(String key, Class<T> clazz) {
        // Unlike getList, an absent or empty value throws IllegalArgumentException instead of
        // returning a default.
        String value = getString(key, "");
        if (value.length() > 0) {
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(value, clazz);
        } else {
            throw new IllegalArgumentException("No object with key: " + key + " was saved");
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
        String result = prefs.getString(key, defaultValue);
        // A null result is only possible when the key is absent and defaultValue is null, and it
        // becomes "". For example, getString("x", null) on a missing key returns "", never null.
        return result != null ? result : "";
    }

    @Override
    public String getStringOrEmpty(String key) {
        // Same as getString(key, ""), with the same null guard.
        String result = prefs.getString(key, "");
        return result != null ? result : "";
    }

    @Override
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    @Override
    public void saveServerConfig(String baseURL, String senderId) {
        putString("baseUrl", baseURL);
        putString("fcmSenderId", senderId);
        // Sets the activation flag together with the server values, then sets z_2.N to null.
        putBoolean("isUserActivated", true);
        z_2.N = null;
    }

}
