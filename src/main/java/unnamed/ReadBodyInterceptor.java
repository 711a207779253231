package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Locale;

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
        // A missing media type is treated as unreadable.
        if (mediaType == null) {
            return false;
        }

        // Only an exact, case-sensitive "text" from h() counts here.
        if (mediaType.h() != null && mediaType.h().equals("text")) {
            return true;
        }

        String subtype = mediaType.g();
        if (subtype != null) {
            // Locale.US keeps lowercasing independent of the device locale, so "JSON" matches.
            subtype = subtype.toLowerCase(Locale.US);

            // Substring matches also accept suffixes such as "vnd.api+json" or "atom+xml".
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
        BufferedSource bufferedSource = responseBody.w();
        bufferedSource.c0(Long.MAX_VALUE);

        Buffer buffer = bufferedSource.K();

        // UTF-8 is used when there is no content type or its charset is unsupported.
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = responseBody.v();
        if (contentType != null) {
            try {
                charset = contentType.charset(charset);
            } catch (UnsupportedCharsetException exception) {
                // The assignment failed, so charset keeps its UTF-8 value.
                HCLog.e("ReadBodyInterceptor", "readResponseString occurs exception! ");
            }
        }

        if (charset != null) {
            return buffer.clone().readString(charset); // 读取副本，不消耗原缓冲区
        }

        // Reached only when the content type yields a null charset.
        return "";
    }
}
