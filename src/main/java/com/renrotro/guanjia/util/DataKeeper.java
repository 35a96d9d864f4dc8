package com.renrotro.guanjia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Key-value store that survives restarts. Strings are kept as they are; objects as JSON together
 * with their class, so that get(key) gives back an object of the same class.
 */
public class DataKeeper {
    private final SharedPreferences preferences;

    public DataKeeper(Context context) {
        preferences = context.getSharedPreferences("datakeeper", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).remove(key + "#class").apply();
    }

    public void put(String key, Object value) {
        if (value == null || value instanceof String) {
            put(key, (String) value);
            return;
        }
        preferences.edit().putString(key, new Gson().toJson(value))
                .putString(key + "#class", value.getClass().getName()).apply();
    }

    public String get(String key, String def) {
        return preferences.getString(key, def);
    }

    public Object get(String key) {
        String value = preferences.getString(key, null);
        String type = preferences.getString(key + "#class", null);
        if (value == null || type == null) return value;
        try {
            return new Gson().fromJson(value, Class.forName(type));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public void remove(String key) {
        preferences.edit().remove(key).remove(key + "#class").apply();
    }
}
