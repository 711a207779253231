/*
 * Reports whether the java.vendor system property names The Android Project.
 */
package unnamed;

public class RuntimeChecks {

    public static boolean isAndroidVm() {
        String vmVendor = System.getProperty("java.vendor");
        return "The Android Project".equals(vmVendor);
    }

}
