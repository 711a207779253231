/*
 * Plain data holder for one app's identity, version, icon, type and signature; status starts at 0.
 */
package unnamed;

public class AppInfo {

    public String appId;

    public String appDescription;

    public String appPackage;

    public int status = 0;

    public String appName;

    public String appVersion;

    public byte[] appIconBytes;

    public String appIconUrl;

    public String appType;

    public String appSignature;


}
