/*
 * Shows the NPS survey dialog and keeps the host activity and both listeners in static fields
 * until clear resets them. show validates the arguments and stores them. It then initialises
 * NpsConfigHolder and loads the language file through LanguageManager3. Finally it adds an
 * NpsDialog under the tag "investigation".
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentTransaction;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.nps.model.NpsDataModel;

public class NpsManager {
    public static Activity activity;
    public static NpsListener firstListener;
    public static NpsCallback secondListener;

    public static NpsListener getFirstListener() {
        return firstListener;
    }

    public static boolean checkParams(NpsDataModel npsDataModel, NpsListener npsListener, NpsCallback npsCallback) {
        // Fails when the model is null or has no kits, or when either listener is null; on failure
        // show returns without storing anything.
        if (((npsDataModel == null || SafeListUtils.isEmpty(npsDataModel.getKits())) ? 1 : 0) != 0 || npsListener == null || npsCallback == null) {
            HCLog.e("NpsManager", "nps params is error, plase check your  params !!!");
            return false;
        }
        return true;
    }

    public static void clear() {
        activity = null;
        firstListener = null;
        secondListener = null;
    }

    public static void show(Activity hostActivity, NpsDataModel npsDataModel, NpsListener npsListener, NpsCallback npsCallback, String languageFile) {
        if (!checkParams(npsDataModel, npsListener, npsCallback)) {
            return;
        }
        activity = hostActivity;
        firstListener = npsListener;
        secondListener = npsCallback;
        NpsConfigHolder.getInstance().init(hostActivity);
        LanguageManager3.getInstance().load(hostActivity, languageFile);
        NpsDialog npsDialog = NpsDialog.newInstance().setParams(hostActivity, npsDataModel);
        FragmentTransaction transaction = hostActivity.getFragmentManager().beginTransaction();
        transaction.add(npsDialog, "investigation");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }
}
