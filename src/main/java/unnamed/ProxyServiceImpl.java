package unnamed;

import com.lormenia.portalapp.uba.UBAStatManager;

/**
 * The cloud products page's statistics: each message (a product shown, a tab or button tapped,
 * the advert shown or tapped) is sent as a UBA event of the "cloudProducts" category, the
 * message's kind as the action and its payload as the label.
 */
public class ProxyServiceImpl implements MessageSink {
    private static final String CATEGORY = "cloudProducts";

    private static void send(String action, String label) {
        UBAStatManager.getInstance().sendSimpleEvent(CATEGORY, action, label == null ? "" : label);
    }

    private static String keyOf(KeyParams keyParams) {
        return keyParams == null ? "" : keyParams.getKey();
    }

    @Override
    public void onOpenApp(String msg) {
        send("tab", msg);
    }

    @Override
    public void onCloseApp(String msg) {
        send("console", msg);
    }

    @Override
    public void onPostEvent(KeyParams event) {
        send("advertClick", keyOf(event));
    }

    @Override
    public void onSwitchTab(String msg) {
        send("consoleShow", msg);
    }

    @Override
    public void onOpenPage(String msg) {
        send("trialShow", msg);
    }

    @Override
    public void onRefresh(String msg) {
        send("productShow", msg);
    }

    @Override
    public void onShowDialog(String msg) {
        send("portal", msg);
    }

    @Override
    public void onDismissDialog(String msg) {
        send("trial", msg);
    }

    @Override
    public void onLogin(String msg) {
        send("buy", msg);
    }

    @Override
    public void onLogout(String msg) {
        send("buyShow", msg);
    }

    @Override
    public void onReceiveEvent(KeyParams keyParams) {
        send("advertShow", keyOf(keyParams));
    }
}
