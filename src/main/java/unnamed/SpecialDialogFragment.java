/*
 * Full-screen dialog fragment that shows a title, subtitle, content text, a header image and a
 * submit button in one of four notice styles. Callers create it with newInstance, configure it
 * through chaining setters and init methods that only store fields, then show it. onCreateView
 * inflates the binding, and applyLayout applies those fields, picks the notice style and starts an
 * optional countdown on the button. Button, close and image taps dismiss the dialog and report to
 * the SpecialDialogCallback, while the back key is swallowed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.DialogSpecialBinding;

public class SpecialDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set by newInstance and returned by each chaining setter and init method, so chained calls
     * act on the most recently created dialog.
     */
    @SuppressLint("StaticFieldLeak") public static SpecialDialogFragment instance;
    public SpecialDialogCallback listener;
    @SuppressLint("InflateParams") public DialogSpecialBinding binding;
    public Activity activity;
    public String titleText;
    public int titleColor;
    public String subtitleText;
    public String contentText;
    public int dialogWidth;
    public String imageUrl;
    public String buttonText;
    /**
     * Countdown length in milliseconds; below 1000 no countdown runs.
     */
    public long countdownMillis;
    /**
     * Controls both whether the close icon is shown and whether the submit button dismisses the
     * dialog.
     */
    public boolean cancelable = true;
    /**
     * Selects the branch in applyNoticeType; the default picks the gesture notice style.
     */
    public String noticeType = "setGestureNotice";
    /**
     * Also passed to Glide as the drawable resource id for the placeholder and error images.
     */
    public int cornerRadius;

    public static SpecialDialogFragment newInstance() {
        instance = new SpecialDialogFragment();
        instance.setStyle(DialogFragment.STYLE_NORMAL, R.style.special_dialog_theme);

        return instance;
    }

    /**
     * Image taps in the activity notice dismiss the dialog and then report onConfirm, not
     * onCancel.
     */
    private void onCloseClicked(final View view) {
        this.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public SpecialDialogFragment initWithCorner(final Activity activity, int cornerRadius) {
        this.activity = activity;
        this.cornerRadius = cornerRadius;
        return instance;
    }

    public SpecialDialogFragment initWithImage(final Activity activity, String imageUrl) {
        this.imageUrl = imageUrl;
        this.activity = activity;
        return instance;
    }

    /**
     * noticeType must not be null, because applyNoticeType switches on it and a string switch on
     * null throws NullPointerException.
     */
    public SpecialDialogFragment initWithNotice(String noticeType, final Activity activity) {
        this.noticeType = noticeType;
        this.activity = activity;
        return instance;
    }

    /**
     * Activity notice style: hides the text block and the white background so that only the
     * tappable image remains. Without an activity it logs and returns before loading, which leaves
     * the image area empty.
     */
    public final void bindActivityNotice() {
        binding.llDialogContent.setVisibility(View.GONE);
        binding.ivWriteBg.setVisibility(View.GONE);
        binding.ivBgDialog.setOnClickListener(
                view -> onCloseClicked(view)
        );
        if (activity == null) {
            HCLog.w("HCSpecialDialog", "initActivityDialogUi context is empty");
            return;
        }

        // Corner rounding comes from a dimension resource, with a fallback of 4 when it cannot be
        // read.
        RequestOptions options = new RequestOptions().placeholder(cornerRadius)
                .error(cornerRadius)
                .transform(new RoundedCorners(ResourceSafeUtils.getDimensionPixelSizeSafe(getContext(), R.dimen.special_dialog_active_corners, 4)));
        Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource,
                                                @Nullable final Transition<? super Bitmap> transition) {
                        // Width is the screen width scaled by 276/345, and height keeps the
                        // bitmap's aspect ratio. On a 1080-pixel screen a 600x800 bitmap gives 864
                        // by 1152.
                        int dialogGestureNoticeWidth =
                                (int) (DensityUtils.getScreenWidth(SpecialDialogFragment.this.activity) / 345f * 276f);
                        int dialogGestureNoticeHeight =
                                (int) (dialogGestureNoticeWidth * (resource.getHeight() / (float) resource.getWidth()));
                        // The container and the image view get the same size so that the image
                        // fills its frame.
                        ViewGroup.LayoutParams layoutParams = SpecialDialogFragment.this.binding.rlBgDialog.getLayoutParams();
                        layoutParams.width = dialogGestureNoticeWidth;
                        layoutParams.height = dialogGestureNoticeHeight;
                        SpecialDialogFragment.this.binding.rlBgDialog.setLayoutParams(layoutParams);
                        ViewGroup.LayoutParams layoutParams1 =
                                SpecialDialogFragment.this.binding.ivBgDialog.getLayoutParams();
                        layoutParams1.width = dialogGestureNoticeWidth;
                        layoutParams1.height = dialogGestureNoticeHeight;
                        SpecialDialogFragment.this.binding.ivBgDialog.setLayoutParams(layoutParams1);

                        SpecialDialogFragment.this.binding.ivBgDialog.setImageBitmap(resource);
                    }
                });
    }

    public final void applyNoticeType() {
        // Unknown types fall to default and leave the layout as inflated.
        switch (noticeType) {
            case "setGestureNotice":
                showGestureNotice();
                break;
            case "versionUpdateNotice":
                showVersionUpdateNotice();
                break;
            case "urgentNotice":
                showUrgentNotice();
                break;
            case "activityNotice":
                bindActivityNotice();
                break;
            default:
                break;
        }
    }

    /**
     * Header height keeps a 240:115 ratio to dialogWidth, which applyLayout must have set first. A
     * width of 921 gives a height of 441.
     */
    public final void showGestureNotice() {
        binding.ivBgDialog.setVisibility(View.VISIBLE);
        int dialogGestureNoticeHeight = (int) (dialogWidth / 240f * 115f);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlBgDialog.getLayoutParams();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogGestureNoticeHeight;
        binding.rlBgDialog.setLayoutParams(layoutParams);
        // The content block's top margin comes from a dimension, falling back to -10, which pulls
        // the block up over the header.
        int titleTextMarginTop =
                ResourceSafeUtils.getDimensionPixelSizeSafe(getContext(), R.dimen.special_dialog_title_text_margin_top, -10);
        setTitleMargin(titleTextMarginTop);
        setDialogBackground();
    }

    public final void showVersionUpdateNotice() {
        // Same as the gesture style but with a 240:96 ratio and without forcing the image visible;
        // a width of 921 gives 368.
        int dialogGestureNoticeHeight = (int) (dialogWidth / 240f * 96f);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlBgDialog.getLayoutParams();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogGestureNoticeHeight;
        binding.rlBgDialog.setLayoutParams(layoutParams);
        int titleTextMarginTop =
                ResourceSafeUtils.getDimensionPixelSizeSafe(getContext(), R.dimen.special_dialog_title_text_margin_top, -10);
        setTitleMargin(titleTextMarginTop);
        setDialogBackground();
    }

    /**
     * Urgent style swaps the image for the white header, sized from a dimension with a fallback of
     * 32, and centers the content text.
     */
    public final void showUrgentNotice() {
        if (activity == null) {
            return;
        }
        binding.ivBgDialog.setVisibility(View.GONE);
        binding.ivWriteBg.setVisibility(View.VISIBLE);
        int dialogGestureNoticeHeight =
                ResourceSafeUtils.getDimensionPixelSizeSafe(getContext(), R.dimen.special_dialog_urgent_top_bg_height, 32);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlBgDialog.getLayoutParams();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogGestureNoticeHeight;
        binding.rlBgDialog.setLayoutParams(layoutParams);
        // 设置文案居中
        binding.tvContent.setGravity(Gravity.CENTER_HORIZONTAL);

    }

    /**
     * Loads imageUrl into the header image view, skipping the load when no activity is stored
     * because Glide is bound to that activity.
     */
    public final void setDialogBackground() {
        if (activity == null) {
            HCLog.w("HCSpecialDialog", "setDialogBg context is enpty");
            return;
        }
        int errorObjId = cornerRadius;

        RequestOptions options = new RequestOptions().placeholder(errorObjId).error(errorObjId);
        Glide.with(activity)
                .load(imageUrl)
                .apply(options)
                .into(binding.ivBgDialog);
    }

    public final void applyLayout() {
        // Dialog width is 320/375 of the screen width, for example 921 on a 1080-pixel screen. The
        // notice styles derive their heights from it, so this must run before applyNoticeType.
        dialogWidth = (int) (DensityUtils.getScreenWidth(getActivity()) / 375f * 320f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llDialog.getLayoutParams();
        layoutParams.width = dialogWidth;
        binding.llDialog.setLayoutParams(layoutParams);
        binding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(this.activity));
        binding.tvSubtitle.setTypeface(FontUtil.loadMediumTypeface(this.activity));
        if (cancelable) {
            binding.ivClose.setVisibility(View.VISIBLE);
        } else {
            binding.ivClose.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty(titleText)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
        binding.tvTitle.setText(StringUtils.isEmpty(titleText) ? "" : titleText);
        // A title color of 0, the int default when setTitleColor is never called, selects the c1
        // theme color.
        binding.tvTitle.setTextColor(titleColor == 0 ? getResources().getColor(R.color.hc_color_c1) : titleColor);
        if (StringUtils.isEmpty(subtitleText)) {
            binding.tvSubtitle.setVisibility(View.GONE);
        } else {
            binding.tvSubtitle.setVisibility(View.VISIBLE);
        }
        binding.tvSubtitle.setText(StringUtils.isEmpty(subtitleText) ? "" : subtitleText);
        if (StringUtils.isEmpty(contentText)) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
        }
        binding.tvContent.setText(StringUtils.isEmpty(contentText) ? "" : contentText);
        // Notice style and countdown run after the texts are set; an active countdown overwrites
        // the button text on each tick.
        applyNoticeType();
        startCountdown();
        binding.submitButton.setType(6);
        binding.submitButton.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        // Attaches the back-key listener only when the dialog already exists.
        Dialog dialog = instance.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new BackKeyListener());
        }
    }

    public final void startCountdown() {
        // With less than one second, the button text is set only if non-empty; otherwise the
        // inflated text stays.
        if (countdownMillis < 1000) {
            if (!StringUtils.isEmpty(buttonText)) {
                binding.submitButton.setText(StringUtils.isEmpty(buttonText) ? "default" : buttonText);
            }
        } else {

            // Switches the button to type 1 while counting, and onFinish switches it back to 0.
            binding.submitButton.setSubmitButtonType(1);
            // Falls back to the fragment's host activity when no activity was passed through an
            // init method.
            final Activity host = activity != null ? activity : getActivity();
            CountdownTimer countdownTimer = new CountdownTimer();
            // Only whole seconds count: 5500 ms counts down from 5.
            countdownTimer.start((int) (countdownMillis / 1000), new CountdownTimer.Listener() {
                @Override
                public void onTick(final int second) {
                    // Views are updated through runOnUiThread. While counting the button reads
                    // like "OK(3s)" and the close icon is disabled, and onFinish restores the
                    // plain text and re-enables the icon.
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.submitButton.setText(buttonText + "(" + second + "s)");
                            binding.ivClose.setEnabled(false);
                        }
                    });
                }

                @Override
                public void onFinish() {
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.submitButton.setText(buttonText);
                            binding.submitButton.setSubmitButtonType(0);
                            binding.ivClose.setEnabled(true);
                        }
                    });
                }
            });
        }
    }

    public SpecialDialogFragment setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return instance;
    }

    public SpecialDialogFragment setContentText(String contentText) {
        this.contentText = contentText;
        return instance;
    }

    public SpecialDialogFragment setCountdown(long countdownMillis) {
        this.countdownMillis = countdownMillis;
        return instance;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Submit dismisses only when the dialog is cancelable, but it always reports onConfirm.
        if (id == R.id.btn) {
            if (cancelable) {
                dismiss();
            }

            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id == R.id.iv_close) {
            // Close always dismisses and reports onCancel.
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogSpecialBinding.inflate(inflater, container, false);
        applyLayout();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen, centered, so that the layout's own sizes
        // position the content.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    public static class BackKeyListener implements Dialog.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returns true for the back key, consuming it so back never dismisses the dialog;
            // other keys pass through.
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }

    public SpecialDialogFragment setListener(SpecialDialogCallback listener) {
        this.listener = listener;
        return instance;
    }

    public SpecialDialogFragment setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        return instance;
    }

    /**
     * Sets only the top margin of the content block; left, right and bottom become 0.
     */
    public final void setTitleMargin(int topMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llDialogContent.getLayoutParams();
        layoutParams.setMargins(0, topMargin, 0, 0);
        binding.llDialogContent.setLayoutParams(layoutParams);
    }

    public SpecialDialogFragment setTitleText(String titleText) {
        this.titleText = titleText;
        return instance;
    }

    public SpecialDialogFragment setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return instance;
    }

    public SpecialDialogFragment setClosable(boolean cancelable) {
        this.cancelable = cancelable;
        return instance;
    }

    public interface SpecialDialogCallback {
        /**
         * 点击确认
         */
        void onConfirm();

        /**
         * 点击取消
         */
        void onCancel();
    }

}
