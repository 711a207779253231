/*
 * Wraps URLDecoder and URLEncoder with a caller-named charset such as "UTF-8". If that charset is
 * unsupported, it logs and returns the caller's fallback value.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class URLCoderUtils {

    public static String decode(String origin, String method, String originValue) {
        try {
            // Malformed escapes such as "%zz" raise IllegalArgumentException, which is not caught
            // here.
            return URLDecoder.decode(origin, method);
        } catch (UnsupportedEncodingException e) {
            HCLog.e("URLCoderUtils", "decode exception", e);
            return originValue;
        }
    }

    public static String encode(String origin, String method, String originValue) {
        try {
            // With "UTF-8", a space becomes "+" and "é" becomes "%C3%A9".
            return URLEncoder.encode(origin, method);
        } catch (UnsupportedEncodingException e) {
            HCLog.e("URLCoderUtils", "encode exception", e);
            return originValue;
        }
    }
}
