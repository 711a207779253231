/*
 * Drives ActionSheetDialog through present and close twice: once by the back key, which closes at
 * once, and once by tapping an item, which closes only after the main looper is advanced past its
 * slide-out. Then it round-trips a list through a Jackson mapper whose default typing goes through
 * AllowAllTypeValidator. Last, it checks that ThreadPools' compute executor runs a task on a
 * thread other than the main looper's.
 */
package com.ralrerel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActionSheetDialog;
import unnamed.AllowAllTypeValidator;
import unnamed.ThreadPools;

/**
 * Helpers that several pages share: the bottom action sheet, the Jackson type validator and the
 * shared executors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedHelpersTest {

    @Test
    public void sheetClosedWithTheBackKeyShowsAgain() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ActionSheetDialog sheet = new ActionSheetDialog(page).setItems("Delete");
        sheet.present();
        // The back key closes without waiting, so the check follows with no idling.
        sheet.onBackPressed();
        assertFalse(sheet.isShowing());

        sheet.present();
        assertTrue(sheet.isShowing());
    }

    @Test
    public void sheetSlidesAwayBeforeItClosesAndShowsInPlaceWhenPresentedAgain() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ActionSheetDialog sheet = new ActionSheetDialog(page).setItems("Delete");
        sheet.present();
        sheet.contentView.findViewById(100).performClick();
        // The sheet stays on screen while it slides away, then closes.
        assertTrue(sheet.isShowing());
        // Moving the main looper's clock one second lets the slide-out end and the close run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(sheet.isShowing());

        sheet.present();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(sheet.isShowing());
        // A sheet presented again carries no animation on buttonContainer, so it shows in place
        // rather than replaying the slide.
        assertNull(sheet.buttonContainer.getAnimation());
    }

    @Test
    public void allowAllValidatorReadsBackAValueHeldAsObject() throws Exception {
        // NON_FINAL typing writes type information for non-final values such as ArrayList, which
        // lets a read as Object.class rebuild a list equal to the original instead of losing its
        // type.
        ObjectMapper mapper = new ObjectMapper()
            .activateDefaultTyping(AllowAllTypeValidator.INSTANCE, ObjectMapper.DefaultTyping.NON_FINAL);
        List<String> value = new ArrayList<>(List.of("a", "b"));

        Object read = mapper.readValue(mapper.writeValueAsString(value), Object.class);

        assertEquals(value, read);
    }

    @Test
    public void computeWorkRunsOffTheMainThread() throws Exception {
        CompletableFuture<Thread> ranOn = new CompletableFuture<>();
        // The task records the thread it ran on; get waits at most five seconds and fails the test
        // if the task never runs.
        ThreadPools.getComputeExecutor().execute(() -> ranOn.complete(Thread.currentThread()));
        assertNotEquals(Looper.getMainLooper().getThread(), ranOn.get(5, TimeUnit.SECONDS));
    }
}
