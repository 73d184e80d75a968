package com.cyneno.android.tool.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lenient reading of a JSON object: text that does not parse reads as an empty object, and a
 * missing key gives null.
 */
public class JSONObjectBuilder {

    private final JSONObject mJSONObject;

    private JSONObjectBuilder(JSONObject json) {
        mJSONObject = json;
    }

    public static JSONObjectBuilder create(String json) {
        JSONObject obj;
        try {
            obj = json == null ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            obj = new JSONObject();
        }
        return new JSONObjectBuilder(obj);
    }

    public String getString(String key) {
        Object value = mJSONObject.opt(key);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }
}
