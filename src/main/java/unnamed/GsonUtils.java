/*
 * Converts between JSON text and Java objects through one shared Gson instance whose date pattern
 * keeps milliseconds. Every method turns a null argument or any thrown exception into a null
 * result, so a caller cannot tell bad input from a JSON null. The Class overload and the named
 * aliases all pass through fromJson(String, Type).
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * GsonUtils
 *
 */
public final class GsonUtils {
    public GsonUtils() {
        // nothing to do.
    }

    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS").
            create();

    /**
     * json到对象
     *
     * @param <T>      泛型
     * @param json     json对象
     * @param classOfT type
     * @return T 类型对象
     */
    public static <T> T fromJson(String json, Type classOfT) {
        if (json == null) {
            return null;
        }
        try {
            // The cast to T is unchecked, so a mismatch between T and the parsed type shows up
            // only where the caller uses the result.
            return (T) GSON.fromJson(json, classOfT);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 转成json
     *
     * @param src 转化之前的对象
     * @return json 返回
     */
    public static String toJson(Object src) {
        if (src == null) {
            return null;
        }
        try {
            return GSON.toJson(src);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Widening the Class to Type selects the general overload instead of calling this one again.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return fromJson(json, (Type) classOfT);
    }

    public static <T> T fromJsonType(String json, Type typeOfT) {
        return fromJson(json, typeOfT);
    }

    public static <T> T parseObject(String json, Type typeOfT) {
        return fromJson(json, typeOfT);
    }

    public static <T> T parseByType(String json, Type typeOfT) {
        return fromJson(json, typeOfT);
    }

    /**
     * 转成json，不转义HTML字符
     */
    public static String toJsonNotEscaping(Object src) {
        if (src == null) {
            return null;
        }
        try {
            // A new Gson is built on each call without the shared date pattern, so dates here use
            // Gson's default formatting rather than the pattern above.
            return new GsonBuilder().disableHtmlEscaping().create().toJson(src);
        } catch (Exception e) {
            return null;
        }
    }
}
