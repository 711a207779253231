package com.ralrerel.hcmine.ui.activity.safeprotect.safelock;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCSafeProtectType;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivitySafetyLockBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityStack;
import unnamed.ActivityUtils;
import unnamed.ConfigProvider;
import unnamed.DebouncedClickListener2;
import unnamed.EventReporter;
import unnamed.GestureCallback;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.MicroAppManager;
import unnamed.PushServiceHandle;
import unnamed.SafeProtectDataCenter;
import unnamed.SafeProtectManager;
import unnamed.SecurityUiHelper;
import unnamed.TextStyleUtils;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

/**
 * Screen for choosing the local lock type: fingerprint, gesture or none. The current choice is
 * stored in UserDataCenter.
 */
public class HCSafetyLockActivity extends HCBaseActivity
{
    private ActivitySafetyLockBinding binding;

    /**
     * The type last drawn by selectRadio. A face type leaves it unchanged.
     */
    private String selectedType;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_safety_lock;
    }

    @Override
    public String getTAG()
    {
        return HCSafetyLockActivity.class.getSimpleName();
    }

    @Override
    public String getTitleContentText()
    {
        return HCLanguage.getText("m_safe_protect_safe_lock");
    }

    /**
     * Does nothing if fingerprint is already the stored type. Without enrolled fingerprints it
     * only shows the enroll dialog.
     */
    private void openFingerprintSetup()
    {
        if (HCSafeProtectType.TypeFinger.getValue().equals(UserDataCenter.getInstance().getSafeProtectType()))
        {
            return;
        }
        trackClick("security_fingerprint");
        if (SecurityUiHelper.hasEnrolledFingerprints(this))
        {
            // Coming from the gesture selection, a fingerprint must be verified before switching.
            // Otherwise fingerprint is applied at once.
            if (!HCSafeProtectType.TypeGesture.getValue().equals(selectedType))
            {
                applyFingerprintProtect();
            }
            else
            {
                SafeProtectManager.getInstance().verifyFingerprint(new ConfigProvider()
                {
                    @Override
                    public void onFailed()
                    {
                        HCLog.e("HCSafetyLockActivity", "startFingerPrintPage failed!!");
                    }

                    @Override
                    public void onSuccess()
                    {
                        enableFingerprintProtect();
                    }
                });
            }
        }
        else
        {
            SecurityUiHelper.showEnrollFingerprintDialog(this);
        }
    }

    @Override
    public void initData()
    {
        // The fingerprint row is hidden on devices without fingerprint support.
        binding.layoutFinger.setVisibility(SecurityUiHelper.isFingerprintSupported(this) ? View.VISIBLE : View.GONE);
        updateSelectionUi(UserDataCenter.getInstance().getSafeProtectType());
    }

    @Override
    public void initViewAndEventListeners(View view)
    {
        binding = ActivitySafetyLockBinding.bind(view);
        binding.tvSafeLockMessage.setText(HCLanguage.getText("m_safe_protect_safe_lock_message"));
        binding.tvFinger.setText(HCLanguage.getText("m_safe_protect_finger_verified"));
        binding.tvGesture.setText(HCLanguage.getText("m_safe_protect_gesture_verified"));
        binding.tvNone.setText(HCLanguage.getText("m_nothing"));
        binding.tvSafeLockMessage.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_safe_lock_tip_text_color"));
        TextStyleUtils.setTextSize(binding.tvSafeLockMessage, "app_mine_safe_protect_safe_lock_tip_text_size");
        ((TextView) view.findViewById(R.id.tv_message_gesture_change)).setText(HCLanguage.getText("m_safe_protect_change_gesture"));
        bindClickListeners();
    }

    @Override
    public boolean isShowCommonTitle()
    {
        return true;
    }

    /**
     * Steps: draw the selection, store the type, save, then notify listeners, so that listeners
     * fire only after the new type is saved.
     */
    private void enableFingerprintProtect()
    {
        updateSelectionUi(HCSafeProtectType.TypeFinger.getValue());
        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeFinger.getValue());
        SafeProtectDataCenter.getInstance().saveSafeProtectData();
        ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
        showToastDelayed(HCLanguage.getText("m_safe_protect_finger_open"));
    }

    /**
     * Same steps as enableFingerprintProtect, without a prior verification.
     */
    private void applyFingerprintProtect()
    {
        updateSelectionUi(HCSafeProtectType.TypeFinger.getValue());
        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeFinger.getValue());
        SafeProtectDataCenter.getInstance().saveSafeProtectData();
        ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
        showToastDelayed(HCLanguage.getText("m_safe_protect_finger_open"));
    }

    /**
     * Does nothing if gesture is already the stored type. If gesture setup fails, the selection
     * and stored type stay unchanged.
     */
    private void openGestureSetup()
    {
        if (HCSafeProtectType.TypeGesture.getValue().equals(UserDataCenter.getInstance().getSafeProtectType()))
        {
            return;
        }
        trackClick("security_gesture");
        SafeProtectManager.getInstance().setupGesture(this,
                new GestureCallback()
                {
                    @Override
                    public void onSuccess()
                    {
                        updateSelectionUi(HCSafeProtectType.TypeGesture.getValue());
                        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeGesture.getValue());
                        SafeProtectDataCenter.getInstance().saveSafeProtectData();
                        ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
                        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
                        showToastDelayed(HCLanguage.getText("m_safe_protect_setting_gesture_success"));
                    }

                    @Override
                    public void onFailed()
                    {

                    }
                });
    }

    /**
     * Turning off a fingerprint or gesture lock needs that same lock to be verified first. An
     * empty verification result changes nothing.
     */
    private void closeSafeProtect()
    {
        if (HCSafeProtectType.TypeNo.getValue().equals(UserDataCenter.getInstance().getSafeProtectType()))
        {
            HCLog.d(getTAG(), "current type is no");
            return;
        }
        trackClick("security_none");
        if (HCSafeProtectType.TypeFinger.getValue().equals(UserDataCenter.getInstance().getSafeProtectType()))
        {
            closeFingerprintProtect();
        }
        else if (HCSafeProtectType.TypeGesture.getValue().equals(UserDataCenter.getInstance().getSafeProtectType()))
        {
            HCLog.d(getTAG(), "TypeGesture  close gesture ");
            closeGestureProtect();
        }
        else
        {
            // Any other stored type is reset without verification. In that case no events are sent
            // and no toast is shown.
            resetSafeProtectToNone();
        }
    }

    private void closeFingerprintProtect()
    {
        SafeProtectManager.getInstance().verifyFingerprint(new ConfigProvider()
        {
            @Override
            public void onFailed()
            {

            }

            @Override
            public void onSuccess()
            {
                resetSafeProtectToNone();
                ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
                showToastDelayed(HCLanguage.getText("m_safe_protect_close"));
            }
        });
    }

    private void closeGestureProtect()
    {
        SafeProtectManager.getInstance().verifyGesture(new PushServiceHandle()
        {
            @Override
            public void onSuccess()
            {
                resetSafeProtectToNone();
                ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
                showToastDelayed(HCLanguage.getText("m_safe_protect_close"));
            }

            @Override
            public void onFailed()
            {
            }
        });
    }

    /**
     * If MainActivity is not in the stack, it closes all micro apps and starts MainActivity with
     * pageIndex 2. This screen does not finish itself on that path. A missing MainActivity is only
     * logged.
     */
    @Override
    public void onBackClick()
    {
        if (isMainActivityInStack())
        {
            super.onBackClick();
            ActivityUtils.applyExitTransition(this);
        }
        else
        {
            try
            {
                MicroAppManager.getInstance().exitAllApplications();
                Intent intent = new Intent();
                intent.putExtra("pageIndex", 2);
                intent.setClassName(this, "com.ralrerel.ui.MainActivity");
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                HCLog.e("HCSafetyLockActivity", "onBackClick occurs exception!");
            }
        }
    }

    /**
     * The system back key takes the same route as the title back button.
     */
    @Override
    public void onBackPressed()
    {
        onBackClick();
    }

    /**
     * Also clears the stored gesture data. It sends no events, so the callers send them.
     */
    private void resetSafeProtectToNone()
    {
        updateSelectionUi(HCSafeProtectType.TypeNo.getValue());
        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeNo.getValue());
        UserDataCenter.getInstance().setGestureData("");
        SafeProtectDataCenter.getInstance().saveSafeProtectData();
    }

    private boolean isMainActivityInStack()
    {
        // Matches the activity by the name "MainActivity".
        return ActivityStack.isActivityInStack("MainActivity");
    }

    private void bindClickListeners()
    {
        binding.layoutFinger.setOnClickListener(new DebouncedClickListener2()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                openFingerprintSetup();
            }
        });
        binding.layoutGesture.setOnClickListener(new DebouncedClickListener2()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                openGestureSetup();
            }
        });
        binding.layoutNone.setOnClickListener(new DebouncedClickListener2()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                closeSafeProtect();
            }
        });
        binding.layoutChangeGesture.setOnClickListener(new DebouncedClickListener2()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                trackClick("security_ChangeGesture");
                SafeProtectManager.getInstance().changeGesture();
            }
        });
    }

    private void selectRadio(AppCompatImageView target, String type)
    {
        target.setImageResource(R.drawable.svg_safe_lock_selected_radio);
        selectedType = type;
    }

    /**
     * Any type other than face, fingerprint or gesture, including null, selects "none".
     */
    private void updateSelectionUi(String type)
    {
        // The change-gesture entry is shown only for gesture. INVISIBLE keeps its space in the
        // layout.
        binding.layoutChangeGesture.setVisibility(View.INVISIBLE);
        // A face type returns before the radios are reset, so they and selectedType keep their
        // previous state.
        if (HCSafeProtectType.TypeFace.getValue().equals(type))
        {
            HCLog.i(getTAG(), "this version not face verified");
            return;
        }

        binding.ivFingerRadio.setImageResource(R.drawable.svg_safe_lock_not_selected_radio);
        binding.ivGestureRadio.setImageResource(R.drawable.svg_safe_lock_not_selected_radio);
        binding.ivNoneRadio.setImageResource(R.drawable.svg_safe_lock_not_selected_radio);

        if (HCSafeProtectType.TypeFinger.getValue().equals(type))
        {
            selectRadio(binding.ivFingerRadio, HCSafeProtectType.TypeFinger.getValue());
        }
        else if (HCSafeProtectType.TypeGesture.getValue().equals(type))
        {
            binding.layoutChangeGesture.setVisibility(View.VISIBLE);
            selectRadio(binding.ivGestureRadio, HCSafeProtectType.TypeGesture.getValue());
        }
        else
        {
            selectRadio(binding.ivNoneRadio, HCSafeProtectType.TypeNo.getValue());
        }
    }

    /**
     * Only the event id and "click" are filled in. The other fields are left empty.
     */
    private void trackClick(String eventId)
    {
        EventReporter.getInstance()
                .trackEvent("", eventId, "click", "", "");
    }

    /**
     * Shows the toast 200 ms later. The Handler binds to the calling thread's Looper, so this must
     * run on a thread that has one.
     */
    private void showToastDelayed(String message)
    {
        new Handler().postDelayed(() -> ToastUtils.show(message), 200L);
    }
}
