/*
 * Callback interface for app-level messages. Most callbacks take a string; posted and received
 * events take KeyParams.
 */
package unnamed;

public interface MessageSink {

    void onOpenApp(String msg);

    void onCloseApp(String msg);

    void onPostEvent(KeyParams event);

    void onSwitchTab(String msg);

    void onOpenPage(String msg);

    void onRefresh(String msg);

    void onShowDialog(String msg);

    void onDismissDialog(String msg);

    void onLogin(String msg);

    void onLogout(String msg);

    void onReceiveEvent(KeyParams keyParams);

}
