/*
 * Runs DNS lookups, MTR traces and pings through NetworkLib and turns each JSON string result into
 * a response object using one shared Gson. Each public method follows the same path: call the
 * library, then parse with parseResponse. If parsing yields null, the raw result string is wrapped
 * with the response's String constructor instead. lookupDns first picks DNS servers via
 * resolveDnsServers, and runPing fills unset request numbers with defaults via valueOrDefault.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.npm.network.NetworkLib;
import com.huawei.npm.network.model.response.DnsResponse;
import com.huawei.npm.network.model.response.MtrResponse;
import com.huawei.npm.network.model.response.PingResponse;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class NetworkDiagnostics {
    private static final Gson gson = new Gson();

    private NetworkDiagnostics() {
    }

    public static NetworkDiagnostics getInstance() {
        return NetworkDiagnosticsHolder.getInstance();
    }

    private static final class NetworkDiagnosticsHolder {
        private static final NetworkDiagnostics INSTANCE = new NetworkDiagnostics();

        public static NetworkDiagnostics getInstance() {
            return INSTANCE;
        }
    }

    public DnsResponse lookupDns(Context context, ValueHolder valueHolder) {
        // The holder's third value names the DNS servers; when it is empty, the active network's
        // servers are used.
        String dnsService = resolveDnsServers(context, valueHolder.getThirdValue());
        // Having no servers, from either the input or the network, ends the lookup before
        // NetworkLib is called.
        if (TextUtils.isEmpty(dnsService)) {
            return new DnsResponse("empty dns server");
        }
        NetworkLib library = NetworkLib.INSTANCE;
        String result = library.startDns(valueHolder.getFirstValue(), valueHolder.getSecondValue(), dnsService);
        DnsResponse response = parseResponse(result, DnsResponse.class);
        if (response == null) {
            return new DnsResponse(result);
        }
        return response;
    }

    private String resolveDnsServers(Context context, String input) {
        if (!TextUtils.isEmpty(input)) {
            return input;
        }
        // Servers are joined with commas, so two DNS servers yield a string like "a,b" and none
        // yields an empty string.
        List<String> dnsList = new ArrayList<>();
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                Network activeNetwork = cm.getActiveNetwork();
                LinkProperties linkProperties = cm.getLinkProperties(activeNetwork);
                if (linkProperties != null) {
                    for (InetAddress server : linkProperties.getDnsServers()) {
                        dnsList.add(server.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            // On any failure the empty input is returned, which lookupDns treats as having no DNS
            // server.
            return input;
        }

        return String.join(",", dnsList);
    }

    private int valueOrDefault(Integer value, int defaultValue) {
        // Null and zero both mean unset: a packet size of 0 becomes 56, while a port of 0 or null
        // stays 0.
        return value == null || value == 0 ? defaultValue : value;
    }

    public MtrResponse runMtr(LabelHolder labelHolder) {
        String host = labelHolder.getLabel();
        NetworkLib library = NetworkLib.INSTANCE;
        String result = library.startMtr(host, "icmp", 2);
        MtrResponse response = parseResponse(result, MtrResponse.class);
        if (response == null) {
            return new MtrResponse(result);
        }
        return response;
    }

    private <T> T parseResponse(String result, Class<T> cls) {
        // Null is returned for empty output and for text Gson cannot parse, so callers fall back
        // to the raw string.
        if (result == null || result.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(result, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public PingResponse runPing(PingRequest request) {
        int port = valueOrDefault(request.getPort(), 0);
        NetworkLib library = NetworkLib.INSTANCE;
        String result = library.startPing(
                request.getProtocol(),
                request.getHost(),
                valueOrDefault(request.getPacketSize(), 56),
                valueOrDefault(request.getPort(), 0),
                valueOrDefault(request.getInterval(), 1),
                valueOrDefault(request.getTimeout(), 3),
                2);
        PingResponse response = parseResponse(result, PingResponse.class);
        if (response == null) {
            return new PingResponse(result);
        }
        // For tcp_dial the port is appended to both target fields, e.g. host h and port 80 give
        // "h:80". An empty target IP stays empty rather than becoming ":80".
        if ("tcp_dial".equals(request.getProtocol())) {
            response.setTarget(request.getHost() + ":" + port);
            response.setTargetIp(TextUtils.isEmpty(response.getTargetIp()) ? "" : response.getTargetIp() + ":" + port);
        }
        return response;
    }
}
