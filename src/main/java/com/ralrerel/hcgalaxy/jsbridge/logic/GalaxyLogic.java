/*
 * Starts an invoice download through the shared remote caller and saves the file under an invoices
 * folder of the app's download root.
 */
package com.ralrerel.hcgalaxy.jsbridge.logic;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.PathManager;
import unnamed.DownloadCallback;
import unnamed.HCRemoteCaller;
import unnamed.FileUtils;

public class GalaxyLogic {
    /**
     * 下载发票
     * @param context Context
     * @param paramsJson 下载请求的request_id
     * @param fileName 下载文件名
     * @param downloadCallback 下载回调
     */
    public static void downLoadInvoice(GalaxyHybridActivity context, String paramsJson, String fileName,
                                       DownloadCallback downloadCallback) {
        String downloadDir = PathManager.getDownloadRootPath(context) + "/invoices";
        // The folder is ensured before the dispatch so that the download has somewhere to write.
        FileUtils.ensureDirPath(downloadDir);
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setService("");
        hcRemoteContext.setServiceName("/v2/rest/cbc/cbcappserver/v1/invoice");
        hcRemoteContext.setBizCode("download");
        Map<String, String> map = new HashMap<>();
        // The caller's paramsJson string is sent unchanged as the single request_id parameter.
        map.put("request_id", paramsJson);
        hcRemoteContext.setParamMap(map);
        hcRemoteContext.setSpecificationInterface(true);
        hcRemoteContext.setDownLoadPath(downloadDir);
        hcRemoteContext.setDownLoadFileName(fileName);

        // The result comes back through downloadCallback, not as a return value.
        HCRemoteCaller.getInstance().dispatch(hcRemoteContext, downloadCallback);
    }
}
