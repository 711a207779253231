/*
 * Forwards feedback results to EventReporter: failures as click events with code and message,
 * successes as expose events with an empty code.
 */
package unnamed;

/**
 * 上报搜索广告的点击和曝光事件
 */
public class SearchAdvertReporter implements FeedbackListener {
    @Override
    public void onFailure(String resultCode, String resultMsg) {
        EventReporter.getInstance().report("", "search_advert", "click", resultCode, resultMsg);
    }

    @Override
    public void onSuccess(String resultMsg) {
        EventReporter.getInstance().report("", "search_advert", "expose", "", resultMsg);
    }
}
