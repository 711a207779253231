/*
 * Helpers for web pages: a JavaScript snippet that reports a page's meta description through
 * alert, and a check of a URL against a login-page pattern from console configuration, run under a
 * one-second limit.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WebPageScripts {

    /**
     * Each description meta tag triggers an alert with the prefix description: followed by its
     * content, and the bare prefix is alerted when content is empty or no tag exists. for-in over
     * the collection also visits properties such as length, which is why name is checked for
     * undefined.
     */
    public static String getDescriptionScript() {
        return "var meta = document.getElementsByTagName('meta');" +
                "var share_desc = '';var hasDesc = false;" +
                "for(i in meta)" +
                "{" +
                "if(typeof meta[i].name!=\"undefined\"&&meta[i].name.toLowerCase()==\"description\"){  share_desc = meta[i].content;hasDesc = true;" +
                "if(share_desc){" +
                "alert(\"description:\"+share_desc) " +
                "} else {" +
                "alert(\"description:\") }" +
                "}};" +
                "if(!hasDesc){" +
                "alert(\"description:\") }";
    }

    /**
     * The match runs on a fresh single-thread executor and is abandoned after one second; a
     * timeout, an interruption or an exception in the match each log and return false, and the
     * executor is shut down on every call.
     */
    public static boolean matchesLoginPageUrl(String url) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Boolean> future = executor.submit(() -> isLoginPageUrl(url));
        String errMessage = "loginWebPageUrlMatch error TimeoutException";
        try {
            return future.get(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            errMessage = "loginWebPageUrlMatch error InterruptedException";
        } catch (ExecutionException e) {
            errMessage = "loginWebPageUrlMatch error ExecutionException";
        } catch (TimeoutException ignored) {
        } finally {
            future.cancel(true);
            executor.shutdownNow();
        }
        HCLog.e("GalaxyUtil", errMessage);
        return false;
    }

    /**
     * Returns false when no configuration or no pattern is set; otherwise StringUtils.matches
     * decides against the configured pattern.
     */
    public static Boolean isLoginPageUrl(String url) throws Exception {
        HCConfigModel mHCConfigModel = ConsoleConfigManager.getInstance().getConfigModel();
        if (mHCConfigModel == null ||
                StringUtils.isEmpty(mHCConfigModel.getLoginWebPageUrlRegex())) {
            return false;
        }

        return StringUtils.matches(url, mHCConfigModel.getLoginWebPageUrlRegex());
    }

}
