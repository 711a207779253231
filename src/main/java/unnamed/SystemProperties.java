/*
 * Reads Android system properties by reflection on android.os.SystemProperties, whose class is
 * looked up once when this class loads. getProperty finds a static method by name taking a String
 * key and a default of the given type, invokes it, and returns the caller's default if the class
 * is absent or any reflection step fails.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 该类为了封装getProperty系统函数。该函数用于获取系统属性。
 */
public class SystemProperties {

    public static Class<?> systemPropertiesClass;

    static {
        try {
            systemPropertiesClass = ReflectUtil.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            systemPropertiesClass = null;
        }
    }

    public static <T> T getProperty(String key, T defaultValue, String methodName, Class<?> paramsTypeClass) {

        // The lookup failed at class load, so no reflection is tried.
        if (systemPropertiesClass == null) {
            return defaultValue;
        }

        try {
            Method method = ReflectUtil.getMethod(systemPropertiesClass, methodName, String.class, paramsTypeClass);
            Object result = ReflectUtil.invoke(method, null, key, defaultValue);
            return (T) result;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ignored) {
            // 返回默认值
        }
        return defaultValue;
    }

    public static String getStringProperty(final String key, final String defaultValue) {
        return getProperty(key, defaultValue, "get", String.class);
    }
}
