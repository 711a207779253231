// A stand-in for React Native's ReadableMap (the engine is not in this build): a JS object handed
// to a native module.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    HashMap<String, Object> toHashMap();

    default String getString(String name) {
        Object value = toHashMap().get(name);
        return value == null ? null : value.toString();
    }
}
