/*
 * Shows the security-protection menu, with rows for safety lock, login protection, operation
 * protection and device management. Each row opens its own page, and the page keeps the rows'
 * open/not-open status texts in line with shared data managers. initData first draws statuses from
 * cached state, then fetches the secure settings behind a loading view. On success it writes the
 * login and operation protection values into LoginProtectDataManager and
 * OperateProtectDataManager2 and dispatches update events. A listener on update_safe_protect_data
 * redraws the statuses whenever that event arrives and is removed in onDestroy; statuses are also
 * redrawn in onRestart. refreshStatusTexts and updateLoginProtectVisibility read binding, so views
 * must be bound before initData runs.
 */
package com.ralrerel.hcmine.ui.activity.safeprotect;

import android.content.Intent;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCSafeProtectType;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectStatusItem;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivitySafeProtectBinding;
import com.ralrerel.hcmine.ui.activity.safeprotect.devicemanage.HCDeviceManageActivity;
import com.ralrerel.hcmine.ui.activity.safeprotect.loginprotect.HCLoginProtectActivity;
import com.ralrerel.hcmine.ui.activity.safeprotect.operateprotect.HCOperateProtectActivity;
import com.ralrerel.hcmine.ui.activity.safeprotect.safelock.HCSafetyLockActivity;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.LoginProtectDataManager;
import unnamed.OperateProtectCallback;
import unnamed.OperateProtectDataManager2;
import unnamed.SafeProtectLogic;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.UserDataCenter;

/**
 * 安全防护页面
 */
public class HCSafeProtectActivity extends HCBaseActivity {
    /**
     * 页面控件
     */
    public ActivitySafeProtectBinding binding;

    /**
     * Kept in a field so the exact same instance can be passed to removeListener in onDestroy.
     */
    private EventListener protectDataListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_safe_protect;
    }

    @Override
    public String getTAG() {
        return "HCSafeProtectActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_global_security_verification");
    }

    @Override
    public void initData() {
        // 更新protect状态
        refreshStatusTexts();

        // 按登录类型更新登录保护入口的显示
        updateLoginProtectVisibility();

        // The loading view is hidden in both onFailure and onSuccess, so it clears whether the
        // request succeeds or fails.
        showLoadingView();
        SafeProtectLogic.getSafeProtectInfo(this, new OperateProtectCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage, String returnCode) {
                hideLoadingView();
            }

            @Override
            public void onSuccess(Object data) {
                // A null payload leaves the cached protection state untouched. Otherwise the
                // object is cast to SecureSetting and applied to both the login and the operation
                // managers.
                if (data != null) {
                    SecureSetting mMySecureSetting = (SecureSetting) data;
                    // 登录保护
                    applyLoginProtectSetting(mMySecureSetting);

                    // 操作保护
                    applyOperationProtectSetting(mMySecureSetting);
                }
                hideLoadingView();
            }
        });
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // Every later step, including registerClickListeners, reads this binding, so it must be
        // assigned first.
        binding = ActivitySafeProtectBinding.bind(view);

        binding.safeLockTitleText.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_safe_lock_item_title_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.safeLockTitleText,
                "app_mine_safe_protect_device_manager_item_title_text_size");

        binding.safeLockSubtitleText.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_safe_lock_item_subtitle_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.safeLockSubtitleText,
                "app_mine_safe_protect_safe_lock_item_subtitle_text_size");

        binding.safeLockStatusText.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_safe_lock_item_status_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.safeLockStatusText,
                "app_mine_safe_protect_safe_lock_item_status_text_size");

        binding.deviceManageTitleText.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_device_manager_title_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.deviceManageTitleText,
                "app_mine_safe_protect_device_manager_item_title_text_size");

        binding.deviceManageSubtitleText.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_device_manager_item_subtitle_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.deviceManageSubtitleText,
                "app_mine_safe_protect_device_manager_item_subtitle_text_size");

        binding.deviceManageStatusText.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_device_manager_item_status_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.deviceManageStatusText,
                "app_mine_safe_protect_device_manager_item_status_text_size");

        // 隐藏操作保护入口
        binding.operateProtectLayout.setVisibility(View.GONE);

        registerClickListeners();
    }

    /**
     * 点击事件和监听添加注册
     */
    public final void registerClickListeners() {
        // The activity itself handles all four clicks, and onClick tells the rows apart by view
        // id.
        binding.safeLockLayout.setOnClickListener(this);
        binding.loginProtectLayout.setOnClickListener(this);
        binding.operateProtectLayout.setOnClickListener(this);
        binding.deviceManageLayout.setOnClickListener(this);
        // Assigning inside the call keeps the reference needed for removal. The message string is
        // ignored, and every event simply redraws all three status texts.
        ListenerRegistry2.getInstance().addListener("update_safe_protect_data", protectDataListener = new EventListener() {
            @Override
            public void update(String msg) {
                refreshStatusTexts();
            }
        });
    }

    /**
     * 该登录类型时不显示登录保护入口
     */
    public final void updateLoginProtectVisibility() {
        int userType = UserDataCenter.getInstance().getUserType();
        // The stored user type is compared with the code of one login type. For that type the
        // login-protection row is hidden; for every other type it is shown.
        boolean isIdLogin = HCLoginTypeEnum.HUAWEI_ID_LOGIN.getCode() == userType;
        binding.loginProtectLayout.setVisibility(isIdLogin ? View.GONE : View.VISIBLE);
    }

    /**
     * 应用登录保护设置
     */
    public final void applyLoginProtectSetting(SecureSetting mMySecureSetting) {
        List<LoginProtectStatusItem> protectStatus = mMySecureSetting.getLoginProtectTypeList();
        // Without a type list nothing is stored and no event is dispatched, even if the enable
        // flag changed.
        if (protectStatus == null) {
            return;
        }
        // Only the exact string "true" counts as enabled; null, "TRUE" or any other value means
        // disabled.
        boolean loginProtectEnable = "true".equals(mMySecureSetting.getLoginProtectEnable());
        // The cached value is read before it is overwritten so that a flip can be detected
        // afterwards.
        boolean currentState = LoginProtectDataManager.getInstance().isProtectEnabled();
        LoginProtectDataManager.getInstance().setProtectEnabled(loginProtectEnable);
        LoginProtectDataManager.getInstance().setProtectTypeList(protectStatus);
        // The no_interface event fires only when the flag actually flips, for example cached false
        // and server "true". update_safe_protect_data fires every time, which reaches this page's
        // own listener and redraws the statuses.
        if (currentState != loginProtectEnable) {
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data_no_interface");
        }

        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
    }

    /**
     * 应用操作保护设置
     */
    public final void applyOperationProtectSetting(SecureSetting mMySecureSetting) {
        boolean isEnable = "true".equals(mMySecureSetting.getOperationProtectEnable());
        // Read before updateFromSetting so the comparison below sees the value held before this
        // response was applied.
        boolean currentEnable = OperateProtectDataManager2.getInstance().isProtectEnabled();
        OperateProtectDataManager2.getInstance().updateFromSetting(mMySecureSetting);
        // Same rule as for login protection: a flip triggers the extra no_interface event, and the
        // general update is always sent.
        if (currentEnable != isEnable) {
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data_no_interface");
        }
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.applyCloseTransition(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each known row id maps to its target page. Any other id is logged and ignored, so no
        // transition runs for it.
        if (v.getId() == R.id.ll_safe_lock) {
            intent = new Intent(this, HCSafetyLockActivity.class);
        } else if (v.getId() == R.id.ll_login_protect) {
            intent = new Intent(this, HCLoginProtectActivity.class);
        } else if (v.getId() == R.id.ll_operate_protect) {
            intent = new Intent(this, HCOperateProtectActivity.class);
        } else if (v.getId() == R.id.cl_device_manage) {
            intent = new Intent(this, HCDeviceManageActivity.class);
        } else {
            HCLog.i(getTAG(), "id = " + v.getId());
            return;
        }

        startActivity(intent);
        // The open animation is applied right after startActivity so it affects the page being
        // opened.
        ActivityUtils.applyOpenTransition(this);
    }

    @Override
    public void onRestart() {
        // Redraws the statuses on return from another page, so values changed while that page was
        // in front are shown.
        refreshStatusTexts();
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal the registry would keep calling refreshStatusTexts on a destroyed
        // page.
        ListenerRegistry2.getInstance().removeListener("update_safe_protect_data", protectDataListener);
    }

    /**
     * 刷新页面的状态文本
     */
    public final void refreshStatusTexts() {
        // 安全锁状态
        String protectType = UserDataCenter.getInstance().getSafeProtectType();
        // The safety lock reads as not open when the stored type is empty or equals the TypeNo
        // name; any other type name reads as open.
        binding.safeLockStatusText.setText(StringUtils.isEmpty(protectType)
                || HCSafeProtectType.TypeNo.getProtectTypeName().equals(protectType) ?
                HCLanguage.getString("m_auto_has_not_open") : HCLanguage.getString("m_auto_has_open"));
        // 登录保护状态
        binding.loginProtectStatusText
                .setText(LoginProtectDataManager.getInstance().isProtectEnabled() ? HCLanguage.getString("m_auto_has_open") : HCLanguage.getString("m_auto_has_not_open"));
        // 操作保护状态
        binding.operateProtectStatusText.setText(OperateProtectDataManager2
                .getInstance().isProtectEnabled() ? HCLanguage.getString("m_auto_has_open") : HCLanguage.getString("m_auto_has_not_open"));
    }
}
