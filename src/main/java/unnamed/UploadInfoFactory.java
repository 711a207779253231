/*
 * Builds a new HCUploadInfo on each call with the given context, the current ServerConfig base
 * URL, a fixed version label and code, the specification-interface flag on and one
 * X-Upgrade-Policy header.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.upload.HCUploadInfo;

import java.util.HashMap;
import java.util.Map;

public class UploadInfoFactory {
    public static HCUploadInfo buildUploadInfo(Context context) {
        HCUploadInfo info = new HCUploadInfo();
        info.setContext(context);
        info.setBaseUrl(ServerConfig.getInstance().getBaseUrl());
        info.setService("");
        info.setAppVersion("RealNameAuth1.0.1");
        info.setVersionCode(10001);

        // 是否开启规范化接口
        info.setSpecificationInterface(true);
        Map<String, String> customHeader = new HashMap<>();
        customHeader.put("X-Upgrade-Policy", "live-sdk");
        info.setCustomHeaderMap(customHeader);
        return info;
    }
}
