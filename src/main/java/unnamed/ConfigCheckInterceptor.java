package unnamed;

import com.lormenia.portalapp.log.HCLog;

/**
 * Makes sure the bundled cloud config is loaded before the launch goes on. The application loads
 * it at start; when it is still missing here (nothing was read), it is loaded once more.
 */
public class ConfigCheckInterceptor implements PageInterceptor {
    private static final String TAG = "ConfigCheckInterceptor";

    @Override
    public void intercept(InterceptorContext context) {
        if (CloudConfig.getInstance().urlMap == null) {
            HCLog.i(TAG, "cloud config not loaded, load it");
            CloudConfig.getInstance().loadConfig(context.getActivity().getApplicationContext());
        }
        context.proceed();
    }
}
