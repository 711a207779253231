/*
 * Singleton that opens the protection check screen for a login item and keeps the caller's
 * callback so it can be read back later through getCallback. startCheck first validates its
 * inputs, then stores the callback and launches the screen with the item's type, title and ticket
 * as extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectItemModel;
import com.ralrerel.hcwidget.safeprotect.check.HCCheckProtectActivity;

/**
 * 请求登录保护
 */
public class LoginProtectService {

    public LoginCheckCallback callback;
    /**
     * Double-checked locking in getInstance relies on this field being volatile, so other threads
     * only ever see a fully constructed instance.
     */
    public static volatile LoginProtectService instance;

    /**
     * 获取登录安全检测实例
     *
     * @return 实例对象
     */
    public static LoginProtectService getInstance() {
        if (instance == null) {
            synchronized (LoginProtectService.class) {
                if (instance == null) {
                    instance = new LoginProtectService();
                }
            }
        }
        return instance;
    }

    /**
     * 获取回调
     *
     * @return 回调接口
     */
    public LoginCheckCallback getCallback() {
        return callback;
    }

    /**
     * 启动界面
     *
     * @param activity  activity
     * @param itemModel 数据模型
     * @param callback  回调
     */
    public void startCheck(Activity activity, LoginProtectItemModel itemModel, LoginCheckCallback callback) {
        HCLog.i("LoginProtectCheckManager", "startSafeProtectCheck !!!");
        // Each invalid input only logs and returns early, which leaves any previously stored
        // callback untouched.
        if (!ActivityUtils.isActivityAlive(activity)) {
            HCLog.e("LoginProtectCheckManager", "activity is not valid!!!");
            return;
        }
        if (callback == null) {
            HCLog.e("LoginProtectCheckManager", "call bace is null !!!");
            return;
        }

        if (itemModel == null) {
            HCLog.e("LoginProtectCheckManager", "hcItemDataModel  is  null !!!");
            return;
        }

        // Stored only after all checks pass; a later startCheck replaces it.
        this.callback = callback;

        Intent intent = new Intent(activity, HCCheckProtectActivity.class);
        intent.putExtra("safeProtectType", "loginProtectType");
        intent.putExtra("checkedType", itemModel.getType());
        intent.putExtra("safeProtectName", itemModel.getCheckTitle());
        intent.putExtra("safeProtectSid", itemModel.getTicket());
        activity.startActivity(intent);
        // Called after starting the screen to apply the open transition on the current activity.
        ActivityTransitions.applyOpenAnimation(activity);
    }

}
