/*
 * Holds an HTTP status code, headers and raw body bytes as public mutable fields; toString prints
 * the body as byte values and leaves headers out.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * HTTP响应
 */
public class HttpResponse {
    public long httpCode;
    public HashMap<String, String> headers;
    public byte[] body;

    @Override
    public String toString() {
        return "HttpResponse [httpCode=" + httpCode + ", httpBody=" + Arrays.toString(body) + "]";
    }

}
