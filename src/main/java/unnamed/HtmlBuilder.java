/*
 * Reads an HTML template from app assets, swaps caller content into its placeholder and hands the
 * result to a listener on the calling thread. The shared instance holds no state, so any caller
 * can use it.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HtmlBuilder {
    public static volatile HtmlBuilder instance;
    public static final Object lock = new Object();

    public static HtmlBuilder getInstance()
    {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HtmlBuilder();
                }
            }
        }
        return instance;
    }

    public void buildHtml(Context context, String path, String content, HtmlBuildListener listener)
    {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = context.getResources().getAssets().open(path);
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                // readLine drops line terminators, so the template's lines are joined without
                // breaks.
                stringBuilder.append(line);
            }
            StringHolder htmlContent = new StringHolder();
            String streamResult = stringBuilder.toString();
            // An empty asset leaves the holder without a value, yet the listener is still called
            // with it.
            if (!StringUtils.isEmpty(streamResult)) {
                // Every placeholder occurrence is replaced; a null content throws here, so the
                // exception path logs a warning and the listener is not called.
                htmlContent.setValue(streamResult.replace("{{{content}}}", content));
            }
            if (listener != null) {
                listener.onHtmlBuilt(htmlContent);
            }
        } catch (Exception e) {
            HCLog.w("HtmlBuild", "build with html file path exception");
        } finally {
            CloseUtils.closeStream(inputStream);
            CloseUtils.closeReader(inputStreamReader);
            CloseUtils.closeReader(bufferedReader);
        }
    }
}
