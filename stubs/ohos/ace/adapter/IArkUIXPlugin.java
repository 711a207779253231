// A stand-in for the ArkUI-X adapter's IArkUIXPlugin (the ArkUI-X engine is not in this build):
// a plug-in that a stage activity names by class; the host registers it when the page starts and
// unregisters it when the page goes.
package ohos.ace.adapter;

public interface IArkUIXPlugin {
    void onRegistry(PluginContext pluginContext);

    void onUnRegistry(PluginContext pluginContext);
}
