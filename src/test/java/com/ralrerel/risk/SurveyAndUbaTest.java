/*
 * Drives the survey dialog and the statistics SDK against the backend recorder that the class
 * starts once and stops after all its tests. The kit helper builds each question model, and posts
 * picks this survey's saves out of every request the recorder has kept. Each survey test shows a
 * dialog, idles the main looper so it attaches, and finds it by tag. It then taps the rating or
 * score views and submits, checking toasts and posts. The UBA test shares the static
 * UBAStatManager singleton and the report store, so it clears their state first and measures
 * uploads against a baseline taken before it sends.
 */
package com.ralrerel.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.edata.config.SDKConstant;
import com.lormenia.portalapp.nps.itemview.ScoreKitItem;
import com.lormenia.portalapp.nps.itemview.StarKitItem;
import com.lormenia.portalapp.nps.model.NpsDataModel;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.nps.model.NpsTagDataModel;
import com.lormenia.portalapp.nps.model.NpsTagShowData;
import com.lormenia.portalapp.nps.model.NpsTypeEnum;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.NpsCallback;
import unnamed.NpsDialog;
import unnamed.NpsKitDispatcher;
import unnamed.NpsListener;
import unnamed.NpsManager;
import unnamed.ReportInfo;
import unnamed.ReportStorage;
import unnamed.SessionState;
import unnamed.StatInfo;
import unnamed.UbaInitTask;

/**
 * NPS survey and UBA events: the survey, shown over the current page, refuses to submit while the
 * required rating is missing, then posts the answers to /v1/mservice/voc/save-survey of the
 * backend stand-in; after the statistics SDK is started (UbaInitTask), an event is stored in
 * edata.db and the SDK's report timer uploads it to the collector (the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyAndUbaTest {
    /**
     * posts compares request paths with equals, so only requests to exactly this path count as
     * survey saves.
     */
    private static final String PATH = "/v2/rest/cbc/cbcappserver/v1/mservice/voc/save-survey";

    @BeforeClass
    public static void startBackend() throws IOException {
        // The recorder keeps requests across all tests of the class, so the helpers below filter
        // by survey id or compare against counts taken before the action.
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    /**
     * The type is stored as the enum's typeValue. The tests expect the first kit of a model to
     * become child 0 of the dialog's llParent.
     */
    private static NpsItemDataModel kit(NpsTypeEnum type, String questionId, String title, boolean required) {
        NpsItemDataModel kit = new NpsItemDataModel();
        kit.setType(type.typeValue());
        kit.setQuestionId(questionId);
        kit.setTitle(title);
        kit.setRequired(required);
        return kit;
    }

    private static List<BackendStub.Recorded> posts(String surveyId) {
        // This is a substring match on the body, so each test uses its own survey id ("survey-1",
        // "survey-2") to keep its saves apart from the other's.
        return BackendStub.requests().stream().filter(r -> r.path.equals(PATH) && r.body.contains(surveyId))
            .collect(Collectors.toList());
    }

    @Test
    public void tagGroupFollowsTheLastScopeHoldingTheScore() {
        NpsTagDataModel low = new NpsTagDataModel();
        low.setScope(List.of(1, 2));
        low.setTitle("What went wrong?");
        low.setTags(List.of("slow"));
        NpsTagDataModel high = new NpsTagDataModel();
        high.setScope(List.of(2, 3));
        high.setTitle("What did you like?");
        high.setTags(List.of("fast"));
        // Score 2 lies in both scopes, [1, 2] and [2, 3], and the later group "high" is the one
        // returned. Score 1 lies only in "low", so its tags ["slow"] come back.
        NpsTagShowData shown = NpsKitDispatcher.findTagShowData(List.of(low, high), 2);
        assertEquals("What did you like?", shown.getTitle());
        assertEquals(List.of("slow"), NpsKitDispatcher.findTagShowData(List.of(low, high), 1).getTags());
        // A score outside every scope still yields show data, with an empty tag list rather than
        // null.
        assertTrue(NpsKitDispatcher.findTagShowData(List.of(low, high), 5).getTags().isEmpty());
    }

    @Test
    public void surveyIsPostedOnceTheRequiredRatingIsGiven() throws InterruptedException {
        // setup takes the activity through to resumed, so the dialog fragment can be added to it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NpsDataModel model = new NpsDataModel();
        model.setTitle("How was the service?");
        model.setSubmitStr("Submit");
        model.setSurveyId("survey-1");
        model.setServiceId("ecs");
        model.setContactId("contact-ecs");
        model.setKits(List.of(kit(NpsTypeEnum.STARKIT, "q1", "Rate the service", true),
            kit(NpsTypeEnum.INPUTKIT, "q2", "Anything else?", false)));
        // As the web container's evaluation menu builds the listener.
        NpsListener listener = new NpsListener("official", false, "1.0", "cookie",
            SessionState.getInstance().getToken() + "/v2/rest/cbc/cbcappserver");
        NpsManager.show(activity, model, listener, new NpsCallback("device", "", "user", "session"), null);
        // Running the queued main-thread work lets the dialog's fragment transaction complete
        // before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        NpsDialog dialog = (NpsDialog) activity.getFragmentManager().findFragmentByTag("investigation");

        // Submitting without the required rating is refused.
        dialog.binding.btnNpsSubmit.performClick();
        // The refusal shows only as a toast, and nothing reaches the save endpoint.
        assertEquals("Please rate", ShadowToast.getTextOfLatestToast());
        assertTrue(posts("survey-1").isEmpty());

        // The star kit was the first kit, so it is child 0. Child index 3 of the rating bar is the
        // fourth star.
        StarKitItem stars = (StarKitItem) dialog.binding.llParent.getChildAt(0);
        ((ViewGroup) stars.binding.ratingBar).getChildAt(3).performClick();
        // A rating of 4 is labelled "Satisfied", and it is later sent as answer "4".
        assertEquals("Satisfied", String.valueOf(stars.binding.messageText.getText()));
        // The real-name module's star item (auth_item_star_bar) holds the same rating bar.
        com.lormenia.portalapp.realnameauth.nps.itemview.StarKitItem authStars =
            new com.lormenia.portalapp.realnameauth.nps.itemview.StarKitItem(activity);
        ((ViewGroup) authStars.findViewById(com.lormenia.portalapp.realnameauth.R.id.sbv_bar)).getChildAt(3).performClick();
        // The real-name module's item maps the same fourth star to rating 4 with the same label.
        assertEquals(4f, authStars.rating, 0f);
        assertEquals("Satisfied", String.valueOf(authStars.messageView.getText()));
        Thread.sleep(900);
        dialog.binding.btnNpsSubmit.performClick();
        // This polls up to 300 times at 10 ms, about 3 s, and idles the main looper each time. The
        // thank-you toast appears only after the save has completed.
        for (int i = 0; i < 300 && !"Thank you for your feedback.".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<BackendStub.Recorded> posts = posts("survey-1");
        // There is exactly one save: the first click was refused, so only the second posted.
        assertEquals(1, posts.size());
        assertTrue(posts.get(0).body, posts.get(0).body.contains("\"question_id\":\"q1\""));
        assertTrue(posts.get(0).body.contains("\"answer\":\"4\""));
        assertTrue(posts.get(0).body.contains("\"survey_id\":\"survey-1\""));
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
        // After a successful submit, the manager keeps no listener.
        assertNull(NpsManager.getFirstListener());
    }

    @Test
    public void requiredScoreIsAnsweredByTouchingItsNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NpsDataModel model = new NpsDataModel();
        model.setTitle("How likely are you to recommend us?");
        model.setSubmitStr("Submit");
        model.setSurveyId("survey-2");
        model.setKits(List.of(kit(NpsTypeEnum.SCOREKIT, "q9", "Your score", true)));
        NpsListener listener = new NpsListener("official", false, "1.0", "cookie",
            SessionState.getInstance().getToken() + "/v2/rest/cbc/cbcappserver");
        NpsManager.show(activity, model, listener, new NpsCallback("device", "", "user", "session"), null);
        shadowOf(Looper.getMainLooper()).idle();
        NpsDialog dialog = (NpsDialog) activity.getFragmentManager().findFragmentByTag("investigation");
        // The single score kit is child 0. In its numberLayout the child index equals the number
        // shown, as the assertion on child 9 checks.
        ScoreKitItem score = (ScoreKitItem) dialog.binding.llParent.getChildAt(0);
        View nine = score.binding.numberLayout.getChildAt(9);
        assertEquals("9", String.valueOf(((TextView) nine).getText()));

        // The user touches the number 9 and lets go: the required score is answered.
        float x = nine.getLeft() + nine.getWidth() / 2f;
        // Both events go to the layout, not to the child, at the horizontal middle of number 9 and
        // y 5. It is the DOWN-then-UP pair that selects the number.
        score.binding.numberLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        score.binding.numberLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        dialog.binding.btnNpsSubmit.performClick();
        // This waits until the save for survey-2 has been recorded.
        TestSession.waitFor(() -> !posts("survey-2").isEmpty());
        BackendStub.Recorded post = posts("survey-2").get(0);
        assertTrue(post.body, post.body.contains("\"question_id\":\"q9\""));
        assertTrue(post.body.contains("\"answer\":\"9\""));
    }

    private static StatInfo event(String category) {
        // Only the category differs between events; storedEvents finds them by it.
        StatInfo info = new StatInfo();
        info.setPosition("");
        info.setCategory(category);
        info.setAction("click");
        info.setLabel("");
        info.setValue("success");
        return info;
    }

    private static List<String> storedEvents(String category) {
        // This reads the stored event reports and keeps those whose content holds "EC=" followed
        // by the category. It is a substring match.
        return ReportStorage.queryReports(SDKConstant.ReportType.EventInfo.getValue()).stream()
            .map(ReportInfo::getContent).filter(c -> c.contains("EC=" + category)).collect(Collectors.toList());
    }

    private static long uploads() {
        // This counts every appevent upload the recorder has seen since it started, including
        // those from earlier tests, so callers compare it with a baseline.
        return BackendStub.requests().stream().filter(r -> r.path.equals("/edata/sdk/appevent")).count();
    }

    @Test
    public void eventIsStoredThenUploadedToCollector() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        UBAStatManager.getInstance().reset();
        // The app start of an earlier test (the process outlives its Application) left its tracker.
        UBAStatManager.getInstance().tracker = null;
        // Sent before the SDK is started: dropped.
        UBAStatManager.getInstance().sendEvent(event("BeforeInit_click"));

        // The baseline is taken after init, so only uploads made after this point raise the count.
        new UbaInitTask().init(app);
        long uploaded = uploads();
        UBAStatManager.getInstance().sendEvent(event("Questionnaire_submit"));
        List<String> stored = storedEvents("Questionnaire_submit");
        assertEquals(1, stored.size());
        assertTrue(stored.get(0), stored.get(0).contains("AK=mapp"));
        // The event sent before init was dropped, not held for later storage.
        assertTrue(storedEvents("BeforeInit_click").isEmpty());

        // The report timer sends the stored events; they leave the store once the collector
        // answered 200.
        for (int i = 0; i < 100 && !storedEvents("Questionnaire_submit").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(storedEvents("Questionnaire_submit").isEmpty());
        assertTrue(uploads() > uploaded);
        BackendStub.Recorded upload = BackendStub.requests().stream()
            .filter(r -> r.path.equals("/edata/sdk/appevent")).reduce((a, b) -> b).get();
        assertEquals("POST", upload.method);
        // The upload body is sent gzip-compressed. The header key is read in the letter case the
        // recorder stored.
        assertEquals("gzip", upload.headers.get("Content-encoding").get(0));
    }
}
