/*
 * Tracks failed verification attempts as a count plus an unlock time, stored under one key through
 * SpUtils. increaseErrorCount loads the record, raises the count, sets a lockout time and saves
 * the record. checkLocked compares that time with now. While the unlock time is in the future, it
 * shows a toast with the minutes left and returns true.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;
import android.widget.Toast;

import com.lormenia.portalapp.realnameauth.core.model.UserVerifiedErrorTime;

import java.util.HashMap;
import java.util.Map;

public class UserVerifiedErrorManager {

    private static final String ERROR_KEY = "verified_error_unlock_time";

    public static void increaseErrorCount() {
        long unLockTime = 0;
        UserVerifiedErrorTime verifiedErrorTime = getVerifiedErrorTime();
        // With no stored record, the count starts at 1 and no lock is set.
        if (verifiedErrorTime == null) {
            verifiedErrorTime = new UserVerifiedErrorTime();
            verifiedErrorTime.setErrorNumber(1);
        } else {
            int errorNumber = verifiedErrorTime.getErrorNumber() + 1;
            verifiedErrorTime.setErrorNumber(errorNumber);
            // Counts 2 and 3 leave unLockTime at 0, 4 and 5 lock for 5 minutes, and 6 or more lock
            // for 60 minutes.
            if (errorNumber > 3 && errorNumber < 6) {
                unLockTime = System.currentTimeMillis() + 1000 * 60 * 5;
            } else if (errorNumber >= 6) {
                unLockTime = System.currentTimeMillis() + 1000 * 60 * 60;
            }
        }
        verifiedErrorTime.setUnLockTime(unLockTime);
        saveErrorTime(verifiedErrorTime);
    }

    public static UserVerifiedErrorTime getVerifiedErrorTime() {
        Object object = SpUtils.getUserData(ERROR_KEY, new UserVerifiedErrorTime());
        if (object == null) {
            return null;
        }
        return (UserVerifiedErrorTime) object;
    }

    public static boolean checkLocked(Context context) {
        long current = System.currentTimeMillis();
        UserVerifiedErrorTime verifiedErrorTime = getVerifiedErrorTime();
        if (verifiedErrorTime == null) {
            Logger.log("HCUserVerfiedErrorManager", "data is empty !!");
            return false;
        }
        long unLockTime = verifiedErrorTime.getUnLockTime();
        // An unlock time of 0 means no lock was set.
        if (unLockTime == 0) {
            Logger.log("HCUserVerfiedErrorManager", "unLockTime is 0");
            return false;
        }
        long time = unLockTime - current;
        Logger.log("HCUserVerfiedErrorManager", "unLockTime = " + unLockTime + " || currentTime = " + current + " || time = " + time);
        if (time <= 0) {
            Logger.log("HCUserVerfiedErrorManager", "time <= 0 ");
            return false;
        }
        // Minutes left are whole minutes plus one: 150000 ms gives 2 + 1 = 3, and 59000 ms gives
        // 1.
        String resultTime = String.valueOf((time / 60000) + 1);
        Logger.log("HCUserVerfiedErrorManager", "time = " + time + " || resultTime = " + resultTime);
        Map<String, String> map = new HashMap<>();
        // The "time" entry fills the minutes into the localized lock message.
        map.put("time", resultTime);
        Toast.makeText(context, LanguageManager4.getInstance().getValue("t_user_verified_lock",map), Toast.LENGTH_SHORT).show();
        return true;
    }

    public static void saveErrorTime(UserVerifiedErrorTime errorTime) {
        SpUtils.putUserData(ERROR_KEY, errorTime);
    }
}
