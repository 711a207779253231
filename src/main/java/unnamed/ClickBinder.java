/*
 * Wires a view's click to a routing step: bindClick installs a debounced listener, and each
 * accepted click runs handleClick, which packs the item, label, the host's selector and the host
 * itself into a ConfigHolder3, optionally sends a usage event, and then hands the holder to the
 * host's router.
 */
package unnamed;

import android.view.View;

import com.lormenia.portalapp.uba.UBAStatManager;

public class ClickBinder {

    public static ClickBinder instance = null;

    public static synchronized ClickBinder getInstance() {
        if (instance == null) {
            instance = new ClickBinder();
        }
        return instance;
    }

    public void bindClick(View view, final String label, final ConsoleItem consoleItem, final ActivityHost activityHost, StatInfo statInfo) {
        view.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                handleClick(label, consoleItem, activityHost, statInfo);
            }
        });
    }

    public void handleClick(String label, ConsoleItem item, ActivityHost host, StatInfo staInfo) {
        ConfigHolder3 configHolder = new ConfigHolder3();
        configHolder.setSource(item);
        configHolder.setLabel(label);
        configHolder.setHandler(host.getSelector());
        configHolder.setOptions(host);
        // The usage event is sent before routing, and only when stat info is supplied.
        if (staInfo != null) {
            UBAStatManager.getInstance().sendEvent(staInfo);
        }
        host.getRouter().handle(configHolder);
    }
}
