package com.ralrerel.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ActionSheetDialog;

/**
 * Helpers that several pages share: the bottom action sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedHelpersTest {

    @Test
    public void sheetClosedWithTheBackKeyShowsAgain() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ActionSheetDialog sheet = new ActionSheetDialog(page).setItems("Delete");
        sheet.present();
        sheet.onBackPressed();
        assertFalse(sheet.isShowing());

        sheet.present();
        assertTrue(sheet.isShowing());
    }
}
