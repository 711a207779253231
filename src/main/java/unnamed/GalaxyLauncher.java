package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcfoundation.zip.ZipUtil;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the hybrid container (GalaxyHybridActivity) for a page or smart program described by a
 * GHConfigModel, the way the container's own router API does.
 */
public final class GalaxyLauncher {
    private static final GalaxyLauncher INSTANCE = new GalaxyLauncher();

    private static final String ASSET_PREFIX = "file:///android_asset/";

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
     * The model names the smart program (id, path, version, sign). Its package (the path: a
     * downloaded zip, or a preset one under file:///android_asset/) is unzipped into the app's
     * .SmartProgram folder, the one place the container loads local pages from, and the container
     * opens on the package's index.html. A package that cannot be read or unzipped opens nothing.
     */
    public void launchSmartProgram(Activity activity, GHConfigModel configModel) {
        String path = configModel.getSmartProgramPath();
        File dir = new File(new File(PathManager.getHCloudDir(activity), ".SmartProgram"),
                new File(path).getName().replace(".zip", ""));
        try (InputStream in = path.startsWith(ASSET_PREFIX)
                ? activity.getAssets().open(path.substring(ASSET_PREFIX.length())) : new FileInputStream(path)) {
            if (!ZipUtil.unzip(in, dir.getCanonicalPath())) {
                HCLog.e("GalaxyLauncher", "launchSmartProgram | unzip failed: " + configModel.getSmartProgramID());
                return;
            }
            configModel.setRequestURL("file://" + new File(dir, "index.html").getCanonicalPath());
        } catch (IOException e) {
            HCLog.e("GalaxyLauncher", "launchSmartProgram | package not readable: " + configModel.getSmartProgramID());
            return;
        }
        launch(activity, configModel);
    }
}
