/*
 * Builds an ordered list of AppDelegateInfo entries, each pairing a short key with a fully
 * qualified delegate class name held as a plain string. createDefaultDelegates creates a fresh
 * ArrayList, adds its own entries, then calls appendDelegates to add the rest at the end. The
 * final order is therefore the default group followed by the appended group. Class names are only
 * strings here: nothing in this file loads or resolves them, and keys are not checked against each
 * other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AppDelegateRegistry {

    /**
     * Adds 20 entries to the end of the caller's list in place, after whatever it already holds,
     * so the list must accept add. There is no duplicate check, so calling this twice on the same
     * list adds every entry twice.
     */
    public static void appendDelegates(List<AppDelegateInfo> delegates) {
        delegates.add(new AppDelegateInfo("accountRelate", "com.ralrerel.hcmine.HCAccountManageAppDelegate"));
        delegates.add(new AppDelegateInfo("ssh", "com.ralrerel.hcssh.HCSSHAppDelegate"));
        delegates.add(new AppDelegateInfo("multipleAccount", "com.ralrerel.hcmine.HCMultipleAccountAppDelegate"));
        delegates.add(new AppDelegateInfo("accountBalance", "com.ralrerel.hcaccountbalance.HCAccountBalanceAppDelegate"));
        delegates.add(new AppDelegateInfo("authLogin", "com.ralrerel.hclogin.appdelegate.AuthLoginDelegate"));
        delegates.add(new AppDelegateInfo("nativeNotice", "com.ralrerel.hcnotice.NoticeAppDelegate"));
        // The key and class name are split over two lines only for width; each call still adds one
        // entry.
        delegates.add(new AppDelegateInfo("cloudServiceManager",
                "com.ralrerel.hcconsole.delegate.HCCommonProductManagerDelegate"));
        delegates.add(new AppDelegateInfo("tools", "com.ralrerel.hcconsole.delegate.HCToolsDelegate"));
        delegates.add(new AppDelegateInfo("myResource", "com.ralrerel.hcconsole.delegate.HCMyResourceDelegate"));
        delegates.add(new AppDelegateInfo("devCenter", "com.ralrerel.hcwidget.devcenter.HCDevCenterAppDelegate"));
        delegates.add(new AppDelegateInfo("serviceContract",
                "com.ralrerel.hcwidget.servicecontract.HCServiceContractAppDelegate"));
        delegates.add(new AppDelegateInfo("serviceContractOpen",
                "com.ralrerel.hcwidget.servicecontract.HCServiceContractOpenAppDelegate"));
        delegates.add(new AppDelegateInfo("couponsCenter", "com.ralrerel.hccouponscenter.HCCouponsCenterAppDelegate"));
        delegates.add(new AppDelegateInfo("myFocusResource", "com.ralrerel.hcconsole.delegate.HCFollowResourceDelegate"));
        delegates.add(new AppDelegateInfo("cloudProduct",
                "com.ralrerel.hchomepage.cloudproduct.CloudProductAppDelegate"));
        delegates.add(new AppDelegateInfo("customizedConsole",
                "com.ralrerel.hcconsole.delegate.HCCustomizedConsoleDelegate"));
        delegates.add(new AppDelegateInfo("feedback",
                "com.ralrerel.hcmine.HCSuggestionAppDelegate"));
        delegates.add(new AppDelegateInfo("aboutUs",
                "com.ralrerel.hcmine.HCAboutUsAppDelegate"));
        delegates.add(new AppDelegateInfo("modeSetting",
                "com.ralrerel.hcmine.HCModeSettingAppDelegate"));
        delegates.add(new AppDelegateInfo("tagManage", "com.ralrerel.hcmine.HCTagManageAppDelegate"));
    }

    /**
     * Returns a new list on every call, so a caller may add to or reorder it without affecting
     * later calls.
     */
    public static List<AppDelegateInfo> createDefaultDelegates() {
        List<AppDelegateInfo> delegates = new ArrayList<>();
        delegates.add(new AppDelegateInfo("galaxy", "com.ralrerel.hcgalaxy.HCGalaxyAppDelegate"));
        delegates.add(new AppDelegateInfo("userVerified",
                "com.ralrerel.hcuserverified.HCUserVerifiedAppDelegate"));
        delegates.add(new AppDelegateInfo("message", "com.ralrerel.hcmessage.HCMessageAppDelegate"));
        delegates.add(new AppDelegateInfo("qrcode", "com.ralrerel.hcqrcode.HCQRCodeAppDelegate"));
        delegates.add(new AppDelegateInfo("reactNative", "com.ralrerel.hcreactcontainer.HCReactNativeAppDelegate"));
        delegates.add(new AppDelegateInfo("accountRequest", "com.ralrerel.hcqrcode.HCAccountRequestAppDelegate"));
        delegates.add(new AppDelegateInfo("BellerVerified", "com.ralrerel.hcqrcode.HCBellerVerifiedAppDelegate"));
        delegates.add(new AppDelegateInfo("faceRecognition", "com.ralrerel.hcqrcode.HCFaceRecognitionAppDelegate"));
        delegates.add(new AppDelegateInfo("iacFaceRecognize", "com.ralrerel.hcqrcode.HCIacFaceRecognizeAppDelegate"));
        delegates.add(new AppDelegateInfo("iacFaceRecognizeV2",
                "com.ralrerel.hcqrcode.HCIacFaceRecognizeV2AppDelegate"));
        delegates.add(new AppDelegateInfo("indivtoindiv", "com.ralrerel.hcqrcode.HCIndivtoindivAppDelegate"));
        // The two literals are joined at compile time into one class name string, identical to
        // writing it in one piece.
        delegates.add(new AppDelegateInfo("gesture", "com.ralrerel.hclauncher" +
                ".launcherappdelegate.GestureAppDelegate"));
        delegates.add(new AppDelegateInfo("login", "com.ralrerel.hclogin.appdelegate.LoginAppDelegate"));
        delegates.add(new AppDelegateInfo("register",
                "com.ralrerel.hclogin.appdelegate.RegisterAppDelegate"));
        delegates.add(new AppDelegateInfo("search", "com.ralrerel.hcsearch.HCSearchAppDelegate"));
        delegates.add(new AppDelegateInfo("about", "com.ralrerel.hcmine.HCAboutAppDelegate"));
        delegates.add(new AppDelegateInfo("developerCenter",
                "com.ralrerel.hcmine.HCDeveloperCenterAppDelegate"));
        delegates.add(new AppDelegateInfo("setting", "com.ralrerel.hcmine.HCSettingAppDelegate"));
        // Unlike the other entries, this class name has no subpackage after the shared prefix, so
        // it must be edited as written.
        delegates.add(new AppDelegateInfo("localPageEntry", "com.ralrerel.HCLocalPageEntryAppDelegate"));
        delegates.add(new AppDelegateInfo("authenticator",
                "com.ralrerel.hcauthenticator.HCAuthenticatorAppDelegate"));
        delegates.add(new AppDelegateInfo("securityVerification",
                "com.ralrerel.hcmine.HCSecurityVerifyAppDelegate"));
        delegates.add(new AppDelegateInfo("modifyPhoneNumber",
                "com.ralrerel.hcwidget.modifyphonenumber.HCModifyPhoneNumberAppDelegate"));
        delegates.add(new AppDelegateInfo("launcher",
                "com.ralrerel.hclauncher.launcherappdelegate.LauncherAppDelegate"));
        // Runs after the 23 default entries, so the returned list holds those first and the 20
        // appended entries after them, 43 in total.
        appendDelegates(delegates);
        return delegates;
    }
}
