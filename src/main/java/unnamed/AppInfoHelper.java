package unnamed;

import android.os.Environment;

import com.lormenia.portalapp.log.HCLog;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The test switches that the debug assistant (AssistantActivity) saves in
 * mapp/conf/config.properties on the external storage: gray release (IS_GRAY "1") and HTTPS
 * capture, trusting every certificate (IS_OPEN_TLS "true"). Without that file both are off.
 */
public final class AppInfoHelper {
    private AppInfoHelper() {
    }

    public static boolean isGrayEnabled() {
        return "1".equals(readConfig().getProperty("IS_GRAY"));
    }

    public static boolean isHttpsDebug() {
        return "true".equals(readConfig().getProperty("IS_OPEN_TLS"));
    }

    private static Properties readConfig() {
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(
                Environment.getExternalStorageDirectory() + "/mapp/conf/config.properties")) {
            props.load(in);
        } catch (IOException e) {
            HCLog.i("AppInfoHelper", "no assistant config");
        }
        return props;
    }
}
