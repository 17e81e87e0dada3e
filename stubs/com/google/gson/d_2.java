// Stand-in under an obfuscated name for com.google.gson.GsonBuilder: j is its lenient flag and a()
// builds the Gson. The Gson it builds names fields by the app's own copies of SerializedName
// (wa.b_2, json.JsonKey, serialization.JsonKey), as the real annotation would.
package com.google.gson;

import java.lang.reflect.Field;

public final class d_2 {
    public boolean j;

    public Gson a() {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(d_2::fieldName);
        if (j) builder.setLenient();
        return builder.create();
    }

    static String fieldName(Field field) {
        wa.b_2 obfuscated = field.getAnnotation(wa.b_2.class);
        if (obfuscated != null) return obfuscated.value();
        json.JsonKey jsonKey = field.getAnnotation(json.JsonKey.class);
        if (jsonKey != null) return jsonKey.value();
        serialization.JsonKey key = field.getAnnotation(serialization.JsonKey.class);
        if (key != null) return key.value();
        return field.getName();
    }
}
