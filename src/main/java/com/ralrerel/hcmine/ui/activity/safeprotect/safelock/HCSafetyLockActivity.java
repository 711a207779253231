/*
 * Lets the user choose how the app is locked: by fingerprint, by gesture, or not at all. The
 * active type is stored in UserDataCenter and saved through SafeProtectDataCenter; selectedType
 * and the radio images are only the on-screen copy drawn by updateSelectionUi. Each row's handler
 * returns early when its type is already active. Otherwise it goes through the matching
 * fingerprint or gesture page, and that page's success callback updates the radios, stores the
 * type, saves, broadcasts the change and shows a delayed toast. Back navigation starts
 * MainActivity when it is not in the stack.
 */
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

public class HCSafetyLockActivity extends HCBaseActivity
{
    /**
     * Created in initViewAndEventListeners; initData and the click handlers read their views
     * through it.
     */
    private ActivitySafetyLockBinding binding;

    /**
     * Set only by selectRadio; it is left unchanged when updateSelectionUi gets the face type.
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
        return HCLanguage.getString("m_safe_protect_safe_lock");
    }

    private void openFingerprintSetup()
    {
        // Tapping the fingerprint row while fingerprint is active does nothing, not even tracking.
        if (HCSafeProtectType.TypeFinger.getProtectTypeName().equals(UserDataCenter.getInstance().getSafeProtectType()))
        {
            return;
        }
        trackClick("security_fingerprint");
        // Without an enrolled fingerprint, the user gets a settings dialog instead.
        if (SecurityUiHelper.hasEnrolledFingerprint(this))
        {
            // With any selection other than gesture, the type switches at once. With gesture
            // selected, the fingerprint page opens first, and only its onClose callback switches
            // the type; onBack only logs.
            if (!HCSafeProtectType.TypeGesture.getProtectTypeName().equals(selectedType))
            {
                applyFingerprintProtect();
            }
            else
            {
                SafeProtectManager.getInstance().startFingerprintPage(new ConfigProvider()
                {
                    @Override
                    public void onBack()
                    {
                        HCLog.e("HCSafetyLockActivity", "startFingerPrintPage failed!!");
                    }

                    @Override
                    public void onClose()
                    {
                        enableFingerprintProtect();
                    }
                });
            }
        }
        else
        {
            SecurityUiHelper.showFingerprintSettingDialog(this);
        }
    }

    @Override
    public void initData()
    {
        // The fingerprint row is hidden on devices without fingerprint hardware; the radios are
        // then drawn from the stored type.
        binding.fingerLayout.setVisibility(SecurityUiHelper.isFingerprintHardwareDetected(this) ? View.VISIBLE : View.GONE);
        updateSelectionUi(UserDataCenter.getInstance().getSafeProtectType());
    }

    @Override
    public void initViewAndEventListeners(View view)
    {
        binding = ActivitySafetyLockBinding.bind(view);
        binding.safeMessageText.setText(HCLanguage.getString("m_safe_protect_safe_lock_message"));
        binding.fingerMessageText.setText(HCLanguage.getString("m_safe_protect_finger_verified"));
        binding.gestureMessageText.setText(HCLanguage.getString("m_safe_protect_gesture_verified"));
        binding.noMessageText.setText(HCLanguage.getString("m_nothing"));
        binding.safeMessageText.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_safe_lock_tip_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.safeMessageText, "app_mine_safe_protect_safe_lock_tip_text_size");
        ((TextView) view.findViewById(R.id.tv_message_gesture_change)).setText(HCLanguage.getString("m_safe_protect_change_gesture"));
        // Bound after binding is assigned, because the listeners use binding's views.
        bindClickListeners();
    }

    @Override
    public boolean isShowCommonTitle()
    {
        return true;
    }

    /**
     * Runs from the fingerprint page's onClose when switching away from gesture. The stored type
     * is set before saveSafeProtectData, so the save includes it.
     */
    private void enableFingerprintProtect()
    {
        updateSelectionUi(HCSafeProtectType.TypeFinger.getProtectTypeName());
        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeFinger.getProtectTypeName());
        SafeProtectDataCenter.getInstance().saveSafeProtectData();
        ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
        showToastDelayed(HCLanguage.getString("m_safe_protect_finger_open"));
    }

    /**
     * Switches directly to fingerprint when gesture is not selected; it follows the same order of
     * steps as enableFingerprintProtect.
     */
    private void applyFingerprintProtect()
    {
        updateSelectionUi(HCSafeProtectType.TypeFinger.getProtectTypeName());
        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeFinger.getProtectTypeName());
        SafeProtectDataCenter.getInstance().saveSafeProtectData();
        ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
        showToastDelayed(HCLanguage.getString("m_safe_protect_finger_open"));
    }

    private void openGestureSetup()
    {
        // Tapping the gesture row while gesture is active is ignored.
        if (HCSafeProtectType.TypeGesture.getProtectTypeName().equals(UserDataCenter.getInstance().getSafeProtectType()))
        {
            return;
        }
        trackClick("security_gesture");
        // The type changes only in notifySetGesture, once a gesture has been set on that page;
        // backing out leaves everything as it was.
        SafeProtectManager.getInstance().startSettingGesturePage(this,
                new GestureCallback()
                {
                    @Override
                    public void notifySetGesture()
                    {
                        updateSelectionUi(HCSafeProtectType.TypeGesture.getProtectTypeName());
                        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeGesture.getProtectTypeName());
                        SafeProtectDataCenter.getInstance().saveSafeProtectData();
                        ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
                        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
                        showToastDelayed(HCLanguage.getString("m_safe_protect_setting_gesture_success"));
                    }

                    @Override
                    public void notifyBackClick()
                    {

                    }
                });
    }

    private void closeSafeProtect()
    {
        // When the type is already none, there is nothing to do and no click is tracked.
        if (HCSafeProtectType.TypeNo.getProtectTypeName().equals(UserDataCenter.getInstance().getSafeProtectType()))
        {
            HCLog.d(getTAG(), "current type is no");
            return;
        }
        trackClick("security_none");
        // Leaving fingerprint or gesture needs that method's check first. Any other stored type,
        // such as face, is reset directly, with no broadcast or toast.
        if (HCSafeProtectType.TypeFinger.getProtectTypeName().equals(UserDataCenter.getInstance().getSafeProtectType()))
        {
            closeFingerprintProtect();
        }
        else if (HCSafeProtectType.TypeGesture.getProtectTypeName().equals(UserDataCenter.getInstance().getSafeProtectType()))
        {
            HCLog.d(getTAG(), "TypeGesture  close gesture ");
            closeGestureProtect();
        }
        else
        {
            resetSafeProtectToNone();
        }
    }

    private void closeFingerprintProtect()
    {
        // Only onClose resets to none; onBack leaves fingerprint active.
        SafeProtectManager.getInstance().startFingerprintPage(new ConfigProvider()
        {
            @Override
            public void onBack()
            {

            }

            @Override
            public void onClose()
            {
                resetSafeProtectToNone();
                ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
                showToastDelayed(HCLanguage.getString("m_safe_protect_close"));
            }
        });
    }

    private void closeGestureProtect()
    {
        // The reset happens only when the gesture check succeeds; cancelling keeps gesture active.
        SafeProtectManager.getInstance().startCheckGesturePage(new PushServiceHandle()
        {
            @Override
            public void onVerifySuccess()
            {
                resetSafeProtectToNone();
                ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
                showToastDelayed(HCLanguage.getString("m_safe_protect_close"));
            }

            @Override
            public void onVerifyCancel()
            {
            }
        });
    }

    @Override
    public void onBackClick()
    {
        // If MainActivity is already in the stack, a normal back is enough. Otherwise all micro
        // apps are exited and MainActivity is started with pageIndex 2.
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
                // If the activity cannot be resolved, the error is logged and the user stays on
                // this screen.
                HCLog.e("HCSafetyLockActivity", "onBackClick occurs exception!");
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Sends the hardware back key through the same stack check as the title back button.
        onBackClick();
    }

    private void resetSafeProtectToNone()
    {
        updateSelectionUi(HCSafeProtectType.TypeNo.getProtectTypeName());
        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeNo.getProtectTypeName());
        UserDataCenter.getInstance().setGesturePwd("");
        // Saves once, after both the type and the gesture password are cleared.
        SafeProtectDataCenter.getInstance().saveSafeProtectData();
    }

    private boolean isMainActivityInStack()
    {
        // Matches by the name 'MainActivity', the same class that onBackClick starts.
        return ActivityStack.isActivityInStack("MainActivity");
    }

    private void bindClickListeners()
    {
        // Each row handles clicks in onNoDoubleClick. The change-gesture row opens the revise page
        // without touching the stored type.
        binding.fingerLayout.setOnClickListener(new DebouncedClickListener2()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                openFingerprintSetup();
            }
        });
        binding.gestureLayout.setOnClickListener(new DebouncedClickListener2()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                openGestureSetup();
            }
        });
        binding.noLayout.setOnClickListener(new DebouncedClickListener2()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                closeSafeProtect();
            }
        });
        binding.gestureChangeLayout.setOnClickListener(new DebouncedClickListener2()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                trackClick("security_ChangeGesture");
                SafeProtectManager.getInstance().startReviseGesturePage();
            }
        });
    }

    private void selectRadio(AppCompatImageView target, String type)
    {
        target.setImageResource(R.drawable.svg_safe_lock_selected_radio);
        selectedType = type;
    }

    private void updateSelectionUi(String type)
    {
        // Hidden first, so it shows only when gesture ends up selected.
        binding.gestureChangeLayout.setVisibility(View.INVISIBLE);
        // A face type is logged and leaves the radios and selectedType untouched.
        if (HCSafeProtectType.TypeFace.getProtectTypeName().equals(type))
        {
            HCLog.i(getTAG(), "this version not face verified");
            return;
        }

        // All three radios are cleared before one is marked, so exactly one ends up selected.
        binding.fingerImage.setImageResource(R.drawable.svg_safe_lock_not_selected_radio);
        binding.gestureImage.setImageResource(R.drawable.svg_safe_lock_not_selected_radio);
        binding.noImage.setImageResource(R.drawable.svg_safe_lock_not_selected_radio);

        if (HCSafeProtectType.TypeFinger.getProtectTypeName().equals(type))
        {
            selectRadio(binding.fingerImage, HCSafeProtectType.TypeFinger.getProtectTypeName());
        }
        else if (HCSafeProtectType.TypeGesture.getProtectTypeName().equals(type))
        {
            binding.gestureChangeLayout.setVisibility(View.VISIBLE);
            selectRadio(binding.gestureImage, HCSafeProtectType.TypeGesture.getProtectTypeName());
        }
        else
        {
            // Any other value, including null or an unknown type, selects none.
            selectRadio(binding.noImage, HCSafeProtectType.TypeNo.getProtectTypeName());
        }
    }

    private void trackClick(String eventId)
    {
        // Reports only the event id and 'click'; the other three fields are empty strings.
        EventReporter.getInstance()
                .report("", eventId, "click", "", "");
    }

    private void showToastDelayed(String message)
    {
        // Posts the toast to the calling thread's Looper after a 200 ms delay.
        new Handler().postDelayed(() -> ToastUtils.show(message), 200L);
    }
}
