package com.ralrerel.hcdebug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.dialog.RibbonDialog;
import com.ralrerel.hcdebug.nativewidget.RibbonDialogTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The debug list's ribbon case opens its page by class name; a button there shows the ribbon
 * dialog, which plays its animation until its cancel text closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RibbonDialogTest {
    @Test
    public void ribbonButtonShowsTheDialogAndCancelClosesIt() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.ralrerel.hcdebug.nativewidget.RibbonDialogTestActivity");
        RibbonDialogTestActivity page = Robolectric.buildActivity(RibbonDialogTestActivity.class, intent).setup().get();
        page.findViewById(com.ralrerel.hcdebug.R.id.bt_ribbon_fall).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RibbonDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.custom_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        page.finish();
    }
}
