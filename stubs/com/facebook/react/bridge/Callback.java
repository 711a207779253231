// A stand-in for React Native's Callback (the engine is not in this build): a JS function handed
// to a native module, which the module calls back with its results.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
