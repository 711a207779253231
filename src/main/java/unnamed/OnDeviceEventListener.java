package unnamed;

/**
 * 设备事件回调
 */
public interface OnDeviceEventListener {
    /**
     * All device payloads arrive as plain strings, and parsing them is left to implementers.
     */
    void onDevicesUpdated(int from, String deviceJson);

    void onDevicesChanged(String eventValues);

    void onDevicesDisconnected(String disconnectDevices);

    void onDevicesReconnected(int from, String devices);

    void onConfigUpdated(int value);

    void onDeviceEvent();
}
