/*
 * Reports how many processors the Java runtime currently makes available.
 */
package unnamed;

public final class CpuUtil {

    /**
     * 获取CPU个数
     */
    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
