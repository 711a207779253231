package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

/**
 * Opens the hybrid container (GalaxyHybridActivity) for a page or smart program described by a
 * GHConfigModel, the way the container's own router API does.
 */
public final class GalaxyLauncher {
    private static final GalaxyLauncher INSTANCE = new GalaxyLauncher();

    public static GalaxyLauncher getInstance() {
        return INSTANCE;
    }

    public void launch(Activity activity, GHConfigModel configModel) {
        Intent intent = new Intent(activity, GalaxyHybridActivity.class);
        intent.putExtra(GalaxyHybridActivity.CONFIG_MODEL, configModel);
        activity.startActivity(intent);
        ActivityTransitions.applyOpenAnimation(activity);
    }

    /**
     * The model names the smart program (id, path, version, sign), which the container loads.
     */
    public void launchSmartProgram(Activity activity, GHConfigModel configModel) {
        launch(activity, configModel);
    }
}
