package unnamed;

/**
 * Runtime environment detector.
 *
 */
public final class TestEnvironment {

    public static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");

    public static boolean ROBOLECTRIC_MODE = false;

    /**
     * Computed during class initialisation while ROBOLECTRIC_MODE is still false, so setting
     * ROBOLECTRIC_MODE later never changes this value.
     */
    public static final boolean IS_ROBOLECTRIC = !ROBOLECTRIC_MODE && loadClass(
            "org.robolectric.Robolectric"
    ) != null;

    /**
     * Any Throwable, including a missing class, yields null.
     */
    public static <T> Class<T> loadClass(String className) {
        try {
            return (Class<T>) Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 获取 libcore.io.Memory 类
     *
     * @return 类不存在时返回 null
     */
    public static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }

    /**
     * ROBOLECTRIC_MODE 为 true，或存在 libcore.io.Memory 且不在 Robolectric 下运行时返回 true
     *
     * @return boolean
     */
    public static boolean isTestMode() {
        return ROBOLECTRIC_MODE || MEMORY_CLASS != null && !IS_ROBOLECTRIC;
    }
}
