package com.ralrerel.hclauncher;

import static com.ralrerel.TestSession.assertShown;
import static com.ralrerel.TestSession.bounds;
import static com.ralrerel.TestSession.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralrerel.TestSession;
import com.ralrerel.hclauncher.databinding.ActivityPagesGuideBinding;
import com.ralrerel.hclauncher.guidepages.GuideActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityStack;
import unnamed.AlertDialogBuilder;
import unnamed.ConsoleConfigManager;
import unnamed.HCLanguage;

/**
 * The launcher as the system starts it: the application starts, the launch chain runs up to the
 * integrity check, the stand-in of the native check refuses and its answer is shown in the quit
 * dialog; nothing behind the check (the micro services, the home page) starts.
 */
@RunWith(RobolectricTestRunner.class)
public class HCLauncherActivityTest {
    private static final String REFUSAL =
        "This copy of the app cannot be verified, so it cannot be used. Please install the official app.";

    @Before
    public void coldStart() {
        // A cold start: no page of an earlier test is still open.
        ActivityStack.getInstance().finishAll();
    }

    @Test
    public void launcherShowsTheRefusalOfTheIntegrityCheck() {
        ActivityController<HCLauncherActivity> controller = Robolectric.buildActivity(HCLauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialogBuilder);
        assertTrue(dialog.isShowing());
        assertTrue(textsOf(dialog).contains(REFUSAL));
        // the common dialog's words stand out from the art drawn behind them
        TestSession.assertReadable(dialog.getWindow().getDecorView());
        // the chain stopped at the check: no page was opened and the launcher stays
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void deepLinkIsHandedOnOnAColdStart() {
        String link = "hwcloudandroid://router/shortcut?appId=authenticator&fromPage=shortcut";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The system finds the page for an outside link through the manifest's filters.
        ResolveInfo page = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(HCLauncherActivity.class.getName(), page.activityInfo.name);
        Robolectric.buildActivity(HCLauncherActivity.class, intent).setup();

        // kept for MainActivity (handlePullUpScheme), which opens it once the app has started
        assertEquals(link, ConsoleConfigManager.getInstance().getRegionId());
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstRunGuideShowsItsTexts() {
        // HomePageInterceptor opens the guide on the first start, behind the integrity check.
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = TestSession.texts(guide);
        assertTrue(shown.toString(), shown.containsAll(List.of("Your console in your pocket",
            "Manage your cloud resources wherever you are.")));
        // Skip with its word; the Get started button only comes on the last page.
        ActivityPagesGuideBinding page = guide.binding;
        assertShown(page.rlSkip);
        assertEquals(List.of("Skip"), TestSession.texts(page.rlSkip));
        assertFalse(page.experienceNowBtn.isShown());

        // Page 2: title and text on the screen, the dots below them, off the top bar.
        page.vpGuide.setCurrentItem(1, false);
        TestSession.idle();
        assertShown(page.tvTitle);
        assertTrue(bounds(page.tvTitle).top >= bounds(page.rlSkip).bottom);
        assertTrue(bounds(page.tvText).bottom <= bounds(page.rlDots).top);
        assertTrue(bounds(page.rlDots).bottom <= page.getRoot().getHeight());

        // The last page: Get started in place of Skip; it ends the guide.
        page.vpGuide.setCurrentItem(2, false);
        TestSession.idle();
        assertFalse(page.rlSkip.isShown());
        assertEquals("Get started", page.experienceNowBtn.buttonText.getText().toString());
        tapShown(page.experienceNowBtn);
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
    }

    private static String textsOf(Dialog dialog) {
        StringBuilder texts = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(android.view.View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
