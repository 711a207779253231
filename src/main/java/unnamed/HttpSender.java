/*
 * Sends HTTP and HTTPS requests through HttpURLConnection, either on the calling thread or on a
 * shared two-thread pool, and fills an HttpResponse with the status code, flattened headers and
 * body bytes. sendRequestSync runs the steps in order: checkRequest (which defaults the method to
 * POST), createConnection, setRequestHeaders, connect, writeBody for POST only, then
 * readResponseBody, which unpacks gzip found by header or by magic bytes. Failures appear only as
 * codes: 1001 for a request without a URL, 1002 for any exception during the exchange. In debug
 * config, HTTPS setup replaces the process-wide default SSL socket factory with a TLSv1.2 context
 * whose trust manager delegates each check to the platform default.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.lormenia.portalapp.uba.UBAStatManager;

public class HttpSender {
    public static final HttpSender INSTANCE = new HttpSender();
    /**
     * Core and maximum size are both two, so at most two requests run at once and the rest wait in
     * the unbounded queue without rejection; with core equal to max, the 10-second keep-alive
     * never retires a thread.
     */
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(2, 2, 10, TimeUnit.SECONDS, new LinkedBlockingQueue());

    public static HttpSender getInstance() {
        return INSTANCE;
    }

    /**
     * Both timeouts are 20,000 ms and are applied to every connection in createConnection.
     */
    private static final int CONNECT_TIMEOUT = 20 * 1000;
    private static final int READ_TIMEOUT = 20 * 1000;
    private static final String TAG = "HttpSender";

    /**
     * Serves both as the method used when none is given and as the test for whether a body is
     * written and doOutput is enabled.
     */
    private static final String DEFAULT_METHOD = "POST";

    /**
     * The casts sit outside the try, so a wrong argument type throws ClassCastException to the
     * caller. When respObject is null, the results go into a local HttpResponse that the caller
     * never receives.
     */
    public void sendRequestSync(Object reqObject, Object respObject) {
        HttpRequest httpRequest = (HttpRequest) reqObject;
        HttpResponse httpResponse = (HttpResponse) respObject;
        if (httpResponse == null) {
            httpResponse = new HttpResponse();
        }

        // checkRequest fails only for a null request or a null URL, and then no connection is
        // opened.
        if (!checkRequest(httpRequest)) {
            httpResponse.httpCode = 1001;
            return;
        }

        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = createConnection(httpRequest);
            // Headers must be set before connect(), because HttpURLConnection rejects request
            // property changes once it is connected.
            setRequestHeaders(httpRequest, httpURLConnection);
            httpURLConnection.connect();

            // Only POST sets doOutput, so calling getOutputStream for any other method would fail.
            if (DEFAULT_METHOD.equals(httpRequest.httpMethod)) {
                writeBody(httpRequest.httpBody, httpURLConnection.getOutputStream(), httpRequest.gzip);
            }

            // Get the data that returned by server.
            httpResponse.httpCode = httpURLConnection.getResponseCode();
            httpResponse.headers = convertHeaders(httpURLConnection.getHeaderFields());
            // body can be null even with a valid code: for error statuses getInputStream throws,
            // readResponseBody catches that, and it returns null.
            httpResponse.body = readResponseBody(httpURLConnection);
        } catch (MalformedURLException e) {
            DbLog.e(TAG, "sendRequestSync occurs exception! ");
            httpResponse.httpCode = 1002;
        } catch (IOException e) {
            DbLog.e(TAG, "sendRequestSync occurs exception!");
            httpResponse.httpCode = 1002;
        } catch (Exception e) {
            DbLog.e(TAG, "sendRequestSync occurs exception! ");
            httpResponse.httpCode = 1002;
        } finally {
            // Runs on every path, including after failures, so the connection is always released.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Exceptions, including a null httpBody, are logged and not rethrown, so the request may go
     * out with an empty or partial body. When gzip is on, the final GZIP block and trailer are
     * written by the close in finally, not by flush.
     */
    public final void writeBody(String httpBody, OutputStream outputStream, boolean gzip) throws IOException {
        OutputStream pos = null;
        try {
            pos = new BufferedOutputStream(outputStream);
            if (gzip) {
                pos = new GZIPOutputStream(pos);
            }
            pos.write(httpBody.getBytes(StandardCharsets.UTF_8));
            pos.flush();
        } catch (Exception e) {
            DbLog.warn(TAG, "writeData occurs exception!");
        } finally {
            CloseUtils.closeQuietly(pos);
        }
    }

    public final byte[] readResponseBody(HttpURLConnection httpconn) throws IOException {
        InputStream inputInternalStream = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            // Matches only the exact lowercase value "gzip". In this branch inputStream stays
            // null.
            if ("gzip".equals(httpconn.getHeaderField("Content-Encoding"))) {
                inputInternalStream = new GZIPInputStream(httpconn.getInputStream());
            } else {
                inputStream = new BufferedInputStream(httpconn.getInputStream());

                // Detect gzip magic bytes even without a Content-Encoding header
                inputStream.mark(2);
                byte[] headBytes = new byte[2];
                int result = inputStream.read(headBytes);
                inputStream.reset();

                // The two bytes are packed little-endian, so the gzip magic 0x1f then 0x8b gives
                // 0x8b1f. An empty body makes read return -1, and result != 2 then keeps the plain
                // stream.
                int head = (headBytes[0] & 0xFF) | ((headBytes[1] & 0xFF) << 8);
                if ((result == 2) && (head == 0x8b1f))
                    inputInternalStream = new GZIPInputStream(inputStream);
                else
                    inputInternalStream = inputStream;
            }
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] tempBuffer = new byte[1024];
            int length;
            // The body is copied in 1024-byte chunks until end of stream.
            while ((length = inputInternalStream.read(tempBuffer)) != -1) {
                byteArrayOutputStream.write(tempBuffer, 0, length);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            DbLog.warn(TAG, "readData occurs exception!");
        } finally {
            // inputInternalStream may be the same object as inputStream, or a GZIP wrapper around
            // it.
            CloseUtils.closeAll(byteArrayOutputStream, inputInternalStream, inputStream);
        }
        return null;
    }

    /**
     * Each header's values are joined with no separator, so ["a","b"] becomes "ab", and a null
     * value list becomes "". HttpURLConnection reports the status line under a null key, and
     * HashMap keeps it.
     */
    public final HashMap<String, String> convertHeaders(Map<String, List<String>> headers) {
        if (headers == null) {
            return null;
        }
        HashMap<String, String> toHeaders = new HashMap<>();
        Set<Map.Entry<String, List<String>>> entries = headers.entrySet();
        for (Map.Entry<String, List<String>> entry : entries) {
            StringBuilder stringBuilder = new StringBuilder();
            if (entry.getValue() != null) {
                for (String str : entry.getValue()) {
                    stringBuilder.append(str);
                }
            }
            toHeaders.put(entry.getKey(), stringBuilder.toString());
        }
        return toHeaders;
    }

    // 检查请求有效性
    public final boolean checkRequest(HttpRequest httpRequest) {
        // Has a side effect: a request with no method is changed to POST, which later decides body
        // writing and doOutput.
        if (httpRequest == null || httpRequest.httpUrl == null) {
            return false;
        }
        if (httpRequest.httpMethod == null) {
            httpRequest.httpMethod = DEFAULT_METHOD;
        }
        return true;
    }

    public final HttpURLConnection createConnection(HttpRequest request)
            throws Exception {
        HttpURLConnection conn;
        if (request.httpUrl.startsWith("https")) { // HTTPS server.
            URL url = new URL(request.httpUrl);
            // The debug flag is read from the UBAStatManager config on every call.
            boolean isDebugMode = UBAStatManager.getInstance().getConfig().isDebug();
            if (isDebugMode) {
                // Must run before openConnection, because an HttpsURLConnection takes the default
                // socket factory when it is created.
                trustAllHosts();
            }
            conn = (HttpsURLConnection) url.openConnection();
            if (isDebugMode) {
                ((HttpsURLConnection) conn).setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String arg0, SSLSession arg1) {
                        // Rejects empty or null host names, then delegates to the platform default
                        // verifier.
                        return !StringUtils.isEmpty(arg0)
                                && HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0, arg1);
                    }
                });
            }
        } else { // HTTP server.
            if (request.httpUrl.startsWith("http")) {
                conn = (HttpURLConnection) new URL(request.httpUrl).openConnection();
            } else {
                conn = (HttpURLConnection) new URL("http://" + request.httpUrl).openConnection();
            }
        }
        conn.setRequestMethod(request.httpMethod);
        conn.setDoOutput(DEFAULT_METHOD.equals(request.httpMethod));
        conn.setDoInput(true);
        // Caching is disabled so every call goes to the server.
        conn.setUseCaches(false);
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);

        return conn;
    }

    /**
     * Changes the default SSL socket factory for every later HttpsURLConnection in the process,
     * not just this one. On failure the previous default stays and only a warning is logged.
     */
    public final void trustAllHosts() {
        try {
            SSLContext context = createTrustAllSslContext();
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            DbLog.warn(TAG, "trustAllHosts occurs exception!");
        }
    }

    /**
     * Each check builds a fresh platform trust manager through platformTrustManager, so the
     * default trust store is reloaded on every handshake. getAcceptedIssuers returns an empty
     * array when none can be obtained.
     */
    public final X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }
    };

    /**
     * Initialising with a null KeyStore loads the system default trust store. The first
     * X509TrustManager found is returned, and lookup errors are wrapped as CertificateException.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    public final SSLContext createTrustAllSslContext()
            throws NoSuchAlgorithmException, KeyManagementException {
        // The context is pinned to TLSv1.2, has no key managers (so no client certificate is
        // sent), and is seeded from RandomProvider.
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        TrustManager[] trustManagers = new TrustManager[]{trustAllManager};
        context.init(null, trustManagers, RandomProvider.getSecureRandom());
        return context;
    }

    public final void setRequestHeaders(HttpRequest httpRequest, HttpURLConnection httpURLConnection) {
        // A caller-supplied map replaces the default entirely, so no Content-Type is added unless
        // the map has one. An empty map sends no headers at all.
        if (httpRequest.httpHeaders != null) {
            Set<Map.Entry<String, String>> entries = httpRequest.httpHeaders.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        } else {
            DbLog.info(TAG, "sendRequest, no http head, set default: <Content-Type: application/json>");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
        }
    }

    /**
     * The request's extra response object is filled when present. The callback runs on a pool
     * thread after the request finishes, whatever the result code, and a null callback throws
     * there only after the request was sent.
     */
    public void sendRequestAsync(HttpRequest httpRequest, RequestCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpResponse httpResponse = httpRequest.extra;
                if (httpResponse == null) {
                    httpResponse = new HttpResponse();
                }
                HttpSender.this.sendRequestSync(httpRequest, httpResponse);
                callback.onComplete(httpRequest, httpResponse);
            }
        });
    }

    /**
     * Receives the same request and the response filled by sendRequestSync.
     */
    public interface RequestCallback {

        void onComplete(HttpRequest httpRequest, HttpResponse httpResponse);
    }
}
