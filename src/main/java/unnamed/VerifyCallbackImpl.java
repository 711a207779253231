/*
 * Turns each verify callback into an analytics event. Five callbacks send a fixed event name
 * through EventReporter with an empty position and an "expose" or "click" action. onCodeReceived
 * instead builds a UBA "back" click.
 */
package unnamed;

/**
 * 消息中心打点
 */
public class VerifyCallbackImpl implements VerifyCallback {

    /**
     * 上报 message_delete 曝光
     */
    @Override
    public void onFinish() {
        EventReporter.getInstance().report("", "message_delete", "expose", null, null);
    }

    /**
     * 上报 message_delete_confirm 点击
     */
    @Override
    public void onStart() {
        EventReporter.getInstance().report("", "message_delete_confirm", "click", null, null);
    }

    /**
     * 上报返回点击
     */
    @Override
    public void onCodeReceived(String reason) {
        // Only this callback goes through UBAStatManager, so it lands in that event stream; the
        // reason passed in is its only varying field, sent as the label.
        StatInfo ubaStatInfo = new StatInfo();
        ubaStatInfo.setPosition("");
        ubaStatInfo.setCategory("back");
        ubaStatInfo.setAction("click");
        ubaStatInfo.setLabel(reason);
        ubaStatInfo.setValue("");
        com.lormenia.portalapp.uba.UBAStatManager.getInstance().sendEvent(ubaStatInfo);

    }

    /**
     * 上报 message_more_clear 曝光
     */
    @Override
    public void onCancel() {
        EventReporter.getInstance().report("", "message_more_clear", "expose", null, null);

    }

    /**
     * 上报 message_more_clear_confirm 点击
     */
    @Override
    public void onTimeout() {
        EventReporter.getInstance().report("", "message_more_clear_confirm", "click", null, null);

    }

    /**
     * 上报 message_more 点击
     */
    @Override
    public void onError() {
        EventReporter.getInstance().report("", "message_more", "click", null, null);
    }

}
