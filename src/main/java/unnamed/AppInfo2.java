/*
 * Exposes the SDK version, read once from SdkConfig when this class initializes.
 */
package unnamed;

/**
 * 应用信息
 */

public class AppInfo2 {
    public static final String sdkVersion = SdkConfig.getInstance().getSdkVersion();
}
