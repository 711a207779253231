package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCAdvertModel;

/**
 * Where the app goes once its launch lock is passed: opened at launch ("launch"), the home page;
 * shown when the app came back to the front (no fromPage), back to the page the user left.
 */
public class PageNavigator {

    private static final String TAG = "PageNavigator";

    public static void navigate(Activity lockPage, String fromPage) {
        HCLog.i(TAG, "navigate fromPage = " + fromPage);
        // The lock is passed: no verify page is pulled to the front any more.
        SafeProtectManager.getInstance().setCurrentVerifyPage(null);
        SafeProtectManager.getInstance().setVerifyPageStarted(false);
        if ("launch".equals(fromPage)) {
            openHomePage(lockPage);
        }
        lockPage.finish();
    }

    /**
     * The start advert when one is stored and may still show (it opens MainActivity when done),
     * else MainActivity.
     */
    public static void openHomePage(Activity activity) {
        HCAdvertModel advert = UserDataCenter.getInstance().getAdvertInfo();
        if (advert != null && AdvertUtil.getInstance().tryRecordShow(advert)) {
            HCLog.i(TAG, "open advert");
            AdvertUtil.getInstance().startAdvertPage(activity, "advertData", advert);
        } else {
            HCLog.i(TAG, "open main page");
            ActivityUtils2.startMainActivity(activity);
        }
    }
}
