/*
 * Base for OkHttp interceptors that need to look at body text. isTextBody decides from the media
 * type whether a body should be read as text, and readBodyString reads a response body without
 * consuming it.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * 读取请求体/响应体内容的拦截器基类
 */
public abstract class ReadBodyInterceptor implements Interceptor {
    /**
     * 根据 Content-Type 自行判断哪些类型的请求体是可读的
     *
     * @param mediaType 媒体类型
     * @return 是否为可读文本
     */
    public boolean isTextBody(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }

        // Any "text" type is readable. Otherwise the lower-cased subtype is searched, so
        // "application/vnd.api+json" and "application/xml" pass, while "image/png" and a null type
        // do not.
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }

        String subtype = mediaType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase(Locale.US);

            if (subtype.contains("x-www-form-urlencoded")
                    || subtype.contains("json")
                    || subtype.contains("xml")
                    || subtype.contains("html")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 读取 ResponseBody 内容
     *
     * @param responseBody ResponseBody。必须可读！
     * @return 响应内容。
     * @throws IOException 异常
     */
    public String readBodyString(ResponseBody responseBody) throws IOException {
        BufferedSource bufferedSource = responseBody.source();
        // Requesting Long.MAX_VALUE bytes makes okio pull the whole body into the source's buffer,
        // so a large body is held fully in memory.
        bufferedSource.request(Long.MAX_VALUE);

        Buffer buffer = bufferedSource.buffer();

        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                // A charset named in Content-Type takes precedence over UTF-8. If that charset is
                // unsupported, the exception is logged and UTF-8 stays in place.
                charset = contentType.charset(charset);
            } catch (UnsupportedCharsetException exception) {
                HCLog.e("ReadBodyInterceptor", "readResponseString occurs exception! ");
            }
        }

        if (charset != null) {
            return buffer.clone().readString(charset); // 读取副本，不消耗原缓冲区
        }

        return "";
    }
}
