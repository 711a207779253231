package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Each entry pairs a service key with a fully qualified class name. The compiler does not check
 * these strings, so moving or renaming a class requires updating them here.
 */
public class MicroServiceRegistry {

    public static List<KeyValueItem> getCoreMicroServices() {
        List<KeyValueItem> l = new ArrayList<>();
        l.add(new KeyValueItem("launcherMicroService", "com.ralrerel.hclauncher.HCLauncherMicroService"));
        l.add(new KeyValueItem("boothMicroService", "com.ralrerel.hcmobileframework.boothcenter.HCBoothMicroService"));
        return l;
    }

    /**
     * Every getter returns a new list, so callers may change the result without affecting later
     * calls.
     */
    public static List<KeyValueItem> getEmptyServiceListA() {
        return new ArrayList<>();
    }

    public static List<KeyValueItem> getUpdateServices() {
        List<KeyValueItem> l = new ArrayList<>();
        l.add(new KeyValueItem("checkUpdateMicroService", "com.ralrerel.hclauncher.HCCheckUpdateMicroService"));
        return l;
    }

    public static List<KeyValueItem> getEmptyServiceListB() {
        return new ArrayList<>();
    }

    public static List<KeyValueItem> getEmptyServiceListC() {
        return new ArrayList<>();
    }

    public static List<KeyValueItem> getAccountServices() {
        List<KeyValueItem> l = new ArrayList<>();
        l.add(new KeyValueItem("accountData", "com.ralrerel.hcmine.HCAccountDataMicroService"));
        return l;
    }

    /**
     * Entries are returned in the order listed.
     */
    public static List<KeyValueItem> getMainServices() {
        List<KeyValueItem> l = new ArrayList<>();
        l.add(new KeyValueItem("cacheCleanService", "com.ralrerel.hcmiddleware.data.dataclean.HCDataCleanService"));
        l.add(new KeyValueItem("noahArkMicroService", "com.ralrerel.hcnoahark.service.HCNoahArkMicroService"));
        l.add(new KeyValueItem("ghMicroService", "com.ralrerel.hcgalaxy.GHMicroService"));
        l.add(new KeyValueItem("smartProgramMicroService", "com.ralrerel.hcsmartprogram.HCSmartProgramMicroService"));
        // The only entry built with the extra true flag.
        l.add(new KeyValueItem("messageMicroService", "com.ralrerel.hcmessage.HCMessageMicroService", true));
        l.add(new KeyValueItem("searchMicroService", "com.ralrerel.hcsearch.HCSearchMicroService"));
        l.add(new KeyValueItem("loginMicroService", "com.ralrerel.hclogin.HCLoginMicroService"));
        l.add(new KeyValueItem("authMicroService", "com.ralrerel.hcauthenticator.HCAuthMicroService"));
        l.add(new KeyValueItem("homePageDialogMicroService", "com.ralrerel.hchomepage.microservice.HCHomePageDialogMicroService"));
        l.add(new KeyValueItem("HCStudyMicroService", "com.ralrerel.hcstudy.HCStudyMicroService"));
        l.add(new KeyValueItem("HCQRCodeMicroService", "com.ralrerel.hcqrcode.HCQRCodeMicroService"));
        return l;
    }
}
