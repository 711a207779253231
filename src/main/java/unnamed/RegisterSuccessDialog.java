/*
 * Full-screen dialog fragment that shows a message, a row prompting the user to verify, and a
 * confirm button. onCreateView inflates the binding, sets the arrow image, fills in the texts and
 * wires both clicks to this class; onStart then stretches the window to match the parent and
 * centers it. Tapping the verify row calls the optional listener and then dismisses; tapping the
 * button only dismisses. setMessage takes effect only if called before the view is created, since
 * the message is read once, and applyTypeface needs the binding, so it works only after that
 * point.
 */
package unnamed;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.DialogRegisterSuccessBinding;

/**
 * 注册成功弹窗
 */
public class RegisterSuccessDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Starts empty, so the dialog shows a blank message line if setMessage is never called.
     */
    public String message = "";

    public VerifyClickListener listener;

    public DialogRegisterSuccessBinding binding;

    public final void populateViews() {
        // The message is copied into the view only here, so later setMessage calls don't update a
        // dialog already shown.
        binding.tvBlackText.setText(message);
        binding.tvMessage.setText(R.string.register_success_click_verified);
        binding.btnKnow.setText(R.string.register_success_know);
    }

    public final void setClickListeners() {
        binding.rlVerified.setOnClickListener(this);
        binding.btnKnow.setOnClickListener(this);
    }

    /**
     * 注册成功信息
     *
     * @param message 要显示的消息
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 为提示文字设置字体
     *
     * @param context 上下文
     */
    public void applyTypeface(Context context) {
        // A null context is skipped, but a null binding (before onCreateView) is not checked.
        if (context != null) {
            Typeface mediumTypeface = FontUtil.loadMediumTypeface(context);
            binding.tvMessage.setTypeface(mediumTypeface);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The listener is optional; the dialog is dismissed after the verify tap whether or not a
        // listener is set.
        if (id == R.id.rl_verified) {
            if (listener != null) {
                listener.onVerifiedClick();
            }
        } else if (id != R.id.btn_know) {
            return;
        }
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogRegisterSuccessBinding.inflate(inflater, container, false);
        binding.ivArrow.setImageResource(R.mipmap.icon_guide_left_arrow);
        populateViews();
        setClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Assumes the fragment is shown as a dialog; getDialog() and its window must be non-null
        // here.
        WindowManager.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    /**
     * view点击监听
     */
    public interface VerifyClickListener {
        void onVerifiedClick();
    }

    /**
     * view点击监听
     *
     * @param listener view点击监听
     */
    public void setOnViewClickListener(VerifyClickListener listener) {
        this.listener = listener;
    }
}
