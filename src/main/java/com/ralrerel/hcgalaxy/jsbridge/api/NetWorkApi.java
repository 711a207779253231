/*
 * Serves the "network" bridge module's echotest. It reads a diagnostic type and request parameters
 * from the page's data object, then runs a DNS lookup, an MTR trace or a ping on a worker thread.
 * The result is serialized to JSON and returned. Any type other than "dns" or "mtr", including a
 * missing one, runs a ping.
 */
package com.ralrerel.hcgalaxy.jsbridge.api;

import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.IBridgeImpl;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import org.json.JSONObject;

import unnamed.GsonUtils;
import unnamed.LabelHolder;
import unnamed.NetworkDiagnostics;
import unnamed.ValueHolder;
import unnamed.ThreadUtils;
import unnamed.PingRequest;

/**
 * NetWorkApi
 *
 */
public class NetWorkApi implements IBridgeImpl {
    /**
     * Network模块的注册名称
     */
    public static final String REGISTER_NAME = "network";

    /**
     * log tag
     */
    private static final String TAG = "NetWorkApi";

    private static final String TYPE_MTR = "mtr";

    /**
     * dealWithEcho reaches ping as its default branch and never compares the type against this
     * value.
     */
    private static final String TYPE_PING = "ping";

    private static final String TYPE_DNS = "dns";

    /**
     * echoTest
     *
     * @param activity          activity
     * @param view              view
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void echotest(final GalaxyHybridActivity activity, WebView view,
                                JSONObject jsonObject,
                                final GHJSBridgeResponseCallback responseCallback) {

        JSONObject data = jsonObject.optJSONObject("data");
        final String type = data.optString("type");
        final JSONObject requestParams = data.optJSONObject("requestParams");
        // The diagnostic runs on a ThreadUtils worker and answers the page from inside
        // doInBackground; onSuccess only writes a log line.
        ThreadUtils.execute(new ThreadUtils.AsyncTaskCallback<Void>() {
            @Override
            public Void doInBackground() {
                // 业务线程
                dealWithEcho(activity, type, requestParams, responseCallback);
                return null;
            }

            @Override
            public void onSuccess(Void aVoid) {
                HCLog.i(TAG, "handlePick success!");
            }
        });
    }

    private static void dealWithEcho(GalaxyHybridActivity activity, String type, JSONObject request, GHJSBridgeResponseCallback responseCallback) {
        String jsonValue = "";
        String tag = "";
        if (TYPE_DNS.equals(type)) {
            ValueHolder value = new ValueHolder();
            value.setFirstValue(request.optString("target"));
            // dnsServers is set only when the request has it, so otherwise the holder keeps its
            // default. target and dnsType are always set, as empty strings when absent.
            if (request.has("dnsServers")) {
                value.setThirdValue(request.optString("dnsServers"));
            }
            value.setSecondValue(request.optString("dnsType"));
            Object dns =
                    NetworkDiagnostics.getInstance().lookupDns(activity, value);
            jsonValue = GsonUtils.toJson(dns);
            tag = "dns = ";
        } else if (TYPE_MTR.equals(type)) {
            LabelHolder holder = new LabelHolder();
            holder.setLabel(request.optString("target"));
            Object mtr = NetworkDiagnostics.getInstance().runMtr(holder);
            jsonValue = GsonUtils.toJson(mtr);
            tag = "mtr = ";
        } else {
            PingRequest pingRequest = new PingRequest();
            pingRequest.setProtocol(request.optString("protocol"));
            pingRequest.setTarget(request.optString("target"));
            // port is always set, and is 0 when absent. size, packets and interval are set only
            // when present, so PingRequest keeps its own values for any that are missing.
            pingRequest.setPort(request.optInt("port"));
            if (request.has("size")){
                pingRequest.setSize(request.optInt("size"));
            }
            if (request.has("packets")){
                pingRequest.setPackets(request.optInt("packets"));
            }
            if (request.has("interval")){
                pingRequest.setInterval(request.optInt("interval"));
            }
            Object ping = NetworkDiagnostics.getInstance().runPing(pingRequest);
            jsonValue = GsonUtils.toJson(ping);
            tag = "ping = ";
        }

        HCLog.d(TAG, tag + jsonValue);
        // The result is already serialized, so it goes out through applyJSONStrSuccess as JSON
        // text on the worker thread.
        responseCallback.applyJSONStrSuccess(jsonValue);
    }

}
