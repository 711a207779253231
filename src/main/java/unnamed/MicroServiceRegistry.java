/*
 * Supplies fixed lists of micro-service registrations, each KeyValueItem pairing a service key
 * with the fully qualified name of its implementing class. Every call builds a new mutable list,
 * so a caller may change its copy without affecting later calls. The groups are core, update,
 * account and main services, plus three getters that always return an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MicroServiceRegistry {

    public static List<KeyValueItem> getCoreMicroServices() {
        List<KeyValueItem> services = new ArrayList<>();
        // Class names are plain strings, so a renamed or moved class is not caught at compile
        // time.
        services.add(new KeyValueItem("launcherMicroService", "com.ralrerel.hclauncher.HCLauncherMicroService"));
        services.add(new KeyValueItem("boothMicroService", "com.ralrerel.hcmobileframework.boothcenter.HCBoothMicroService"));
        return services;
    }

    /**
     * Returns a fresh empty list, as do getEmptyServiceListB and getEmptyServiceListC.
     */
    public static List<KeyValueItem> getEmptyServiceListA() {
        return new ArrayList<>();
    }

    public static List<KeyValueItem> getUpdateServices() {
        List<KeyValueItem> services = new ArrayList<>();
        services.add(new KeyValueItem("checkUpdateMicroService", "com.ralrerel.hclauncher.HCCheckUpdateMicroService"));
        return services;
    }

    public static List<KeyValueItem> getEmptyServiceListB() {
        return new ArrayList<>();
    }

    public static List<KeyValueItem> getEmptyServiceListC() {
        return new ArrayList<>();
    }

    public static List<KeyValueItem> getAccountServices() {
        List<KeyValueItem> services = new ArrayList<>();
        services.add(new KeyValueItem("accountData", "com.ralrerel.hcmine.HCAccountDataMicroService"));
        return services;
    }

    public static List<KeyValueItem> getMainServices() {
        List<KeyValueItem> services = new ArrayList<>();
        services.add(new KeyValueItem("cacheCleanService", "com.ralrerel.hcmiddleware.data.dataclean.HCDataCleanService"));
        services.add(new KeyValueItem("noahArkMicroService", "com.ralrerel.hcnoahark.service.HCNoahArkMicroService"));
        services.add(new KeyValueItem("ghMicroService", "com.ralrerel.hcgalaxy.GHMicroService"));
        services.add(new KeyValueItem("smartProgramMicroService", "com.ralrerel.hcsmartprogram.HCSmartProgramMicroService"));
        // The only entry built with the three-argument constructor, passing true.
        services.add(new KeyValueItem("messageMicroService", "com.ralrerel.hcmessage.HCMessageMicroService", true));
        services.add(new KeyValueItem("searchMicroService", "com.ralrerel.hcsearch.HCSearchMicroService"));
        services.add(new KeyValueItem("loginMicroService", "com.ralrerel.hclogin.HCLoginMicroService"));
        services.add(new KeyValueItem("authMicroService", "com.ralrerel.hcauthenticator.HCAuthMicroService"));
        services.add(new KeyValueItem("homePageDialogMicroService", "com.ralrerel.hchomepage.microservice.HCHomePageDialogMicroService"));
        services.add(new KeyValueItem("HCStudyMicroService", "com.ralrerel.hcstudy.HCStudyMicroService"));
        services.add(new KeyValueItem("HCQRCodeMicroService", "com.ralrerel.hcqrcode.HCQRCodeMicroService"));
        return services;
    }
}
