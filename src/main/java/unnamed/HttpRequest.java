/*
 * Mutable holder for one HTTP request's URL, headers, method, body, gzip flag and an attached
 * HttpResponse, with a toString that prints every field except extra.
 */
package unnamed;

import java.util.HashMap;

public class HttpRequest {
    public String httpUrl;

    public HashMap<String, String> httpHeaders;

    public String httpMethod;

    public String httpBody;

    public HttpResponse extra;

    public boolean gzip;

    @Override
    public String toString() {
        return "HttpRequest [httpUrl=" + httpUrl + ", httpHead=" + httpHeaders + ", httpMethod=" + httpMethod + ", httpBody=" + httpBody + ",isGzip" + gzip + "]";
    }
}
