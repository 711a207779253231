/*
 * Shows a floating personalized-recommendation prompt over an activity's content and hides it when
 * the user closes it or turns recommendation on. addToActivity attaches the view and reads the
 * config flag. A one-shot layout listener then positions the view, makes it GONE and calls
 * showRecommendView, which reveals it only for a logged-in user with recommendation off and
 * RecommendTimeUtils reporting expiry. A loginNotice listener re-fetches the server switch and
 * runs the same check again. The recommendEnabled flag and the attached view are shared by all
 * these paths.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcwidget.recommend.RecommendFloatingView;
import com.ralrerel.hcwidget.recommend.RecommendResultModel;

public class RecommendViewManager implements RecommendCallback {
    /**
     * volatile so that a thread seeing a non-null instance in the unsynchronized first check also
     * sees a fully constructed object.
     */
    private volatile static RecommendViewManager instance;

    private static final Object lock = new Object();
    /**
     * Starts as true, so nothing is shown until the config flag or the server switch sets it to
     * false.
     */
    private boolean recommendEnabled = true;
    private RecommendFloatingView recommendFloatingView;
    private Activity activity;

    /**
     * The listener is registered on each construction; getInstance creates a single instance
     * through double-checked locking on lock.
     */
    public RecommendViewManager(){
        registerLoginListener();
    }

    public static RecommendViewManager getInstance(){
        if (instance == null){
            synchronized (lock){
                if (instance == null){
                    instance = new RecommendViewManager();
                }
            }
        }
        return instance;
    }

    private void fetchRecommendStatus() {
        // Without a live activity the server query is skipped and recommendEnabled keeps its
        // previous value; onFailure also leaves it unchanged.
        if (!ActivityUtils2.isActivityAlive(activity)){
            HCLog.e("RecommendViewManager","getRecommendStatus activity is empty !!!");
            return;
        }
        RecommendSwitchApi.fetchSwitchStatus(activity, new RecommendResultCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    RecommendResultModel recommendResultBody = (RecommendResultModel) result;
                    // Only a switch status of exactly 1 counts as enabled; any other value allows
                    // the prompt to show if the remaining checks in showRecommendView pass.
                    recommendEnabled = 1 == recommendResultBody.getSwitchStatus();
                    showRecommendView();
                }
            }
        });
    }

    private void registerLoginListener() {
        // re-query the recommend switch whenever the login state changes
        EventListener s = new EventListener() {
            @Override
            public void update(String event) {
                fetchRecommendStatus();
            }
        };
        ListenerRegistry2.getInstance().addListener("loginNotice", s);
    }

    /**
     * whether the user has already enabled personalized recommendation
     *
     * @return boolean
     */
    public boolean isRecommendEnabled(){
        return recommendEnabled;
    }
    /**
     * set whether the user has enabled personalized recommendation
     */
    public void setRecommendEnabled(boolean recommendEnabled) {
        this.recommendEnabled = recommendEnabled;
    }

    /**
     * addView recommend View
     *
     * @param activity
     */
    public void addToActivity(Activity activity) {
        HCLog.d("RecommendViewManager", "add !!!!!");
        this.activity = activity;
        // android.R.id.content is the window's content container, cast to FrameLayout so the
        // floating view can be layered over the activity's own views.
        final FrameLayout decorView = getDecorView(activity);
        recommendFloatingView = new RecommendFloatingView(activity);
        recommendFloatingView.setRecommendCallBack(this);
        RelativeLayout rootRelative = recommendFloatingView.getRootRelative();
        // The layout listener is registered before addView so that it catches the first layout
        // pass of the newly added view.
        viewTreeObserver(rootRelative);
        decorView.addView(recommendFloatingView);
        // This assignment runs synchronously, before the layout callback, so the showRecommendView
        // call triggered by that first layout sees the config flag. A null config leaves the
        // previous value, and for logged-out users the flag is not touched.
        if (UserDataCenter.getInstance().isLoggedIn()){
            HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
            if (configModel == null){
                HCLog.e("RecommendViewManager", "addView ,config data  is  empty !!");
                return ;
            }
            recommendEnabled = configModel.getRecommendFlag() == 1;
        }
    }

    private void viewTreeObserver(RelativeLayout rootRelative) {
        rootRelative.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Offset example: a floating view 2000 px tall with an inner layout 400 px
                        // tall gets Y = 1600. The view is then forced to GONE and
                        // showRecommendView decides whether to reveal it. The listener removes
                        // itself, so this runs only once per attached view.
                        final int relativeHeight = rootRelative.getMeasuredHeight();
                        final int y = recommendFloatingView.getMeasuredHeight();
                        recommendFloatingView.setY(y - relativeHeight);
                        recommendFloatingView.setVisibility(View.GONE);
                        rootRelative.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        showRecommendView();
                    }
                });
    }

    /**
     * obtain the background layout of the current interface
     * @param activity current activity
     * @return Content Background Layout
     */
    private FrameLayout getDecorView(Activity activity) {
        return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * The animation moves the view down by its own full height over 600 ms, and setFillAfter keeps
     * it at the end position once finished.
     */
    private Animation createSlideDownAnimation() {
        Animation slideDownAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        slideDownAnim.setDuration(600L);
        slideDownAnim.setFillAfter(true);
        return slideDownAnim;
    }

    @Override
    public void onClose() {
        // A view that is already hidden neither sends the close statistic nor runs the hide again,
        // so repeated clicks record a single close.
        if (recommendFloatingView.getVisibility() == View.GONE) {
            HCLog.d("RecommendViewManager", "closeClick recommendFloatingView ha alaryed gone");
            return;
        }
        StatInfo event = new StatInfo();
        event.setCategory("PersonalizedRecommendation_close");
        event.setAction("click");
        UBAStatManager.getInstance().sendEvent(event);
        hideRecommendView();
    }

    @Override
    public void onSubmit(HCSubmitButton submitButton) {
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.e("RecommendViewManager", "activity is not isActivityValid !!!");
            return;
        }
        if (recommendFloatingView.getVisibility() == View.GONE) {
            HCLog.d("RecommendViewManager", "view is gone ,can not click ");
            return;
        }
        // Loading is stopped in both callbacks; on failure the prompt stays visible and
        // recommendEnabled is unchanged.
        submitButton.startLoading(activity);
        StatInfo event = new StatInfo();
        event.setCategory("PersonalizedRecommendation_permit");
        event.setAction("click");
        UBAStatManager.getInstance().sendEvent(event);
        RecommendResultCallback start = new RecommendResultCallback() {
            @Override
            public void onFailure() {
                submitButton.stopLoading(activity);
            }

            @Override
            public void onSuccess(Object result) {
                submitButton.stopLoading(activity);
                ToastUtils.show(HCLanguage.getString("m_privacy_open_recommend"));
                recommendEnabled = true;
                hideRecommendView();
            }
        };
        // Asks the server to turn the switch on; only success sets the flag to true and hides the
        // prompt.
        RecommendSwitchApi.updateSwitch(activity,true,start);
    }

    /**
     * hide recommend View
     */
    public void hideRecommendView() {
        HCLog.d("RecommendViewManager","hideRecommendView !!!");
        if (recommendFloatingView == null) {
            HCLog.d("RecommendViewManager","RecommendViewManager not add View !!!");
            return;
        }

        HCLog.d("RecommendViewManager","recommendFloatingView.getVisibility() == View.GONE = " + (recommendFloatingView.getVisibility() == View.GONE));

        if (recommendFloatingView.getVisibility() == View.GONE) {
            HCLog.d("RecommendViewManager","recommendFloatingView has already gone");
            return;
        }
        // Visibility is set to GONE before the slide-down animation starts.
        recommendFloatingView.setVisibility(View.GONE);
        recommendFloatingView.startAnimation(createSlideDownAnimation());
        // Records the hide time through RecommendTimeUtils; showRecommendView checks
        // RecommendTimeUtils.isRecommendExpired before it shows the prompt again.
        RecommendTimeUtils.saveRecommendEndTime(DateUtils.getCurrentTime());
    }

    /**
     * display recommend View
     */
    private void showRecommendView() {
        HCLog.d("RecommendViewManager","showRecommendView !!!");
        // The checks run in order: logged in, recommendation still off, RecommendTimeUtils expiry,
        // view attached. Any failing check leaves visibility unchanged.
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            HCLog.d("RecommendViewManager", "not login !!");
            return;
        }
        if (recommendEnabled) {
            HCLog.d("RecommendViewManager", "has open recommend !!!");
            return;
        }
        if (!RecommendTimeUtils.isRecommendExpired()) {
            HCLog.d("RecommendViewManager","not alive time !!");
            return;
        }

        if (recommendFloatingView == null) {
            HCLog.d("RecommendViewManager","RecommendViewManager not add View !!!");
            return;
        }
        // The expose statistic is sent only on a change to VISIBLE, so repeated calls while the
        // prompt is shown count once.
        if (recommendFloatingView.getVisibility() == View.VISIBLE) {
            HCLog.d("RecommendViewManager","recommendFloatingView is show !");
        } else {
            recommendFloatingView.setVisibility(View.VISIBLE);
            final StatInfo event = new StatInfo();
            event.setCategory("PersonalizedRecommendation");
            event.setAction("expose");
            UBAStatManager.getInstance().sendEvent(event);
        }
    }
}
