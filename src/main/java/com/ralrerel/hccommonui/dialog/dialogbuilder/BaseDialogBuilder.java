/*
 * Builds a styled dialog around a shared base layout. The constructor inflates that layout and
 * lets subclasses supply their content through addChildView, create() wraps the layout in an
 * AlertDialogBuilder, and later calls dismiss or query that dialog. Subclasses customise it by
 * overriding addChildView, canceledOnTouchOutside and onClick; onClick here only logs.
 */
package com.ralrerel.hccommonui.dialog.dialogbuilder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.CommonBaseDialogBinding;

import unnamed.AlertDialogBuilder;

public class BaseDialogBuilder implements View.OnClickListener {
    private static final String TAG = "BaseCommonDialogBuilder";
    protected final Context context;
    protected CommonBaseDialogBinding dialogBinding;

    protected DialogInterface.OnClickListener onLeftButtonClickListener;
    protected DialogInterface.OnClickListener onRightButtonClickListener;
    protected DialogInterface.OnClickListener onSingleButtonClickListener;

    protected AlertDialogBuilder commonDialog;

    /**
     * context is stored before addChildView runs, so overrides can use it, but overrides run
     * before the subclass constructor body and its field initializers. If context or the inflater
     * is null, dialogBinding stays null and create() cannot be used.
     */
    public BaseDialogBuilder(Context context) {
        this.context = context;
        if (context == null) {
            HCLog.e(TAG, "BaseCommonDialogBuilder context == null");
        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) {
                HCLog.e(TAG, "BaseCommonDialogBuilder inflater == nul");
                return;
            }
            dialogBinding = CommonBaseDialogBinding.inflate(inflater);
            View view = addChildView();
            HCLog.d(TAG, "BaseCommonDialogBuilder view = " + view);
            if (view != null) {
                dialogBinding.llDialog.addView(addChildView());
            }
        }
    }

    public AlertDialogBuilder create() {
        // Each call makes a new dialog and replaces commonDialog, so dismissDialog and
        // isDialogShowing only see the latest one.
        commonDialog = new AlertDialogBuilder(context, R.style.Dialog);
        commonDialog.setContentView(dialogBinding.getRoot());
        // Only the false case is applied; otherwise the dialog keeps its own default.
        if (!canceledOnTouchOutside()) {
            commonDialog.setCanceledOnTouchOutside(false);
        }
        return commonDialog;
    }

    /**
     * 返回子View,供子类继承
     *
     * @return 子View
     */
    public View addChildView() {
        return null;
    }

    /**
     * 子类继承如果不希望触摸Dialog外部区域时Dialog可以取消显示,返回false,否则true
     *
     * @return T: cancel on touch outside
     */
    public boolean canceledOnTouchOutside() {
        return true; 
    }


    public void dismissDialog() {
        // commonDialog is null until create(), so an early call does nothing.
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        return commonDialog != null && commonDialog.isShowing();
    }


    /**
     * 子类去回调
     * @param v view
     */
    @Override
    public void onClick(View v) {
        HCLog.d(TAG, "onClick");
    }

}
