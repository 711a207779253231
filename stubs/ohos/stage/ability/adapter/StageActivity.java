// A stand-in for the ArkUI-X adapter's StageActivity (the ArkUI-X engine is not in this build):
// the Android activity that hosts one ArkUI instance. It keeps the bridges of its page and, on
// create, makes and registers the plug-ins named by class with addPlugin; there is no ArkUI
// runtime, so the page's view is an empty frame.
package ohos.stage.ability.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ohos.ace.adapter.IArkUIXPlugin;
import ohos.ace.adapter.PluginContext;
import ohos.ace.adapter.capability.bridge.BridgeManager;

public class StageActivity extends Activity {
    private static final String TAG = "StageActivity";

    private final BridgeManager bridgeManager = new BridgeManager();

    private final List<String> pluginNames = new ArrayList<>();

    private final List<IArkUIXPlugin> plugins = new ArrayList<>();

    private PluginContext pluginContext;

    private String instanceName;

    public void addPlugin(String pluginClassName) {
        pluginNames.add(pluginClassName);
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public BridgeManager getBridgeManager() {
        return bridgeManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pluginContext = new PluginContext(this, bridgeManager);
        for (String name : pluginNames) {
            try {
                IArkUIXPlugin plugin = (IArkUIXPlugin) Class.forName(name).getDeclaredConstructor().newInstance();
                plugin.onRegistry(pluginContext);
                plugins.add(plugin);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.e(TAG, "plugin not loaded: " + name, e);
            }
        }
        setContentView(new FrameLayout(this));
    }

    @Override
    protected void onDestroy() {
        for (IArkUIXPlugin plugin : plugins) {
            plugin.onUnRegistry(pluginContext);
        }
        plugins.clear();
        super.onDestroy();
    }
}
