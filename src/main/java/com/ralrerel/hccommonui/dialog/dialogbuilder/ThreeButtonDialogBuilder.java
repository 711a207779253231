/*
 * Fills the base dialog with a title, content text and either a left/right button pair or a single
 * button. The views are inflated in addChildView during the base constructor. The fluent setters
 * write straight into those views and store click listeners in the inherited fields. onClick
 * routes each button tap to a handler that dismisses the dialog and then calls the matching
 * listener.
 */
package com.ralrerel.hccommonui.dialog.dialogbuilder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.CommonDialogBinding;

import unnamed.FontsUtil;

public class ThreeButtonDialogBuilder extends BaseDialogBuilder {
    /**
     * Set only when addChildView runs; if the base constructor had a null context or inflater it
     * stays null and every setter here throws NullPointerException.
     */
    protected CommonDialogBinding binding;

    public ThreeButtonDialogBuilder(Context context) {
        super(context);
    }

    /**
     * true hides the two-button row and shows the single button; false does the opposite.
     */
    public ThreeButtonDialogBuilder isSingleButton(boolean isSingleButton) {
        binding.llButtons.setVisibility(isSingleButton ? View.GONE : View.VISIBLE);
        binding.tvSingleButton.setVisibility(isSingleButton ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public View addChildView() {
        // Runs from the base constructor, where context is already assigned. The title and all
        // three buttons get the FontsUtil typeface; the content text keeps its layout font.
        binding = CommonDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvLeftButton.setTypeface(FontsUtil.getTypeface(context));
        binding.tvRightButton.setTypeface(FontsUtil.getTypeface(context));
        binding.tvSingleButton.setTypeface(FontsUtil.getTypeface(context));
        binding.tvTitle.setTypeface(FontsUtil.getTypeface(context));
        // Registering this builder as listener is what sends the button taps into onClick below.
        binding.tvLeftButton.setOnClickListener(this);
        binding.tvRightButton.setOnClickListener(this);
        binding.tvSingleButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        //点击左按钮
        if (v.getId() == R.id.tv_left_button) {
            // Taps are matched against the three button ids; any other view using this listener
            // falls through to clickOtherView.
            clickLeftButton();
            return;
        }

        //点击右按钮
        if (v.getId() == R.id.tv_right_button) {
            clickRightButton();
            return;
        }

        //点击单独按钮
        if (v.getId() == R.id.tv_single_button) {
            clickSingleButton();
            return;
        }

        clickOtherView(v.getId());
    }

    /**
     * Empty hook for subclasses; it receives the id of a clicked view that is none of the three
     * buttons.
     */
    public void clickOtherView(int id){

    }

    public void clickLeftButton() {
        // The dialog is dismissed before the listener runs, so the listener gets an already
        // dismissed dialog, or null if create() was never called.
        dismissDialog();
        if (onLeftButtonClickListener != null) {
            // Left maps to BUTTON_POSITIVE, right to BUTTON_NEGATIVE and single to BUTTON_NEUTRAL,
            // which listeners see as the which argument.
            onLeftButtonClickListener.onClick(commonDialog, DialogInterface.BUTTON_POSITIVE);

        }
    }

    public void clickRightButton(){
        dismissDialog();
        if (onRightButtonClickListener != null) {
            onRightButtonClickListener.onClick(commonDialog, DialogInterface.BUTTON_NEGATIVE);

        }
    }


    private void clickSingleButton(){
        dismissDialog();
        if (onSingleButtonClickListener != null) {
            onSingleButtonClickListener.onClick(commonDialog, DialogInterface.BUTTON_NEUTRAL);

        }
    }

    public ThreeButtonDialogBuilder setCancelAble(boolean cancelAble){
        // Works only after create(); before that the value is dropped, not stored.
        if (commonDialog != null) {
            commonDialog.setCancelable(cancelAble);
        }
        return this;
    }

    public ThreeButtonDialogBuilder setTitleText(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public ThreeButtonDialogBuilder setContentText(String content) {
        binding.tvContent.setText(content);
        return this;
    }

    /**
     * Can be called before or after create(), since it changes the shown view and the field read
     * at click time.
     */
    public ThreeButtonDialogBuilder setLeftButton(String text, DialogInterface.OnClickListener onLeftButtonClickListener) {
        binding.tvLeftButton.setText(text);
        this.onLeftButtonClickListener = onLeftButtonClickListener;
        return this;
    }

    public ThreeButtonDialogBuilder setRightButton(String text, DialogInterface.OnClickListener onRightButtonClickListener) {
        binding.tvRightButton.setText(text);
        this.onRightButtonClickListener = onRightButtonClickListener;
        return this;
    }

    public ThreeButtonDialogBuilder showTitle(boolean show) {
        binding.tvTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public ThreeButtonDialogBuilder setTitleTextLocation(int gravity) {
        binding.tvTitle.setGravity(gravity);
        return this;
    }

    public ThreeButtonDialogBuilder setTitleContentLocation(int gravity) {
        binding.tvContent.setGravity(gravity);
        return this;
    }

    public ThreeButtonDialogBuilder setSingleButtonText(String singleButtonText, DialogInterface.OnClickListener onSingleButtonClickListener) {
        binding.tvSingleButton.setText(singleButtonText);
        this.onSingleButtonClickListener = onSingleButtonClickListener;
        return this;
    }

    public ThreeButtonDialogBuilder setLeftButtonColor(int color) {
        binding.tvLeftButton.setTextColor(color);
        return this;
    }

    public ThreeButtonDialogBuilder setRightButtonColor(int color) {
        binding.tvRightButton.setTextColor(color);
        return this;
    }

    public ThreeButtonDialogBuilder setSingleButtonTextColor(int color) {
        binding.tvSingleButton.setTextColor(color);
        return this;
    }
}
