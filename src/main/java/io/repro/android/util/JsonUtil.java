/*
 * Turns JSON text into a map of its top-level entries and builds fresh JSONObject and JSONArray
 * containers from existing ones. convertArray walks arrays recursively and passes nested objects
 * to convertObject. convertObject copies entries one level deep. Parse and copy errors are logged
 * or reported rather than thrown.
 */
package io.repro.android.util;

import io.repro.android.ErrorReporter;
import io.repro.android.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static Map<String, Object> toMap(String jsonStr) {
        try {
            // Values keep their org.json types: nested objects stay JSONObject, arrays stay
            // JSONArray, and JSON null becomes JSONObject.NULL.
            Map<String, Object> map = new HashMap<>();
            JSONObject json = new JSONObject(jsonStr);
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                final String key = it.next();
                map.put(key, json.get(key));
            }
            return map;
        } catch (JSONException | NullPointerException e) {
            Logger.error("Failed to convert JSON String to Map: '" + jsonStr + "'", e);
        }
        return null;
    }

    public static JSONArray convertArray(JSONArray props) {
        JSONArray converted = new JSONArray();
        for (int i = 0; i < props.length(); i++) {
            // opt returns the element without throwing; JSON nulls come through as JSONObject.NULL
            // and are copied as they are.
            Object item = props.opt(i);
            if (item instanceof JSONArray) {
                item = convertArray((JSONArray) item);
            } else if (item instanceof JSONObject) {
                item = convertObject((JSONObject) item);
            }
            // Elements keep their positions, so the copy has the same length and order as props.
            converted.put(item);
        }
        return converted;
    }

    // Copies the top-level entries; nested values are shared with the source.
    public static JSONObject convertObject(JSONObject props) {
        JSONObject converted = new JSONObject();
        Iterator<?> it = props.keys();
        while (it.hasNext()) {
            final String key = (String) it.next();
            Object item = props.opt(key);
            try {
                // put rejects values such as NaN or infinite doubles; those entries are reported
                // and left out of the copy.
                converted.put(key, item);
            } catch (JSONException e) {
                ErrorReporter.report("invalid JSONObject item key=" + key + ", value=" + item);
            }
        }
        return converted;
    }
}
