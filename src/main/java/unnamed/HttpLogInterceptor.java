/*
 * Logs each HTTP call as one line that is built up in a single StringBuffer. The request method,
 * URL and "sign" parameter go in first, then the elapsed time, response code and two trace
 * headers. For successful responses, the JSON return code is read from a copy of the body. The
 * line is written once, at the end of whichever stage stops it: as an error for failures or
 * non-"00000000" codes, otherwise as info.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HttpLogInterceptor extends ReadBodyInterceptor {
    private static final String TAG = "HttpLogInterceptor";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Shared by logRequest, logResponse and logResponseBody. Each one appends to it, and only
        // the last stage reached writes it to the log.
        StringBuffer stringBuffer = new StringBuffer();
        logRequest(request, stringBuffer);
        request.url();
        // The elapsed time covers only chain.proceed and is logged in milliseconds.
        long currentTime = System.currentTimeMillis();
        try {
            Response response = chain.proceed(request);
            stringBuffer.append("Cost time: ").append(System.currentTimeMillis() - currentTime).append(";");
            logResponse(response, stringBuffer);
            return response;
        } catch (IOException e) {
            HCLog.e(TAG, stringBuffer.toString(), e);
            throw e;
        }
    }

    @Override
    public String readBodyString(ResponseBody2 responseBody) throws IOException {
        BufferedSource bufferedSource = responseBody.source();
        // Requesting Long.MAX_VALUE asks the source to buffer the entire body before it is copied.
        bufferedSource.request(Long.MAX_VALUE);
        Buffer2 buffer = bufferedSource.buffer();
        Charset charset = StandardCharsets.UTF_8;
        MediaType mediaType = responseBody.contentType();
        if (mediaType != null) {
            charset = mediaType.charset(charset);
        }
        // A null charset yields "" rather than an attempt to decode.
        if (charset == null) {
            return "";
        }
        // Read from a copy so the body stays readable for the caller
        return buffer.clone().readString(charset);
    }

    /**
     * Parses the body as an HCResponseModel and logs info only when the return code equals
     * "00000000".
     */
    public final void logResponseBody(Response response, StringBuffer stringBuffer) {
        ResponseBody2 responseBody = response.body();
        if (responseBody == null) {
            stringBuffer.append("responseBody is null !!");
            HCLog.e(TAG, stringBuffer.toString());
            return;
        }
        // Stays "" when parsing gives null, and that empty code is then logged as an error.
        String returnCode = "";
        try {
            String bodyString = this.readBodyString(responseBody);
            HCResponseModel responseModel = GsonUtils.fromJson(bodyString, HCResponseModel.class);
            if (responseModel != null) {
                returnCode = responseModel.getReturnCode();
            }
        } catch (IOException e) {
            // A read failure logs an error and skips the return-code check.
            stringBuffer.append("errorResponse exception!! ");
            HCLog.e(TAG, stringBuffer.toString());
            return;
        }
        if (!"00000000".equals(returnCode)) {
            stringBuffer.append("error code \uff1a ");
            stringBuffer.append(returnCode);
            HCLog.e(TAG, stringBuffer.toString());
            return;
        }
        HCLog.i(TAG, stringBuffer.toString());
    }

    /**
     * A null request logs at info level and leaves the buffer empty.
     */
    public final void logRequest(Request request, StringBuffer stringBuffer) {
        if (request == null) {
            HCLog.i(TAG, "no request, return.");
            return;
        }
        // The "sign" query value is logged as the identifier. When the parameter is absent it is
        // null, and StringBuffer prints it as "null".
        String sign = request.url().queryParameter("sign");
        stringBuffer.append("Request method: ");
        stringBuffer.append(request.method());
        stringBuffer.append(";");
        stringBuffer.append("url: ");
        stringBuffer.append(request.url().toUrlString());
        stringBuffer.append(";");
        stringBuffer.append("indentifier: ");
        stringBuffer.append(sign);
        stringBuffer.append(";");
    }

    /**
     * Appends the status and the two trace headers, then reads the body only for successful
     * responses. Other responses are logged as errors straight away.
     */
    public final void logResponse(Response response, StringBuffer stringBuffer) {
        if (response == null) {
            stringBuffer.append("no response, return.");
            HCLog.e(TAG, stringBuffer.toString());
            return;
        }
        Headers headers = response.headers();
        // Missing headers come back null and are appended as "null".
        String traceId = headers.get("lubanops-gtrace-id");
        String invocationPressure = headers.get("olc-invocation-pressure");
        stringBuffer.append("Response code: ");
        stringBuffer.append(response.code());
        stringBuffer.append(", g_trace_id: ");
        stringBuffer.append(traceId);
        stringBuffer.append(", olc-invocation-pressure:");
        stringBuffer.append(invocationPressure);
        if (response.isSuccessful()) {
            this.logResponseBody(response, stringBuffer);
        } else {
            HCLog.e(TAG, stringBuffer.toString());
        }
    }
}
