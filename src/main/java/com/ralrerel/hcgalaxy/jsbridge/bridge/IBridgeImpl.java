package com.ralrerel.hcgalaxy.jsbridge.bridge;

// Marker for classes whose static methods are exposed to the JS bridge.
public interface IBridgeImpl {
}
