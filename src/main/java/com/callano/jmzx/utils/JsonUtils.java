/*
 * One Gson instance is shared by every call that turns JSON text into an object of the given
 * class.
 */
package com.callano.jmzx.utils;

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T deserialize(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
