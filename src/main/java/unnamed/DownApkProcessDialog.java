/*
 * Shows a full-screen dialog with a title, a progress bar and an optional pair of buttons whose
 * clicks are forwarded to a ButtonListener. newInstance creates the fragment, applies its theme
 * and keeps it in a static field, and the fluent setters return that static object. Values set
 * before the view exists are applied when onCreateView builds it: the title is buffered in a field
 * and button visibility is read once in setupButtons. setProgress calls made before then are
 * dropped. The back key is consumed, so it cannot close the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;

public class DownApkProcessDialog extends DialogFragment {

    @SuppressLint("StaticFieldLeak")
    public static DownApkProcessDialog instance;

    public TextView titleView;
    public ProgressBar progressBar;
    public TextView cancelView;
    public TextView confirmView;
    public LinearLayout buttonParent;
    public View lineView;

    public String title;

    public boolean showButtons = true;
    public ButtonListener listener;

    public interface ButtonListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }

    @SuppressLint("ValidFragment")
    public DownApkProcessDialog() {
    }

    public static DownApkProcessDialog newInstance() {

        instance = new DownApkProcessDialog();
        instance.setStyle(STYLE_NORMAL, R.style.special_dialog_theme);
        return instance;
    }

    /**
     * 设置按钮展示
     *
     * @param isShow 是否展示按钮
     * @return DownApkProcessDialog
     */
    public DownApkProcessDialog setShowButtons(boolean isShow) {
        this.showButtons = isShow;
        // Returns the static instance rather than this; the two are the same object only when this
        // dialog came from the latest newInstance call.
        return instance;
    }

    /**
     * setProgress
     *
     * @param progress 进度条
     */
    public void setProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
    }

    /**
     * setListener
     *
     * @param listener 监听
     * @return DownApkProcessDialog
     */
    public DownApkProcessDialog setListener(ButtonListener listener) {
        this.listener = listener;
        return instance;
    }

    /**
     * setTitle
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        if (titleView == null) {
            HCLog.d("HCDownApkProcessDialog", "tvDialogTitle == null");
            // Buffered until onCreateView; once the view exists the text goes straight to the view
            // and this field is not updated.
            this.title = title;
        } else {
            titleView.setText(title);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied; onStart sizes the window instead.
        View rootView = inflater.inflate(R.layout.dialog_down_apk_process, null);
        titleView = rootView.findViewById(R.id.tv_dialog_title);
        progressBar = rootView.findViewById(R.id.pb_dialog_progressBar);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        confirmView = rootView.findViewById(R.id.tv_download);
        buttonParent = rootView.findViewById(R.id.ll_button_parent);
        lineView = rootView.findViewById(R.id.view_line);
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Must run after the views above are found, since it dereferences lineView, buttonParent
        // and both buttons.
        setupButtons();
        return rootView;
    }

    public final void setupButtons() {
        // showButtons is read only here, so changing it after the view is created has no visible
        // effect.
        lineView.setVisibility(showButtons ? View.VISIBLE : View.GONE);
        buttonParent.setVisibility(showButtons ? View.VISIBLE : View.GONE);
        cancelView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                // The listener is read at click time, so one set after creation is still used;
                // with none set, clicks do nothing.
                if (listener != null) {
                    listener.onLeftButtonClick();
                }
            }
        });
        confirmView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onRightButtonClick();
                }
            }
        });
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new BackKeyListener());
        }
    }

    public static class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true marks the event handled, so both down and up events of the back key
            // are swallowed; other keys get default handling.
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(params);
        }
    }
}
