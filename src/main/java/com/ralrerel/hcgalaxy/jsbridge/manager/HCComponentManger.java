/*
 * Reads the JSON array stored under a key of a JSONObject and converts it to a String array
 * through JsonArrayUtils, passing null as the second argument.
 */
package com.ralrerel.hcgalaxy.jsbridge.manager;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.JsonArrayUtils;

public class HCComponentManger {

    public static String[] getStr(JSONObject jsonObject, String key) {
        // optJSONArray gives null rather than throwing when the key is absent or its value is not
        // an array.
        JSONArray jsonArray = jsonObject.optJSONArray(key);
        return JsonArrayUtils.toStringArray(jsonArray, null);
    }

}
