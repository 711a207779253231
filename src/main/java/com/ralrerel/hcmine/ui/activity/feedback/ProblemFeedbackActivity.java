/*
 * Shows a feedback form where the user describes a problem with a character counter, attaches
 * images (the add button hides at three), optionally opts into log upload, and submits everything
 * through FeedbackUtil. initViewAndEventListeners creates the binding, then builds the image grid,
 * wires the listeners and schedules one-time height measurements; initData later attaches the
 * keyboard watcher. Picked images flow through onImagePicked, compressImage and addImageFile into
 * imagePaths, and refreshImageList redraws the grid from that list. Text and checkbox changes
 * update hasContent and needLog, which decide the submit button type, while keyboard callbacks
 * shift the content panel using the measured heights.
 */
package com.ralrerel.hcmine.ui.activity.feedback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcfoundation.luban.Luban;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityProblemFeedbackBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.uploadlog.ProblemFeedBackModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.ActivityUtils;
import unnamed.ClickDebouncer;
import unnamed.DownloadCallback2;
import unnamed.FeedbackCallback;
import unnamed.FeedbackUtil;
import unnamed.FileUtil;
import unnamed.HCLanguage;
import unnamed.DebouncedClickListener2;
import unnamed.Router;
import unnamed.RouterManager;
import unnamed.SafeListUtils;
import unnamed.SimpleImagePicker;
import unnamed.SoftKeyboardWatcher;
import unnamed.StatInfo;
import unnamed.StoragePaths;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;
import unnamed.ViewHitTest;

/**
 * 用户反馈界面
 *
 */
public class ProblemFeedbackActivity extends HCBaseActivity
    implements SoftKeyboardWatcher.KeyboardListener, TextWatcher
{
  
    private static final String TAG = "ProblemFeedbackActivity";
    
    /**
     * Grid column count at creation and the image count at which the add button is hidden.
     */
    private static final int MAX_IMAGE_COUNT = 3;
    
    /**
     * Used only as the denominator of the character counter text.
     */
    private static final int MAX_CONTENT_LENGTH = 400;
    
    public ActivityProblemFeedbackBinding binding;
    
    
    /**
     * 是否上传日志
     */
    public boolean needLog = false;
    
    /**
     * True while afterTextChanged sees non-empty text; combined with needLog in
     * updateSubmitButton.
     */
    public boolean hasContent = false;
    
    public HCFeedbackImageAdapter imageAdapter;
    
    /**
     * Measured height of moveParentLayout, captured after first layout; feeds the keyboard offset
     * in onKeyboardShown.
     */
    public int panelHeight;
    
    /**
     * Measured height of the root layout, captured once after first layout as the baseline for the
     * keyboard offset.
     */
    public int initialHeight;
    
    public GridLayoutManager gridLayoutManager;
    
    /**
     * Canonical paths of compressed images in the order added; the adapter items, grid span and
     * add button visibility are all derived from it, and it is handed to the submit model.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();
    
    /**
     * Set by the keyboard callbacks and read by the delayed clearEditFocus, so focus is not
     * dropped if the keyboard reopened in the meantime.
     */
    public boolean keyboardVisible = false;
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_problem_feedback;
    }
    
    @Override
    public boolean isShowCommonTitle() {
        return true;
    }
    
    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_problem_feedback_title");
    }
    
    @Override
    public void initViewAndEventListeners(View rootView) {
        // binding must be assigned first because every later setup call in this method reads it.
        binding = ActivityProblemFeedbackBinding.bind(rootView);
        binding.submitButton.setNewVersionButton(7);
        binding.submitButton.setText(HCLanguage.getString("oper_me_set_up_feed_confirm"));
        binding.titleText.setText(
            HCLanguage.getString("m_problem_feedback_frequently_question"));
        binding.costQuestionText.setText(HCLanguage.getString("m_problem_feedback_question_fee"));
        binding.couponQuestionText.setText(HCLanguage.getString("m_problem_feedback_question_business"));
        binding.serviceQuestionText.setText(HCLanguage.getString("m_problem_feedback_question_during_use"));
        binding.problemDescEdit.setHint(HCLanguage.getString("m_me_set_up_input_feed_back"));
        binding.tipParentLayout.setBackgroundColor(TextStyleUtils.getColor("app_mine_feed_back_tip_bg_color"));
        binding.tipText.setTextColor(TextStyleUtils.getColor("app_mine_feed_back_tip_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tipText, "app_mine_feed_back_tip_text_size");
        // 设置问题文字的样式
        binding.costQuestionText.setTextColor(TextStyleUtils.getColor("app_mine_feed_back_question_content_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.costQuestionText, "app_mine_feed_back_question_content_text_size");
        // 设置描述文字颜色
        binding.problemDescText.setTextColor(TextStyleUtils.getColor("app_mine_feed_back_success_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.problemDescText, "app_mine_feed_back_problem_desc_text_size");
        // 设置问题描述文字
        FeedbackUtil.setDescriptionText(binding.problemDescText,
            HCLanguage.getString("m_work_order_problem_description"));
        // setupImageGrid must run before bindClickListeners, which registers a listener on
        // imageAdapter.
        setupImageGrid();
        bindClickListeners();
        registerLayoutListeners();
        // 更新提交按钮状态
        updateSubmitButton();
    }
    
    @Override
    public void initData() {
        // 设置隐私和条款协议
        FeedbackUtil.setPrivacyPolicyText(binding.choiceText);
        // 监听软键盘
        SoftKeyboardWatcher watcher = new SoftKeyboardWatcher(binding.problemFeedbackLayout);
        // From here on onKeyboardShown and onKeyboardHidden drive the panel margin.
        watcher.setListener(this);
        // 根据是否已关闭过消息条来控制消息条的显示
        boolean isMessageShowed = FeedbackUtil.isMessageShowEnabled();
        // The stored flag is set to true when the user closes the tip, so a true value keeps the
        // tip hidden on later visits.
        binding.tipParentLayout.setVisibility(isMessageShowed ? View.GONE : View.VISIBLE);
    }
    
    public final void setupImageGrid() {
        // Starts with three columns; refreshImageList later resets the span to the current image
        // count.
        gridLayoutManager = new GridLayoutManager(this, MAX_IMAGE_COUNT);
        binding.imageRecyclerView.setLayoutManager(gridLayoutManager);
        binding.imageRecyclerView.setHasFixedSize(true);
        // Created with no items; the list is pushed in refreshImageList.
        imageAdapter = new HCFeedbackImageAdapter(this, null);
        binding.imageRecyclerView.setAdapter(imageAdapter);
    }
    
    public final void bindClickListeners() {
        // These views route to onClick, which dispatches on view id.
        binding.serviceQuestionLayout.setOnClickListener(this);
        binding.couponQuestionLayout.setOnClickListener(this);
        binding.costQuestionLayout.setOnClickListener(this);
        binding.closeMessageLayout.setOnClickListener(this);
        binding.problemDescEdit.addTextChangedListener(this);
        // 上传日志
        binding.choiceCheckBox.setOnCheckedChangeListener(
            (buttonView, isChecked) -> {
                // 保存点击的状态
                needLog = isChecked;
                updateSubmitButton();
            });
        // Tapping the row toggles the checkbox, which fires the change listener above, so needLog
        // stays in sync with the box.
        binding.checkLayout.setOnClickListener(v -> binding.choiceCheckBox.setChecked(!binding.choiceCheckBox.isChecked()));
        binding.submitButton.setOnClickListener(
            new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View view) {
                    ClickDebouncer.debounce(view);
                    submitFeedback();
                }
            });
        binding.addImage.setOnClickListener(this);
        // Deleting an image removes it from imagePaths by its path value.
        imageAdapter.setOnItemClickListener(
            (position, path, child) ->
                // 删除
                removeImage(position, path, child));
    }

    public final void submitFeedback() {
        // Loading is stopped on every response branch: on success right before finish, otherwise
        // inside reportSubmitError.
        binding.submitButton.startLoading(this);
        // The trimmed text is sent, while the counter in afterTextChanged counts the untrimmed
        // length.
        String feedback = binding.problemDescEdit.getText().toString().trim();
        ProblemFeedBackModel model = new ProblemFeedBackModel();
        model.setFeedbackImagePaths(imagePaths);
        model.setContent(feedback);
        model.setNeedLog(needLog);
        FeedbackUtil.submitFeedback(this, model, new FeedbackCallback(){
            @Override
            public void successCallback(String response) {
                HCLog.d(TAG, "uploadSuccess");
                Gson gson = new Gson();
                HCResponseModel feedbackResponse = null;
                // A malformed body makes fromJson throw; the catch leaves feedbackResponse null,
                // so the null branch below reports the error.
                try {
                    feedbackResponse = gson.fromJson(response, HCResponseModel.class);
                } catch (Exception e) {
                    HCLog.e(TAG, "feedback occurs exception!");
                }

                if (feedbackResponse == null) {
                    HCLog.w(TAG, "upload is failed, response is null.");
                    reportSubmitError("");
                } else {
                    // Only this exact return code leads to the success screen; any other code
                    // shows the returned message, or the default text if that message is empty.
                    if ("00000000".equals(feedbackResponse.getReturnCode())) {
                        HCLog.i(TAG, "upload is success.");
                        startActivity(new Intent(ProblemFeedbackActivity.this,
                            ProblemFeedbackSuccessActivity.class));
                        ActivityUtils.enterWithTransition(ProblemFeedbackActivity.this);
                        binding.submitButton.stopLoading(ProblemFeedbackActivity.this);
                        // Finishing removes the form from the back stack, so leaving the success
                        // screen does not return to it.
                        finish();
                    } else {
                        HCLog.w(TAG, "upload is failed, returnCode:" + feedbackResponse.getReturnCode());
                        reportSubmitError(feedbackResponse.getReturnMsg());
                    }
                }
            }

            @Override
            public void failureCallback(String code, String message, String returnCode) {
                // Only the message is shown; code and returnCode are not used.
                reportSubmitError(message);
            }
        });
    }

    /**
     * {@link ProblemFeedbackActivity#getLayoutResId} 中的视图注册监听
     */
    public final void registerLayoutListeners() {
        // 记录根布局高度
        ViewTreeObserver viewTreeObserver = binding.problemFeedbackLayout.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Read once; the listener unregisters itself so later relayouts, such as
                    // keyboard resizes, do not overwrite the baseline.
                    initialHeight = binding.problemFeedbackLayout.getMeasuredHeight();
                    binding.problemFeedbackLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        // 记录内容区域高度
        ViewTreeObserver panelObserver = binding.moveParentLayout.getViewTreeObserver();
        panelObserver.addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Measured after first layout for use in the keyboard offset.
                    panelHeight = binding.moveParentLayout.getMeasuredHeight();
                    binding.problemFeedbackLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
    }

    public final void reportSubmitError(String msg) {
        binding.submitButton.stopLoading(this);
        // Falls back to a fixed default text when the message is empty.
        ToastUtils.show(StringUtils.isEmpty(msg) ? "提交失败" : msg);
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first for every click, then the view id selects the action.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_add_image) {
            openImagePicker();
        } else if (id == R.id.rl_close_message) {
            // 点击关闭
            StatInfo statInfo = new StatInfo();
            statInfo.setCategory("BugFeedback_CloseTips");
            statInfo.setAction("click");
            UBAStatManager.getInstance().sendEvent(statInfo);
            // Hides the tip at once; the flag stored below makes initData keep it hidden later.
            binding.tipParentLayout.setVisibility(View.GONE);
            // 保存按了关闭按钮,之后不再显示
            FeedbackUtil.setMessageShowEnabled(true);
        } else {
            String url;
            // Each question row logs a click event with its own category, then resolves a page id
            // to a URL and routes to it; the coupon and cost rows both open the "feedback" page.
            if (id == R.id.rl_service_question) {
                // 产品服务类
                StatInfo statInfo = new StatInfo();
                statInfo.setCategory("BugFeedback_CloudServices");
                statInfo.setAction("click");
                UBAStatManager.getInstance().sendEvent(statInfo);
                url = HCApplicationCenter.getInstance().openPageById("panguChatbot");
                Router.getInstance().openUrl(url);
            }
            else if (id == R.id.rl_coupon_question) {
                // 业务主题按钮
                StatInfo statInfo = new StatInfo();
                statInfo.setCategory("BugFeedback_business");
                statInfo.setAction("click");
                UBAStatManager.getInstance().sendEvent(statInfo);
                url = HCApplicationCenter.getInstance().openPageById("feedback");
                Router.getInstance().openUrl(url);
            } else if (id == R.id.rl_cost_question) {
                // 费用按钮
                StatInfo statInfo = new StatInfo();
                statInfo.setCategory("BugFeedback_cost");
                statInfo.setAction("click");
                UBAStatManager.getInstance().sendEvent(statInfo);
                url = HCApplicationCenter.getInstance().openPageById("feedback");
                Router.getInstance().openUrl(url);
            }
        }
    }
    
    public final void openImagePicker() {
        // When the user has refused the contract, the picker is not opened and the contract page
        // is shown instead.
        if (UserDataCenter.getInstance().isRefuseContract()) {
	        HCLog.w(TAG, "openPictureSelect need privacy!");
            RouterManager.routeToOpenServiceContract();
            return;
        }
        
        // The picker reports the chosen file path through onImagePicked; it depends on the
        // permission and activity-result forwarding below.
        SimpleImagePicker.getInstance().showPicker(this, this::onImagePicked);
    }
    
    private void onImagePicked(String imagePath) {
        // Empty or nonexistent paths are dropped without touching the image list.
        if (StringUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            HCLog.e(TAG, "openPictureSelect onImagePickComplete imagePath is null!");
            return;
        }
    
        String targetDir;
        // Without write permission the compressed copy goes to the app cache dir under "Images";
        // if the canonical path cannot be resolved, the target dir becomes an empty string.
        if (!hasStoragePermission()) {
            try {
                targetDir = getCacheDir().getCanonicalPath() + File.separator + "Images";
            } catch (IOException e) {
                targetDir = "";
                HCLog.e(TAG, "openPictureSelect occurs exception");
            }
        } else {
            // 拥有写的权限,不需要申请权限的情况
            targetDir =
                ((FileUtil.isSdCardAvailable() ? StoragePaths.folderPath : FileUtil.getBaseDirPath(this))
                    + "Temps"
                    + File.separator
                    + "Images"
                );
        }
    
        FileUtil.createDirectory(targetDir);
        compressImage(imagePath, targetDir);
    }
    
    public boolean hasStoragePermission() {
        // From Android 12 (API 31) on this always reports no permission, so images then go to the
        // cache directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return false;
        }

        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }
    
    @Override
    public void onRequestPermissionsResult(
        int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picker singleton can finish its own permission request.
        SimpleImagePicker.getInstance().onRequestPermissionsResult(requestCode, grantResults);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picker receives the result intent of the pick.
        SimpleImagePicker.getInstance().onActivityResult(requestCode, data);
    }
    
    /**
     * 压缩图片
     */
    public final void compressImage(String imagePath, String targetDir) {
        // The compressed result arrives in onComplete, which appends it; on error only a warning
        // is logged and the list stays unchanged.
        Luban.with(this)
            .load(imagePath)
            .setTargetDir(targetDir)
            .setFilename(
                path -> {
                    // Output name is the current millisecond time plus the source extension from
                    // the last dot, e.g. "photo.jpg" becomes "<millis>.jpg", so picks of the same
                    // source file get different names unless made in the same millisecond.
                    String extName = path.substring(path.lastIndexOf("."));
                    return System.currentTimeMillis() + extName;
                })
            .setCompressListener(new DownloadCallback2() {
                @Override
                public void onStart() {
                }
        
                @Override
                public void onComplete(File file) {
                    addImageFile(file);
                }
        
                @Override
                public void onError(Throwable e) {
                    HCLog.w(TAG, "select picture occurs exception!");
                }
            })
            .launch();
    }
    
    public final void addImageFile(File file) {
        // Output that does not exist is ignored and the grid is not refreshed.
        if (!file.exists()) {
            return;
        }

    
        try {
            // If the canonical path fails, nothing is added but the grid is still refreshed.
            imagePaths.add(file.getCanonicalPath());
        } catch (IOException e){
            HCLog.e(TAG, "compressImageSuccess occurs exception!");
        }
    
        refreshImageList();
    }
    
    @Override
    public void onKeyboardHidden() {
        HCLog.d(TAG, "onSoftKeyboardClosed");
        keyboardVisible = false;
        clearSoftKeyboard();
        // Restores the panel to its unshifted position.
        setContentTopMargin(0);
    }
    
    @Override
    public void onKeyboardShown(int keyboardHeight) {
        HCLog.d(TAG, "onSoftKeyboardShow");
        keyboardVisible = true;
        // Amount by which keyboard plus panel exceed the root height; e.g. keyboard 800, panel
        // 1200, root 1800 gives 200, so the panel moves up via a margin of -200. When it fits
        // (support <= 0) the margin is left unchanged.
        int support = keyboardHeight + panelHeight - initialHeight;
        if (support > 0) {
            setContentTopMargin(-support);
        }
    }

    public final void clearSoftKeyboard() {
        HCLog.i(TAG, "clearSoftKeyboard");
        // Waits 200 ms before checking keyboardVisible.
        new Handler().postDelayed(this::clearEditFocus, 200);
    }

    private void clearEditFocus() {
        // If the keyboard came back within the delay, keyboardVisible is true again and focus is
        // kept.
        if (!keyboardVisible) {
            // 清除软键盘焦点
            binding.problemDescEdit.clearFocus();
        } else {
            HCLog.i(TAG, "not clearEditFocus");
        }
    }
    
    /**
     * 设置内容区域的顶部margin
     *
     * @param margin 顶部margin
     */
    public final void setContentTopMargin(int margin) {
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) binding.moveParentLayout.getLayoutParams();
        // Negative values pull the panel upward and 0 resets it; the cast requires the panel's
        // layout params to be LinearLayout params.
        layoutParams.topMargin = margin;
        binding.moveParentLayout.setLayoutParams(layoutParams);
    }
    
    private void removeImage(int position, String path, View view) {
        // ArrayList.remove(Object) drops the first equal path; position and view are not used.
        imagePaths.remove(path);
        refreshImageList();
    }
    
    public final void refreshImageList() {
        // One column per image, with one column for an empty list; e.g. two images give two
        // columns.
        gridLayoutManager.setSpanCount(SafeListUtils.isEmpty(imagePaths) ? 1 : imagePaths.size());
        imageAdapter.updateItems(imagePaths);
    
        binding.imageRecyclerView.setVisibility(SafeListUtils.isEmpty(imagePaths) ? View.GONE : View.VISIBLE);
        // The add button hides once three images are present, which stops further picks from this
        // screen.
        boolean isMax = imagePaths.size() >= MAX_IMAGE_COUNT;
        binding.addImage.setVisibility(isMax ? View.GONE : View.VISIBLE);
    }
    
    public final void updateSubmitButton() {
        binding.submitButton.setSubmitButtonType(
            hasContent && needLog
                ? 0
                : 1);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获取触摸事件的类型
        int action = ev.getAction();
        // Only the press down is inspected; other actions pass straight through.
        if (action == MotionEvent.ACTION_DOWN) {
            // 坐标相对于整个屏幕
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            // 点击其他区域
            if (!ViewHitTest.isPointInView(binding.problemDescEdit, x, y)) {
                // A press outside the description box passes that box to ClickDebouncer.
                ClickDebouncer.debounce(binding.problemDescEdit);
            } else {
                HCLog.i(TAG, "touch other");
            }
        }
        // The event is always passed on, so the touch still reaches its target.
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    public void onBackClick() {
        super.onBackClick();
        // Runs after the base back handling to apply the exit transition.
        ActivityUtils.exitWithTransition(this);
    }
    
    @Override
    public String getTAG() {
        return TAG;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
    @Override
    @SuppressLint("SetTextI18n")
    public void afterTextChanged(Editable s) {
        String text = s.toString();
    
        if (!StringUtils.isEmpty(text)) {
            hasContent = true;
            // The counter shows the untrimmed length, e.g. 12 typed characters give "12/400".
            String detail = text.length() + "/" + MAX_CONTENT_LENGTH;
            binding.problemNumText.setText(detail);
        } else {
            hasContent = false;
            binding.problemNumText.setText("0/" + MAX_CONTENT_LENGTH);
        }
    
        // Re-evaluated on every edit so the button type follows hasContent.
        updateSubmitButton();
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
