/*
 * Debug screen whose two buttons each build and show a RibbonDialog from a different JSON asset
 * name. The two calls differ in the animation file, and in whether a window animation style is
 * passed: the falling variant passes null there, and the explosion variant passes
 * RibbonDialogAnimation.
 */
package com.ralrerel.hcdebug.nativewidget;

import android.view.View;

import com.ralrerel.hcdebug.R;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import com.ralrerel.hccommonui.dialog.RibbonDialog;

public class RibbonDialogTestActivity extends HCBaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_ribbon_dialog_test;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        view.findViewById(R.id.bt_ribbon_fall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap constructs a new dialog and shows it, and nothing here dismisses an
                // earlier one, so quick repeated taps can open several dialogs.
                RibbonDialog dialog = new RibbonDialog("ribbon_falling.json",
                        1,
                        null,RibbonDialogTestActivity.this,R.style.RibbonDialog);
                dialog.show();
            }
        });
        view.findViewById(R.id.bt_ribbon_explose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RibbonDialog dialog = new RibbonDialog("ribbon_explose.json",
                        1,
                        R.style.RibbonDialogAnimation,RibbonDialogTestActivity.this,R.style.RibbonDialog);
                dialog.show();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public String getTAG() {
        return "RibbonDialogTestActivity";
    }
}
