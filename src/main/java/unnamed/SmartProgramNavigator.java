package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;

/**
 * Opens the web container's pages. A local template page (a message's detail) opens in
 * GHLocalWebViewActivity, which reads the template from the "local_web_view_model" extra. A smart
 * program opens in the hybrid container on its own page.
 */
public class SmartProgramNavigator {
    private static final SmartProgramNavigator INSTANCE = new SmartProgramNavigator();

    public static SmartProgramNavigator getInstance() {
        return INSTANCE;
    }

    public void openWebViewTemplate(Activity activity, WebViewTemplateModel model) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.ralrerel.hcgalaxy.h5container.GHLocalWebViewActivity");
        intent.putExtra("local_web_view_model", model);
        activity.startActivity(intent);
    }

    public void navigate(Activity activity, GHConfigModel configModel) {
        GalaxyLauncher.getInstance().launchSmartProgram(activity, configModel);
    }
}
