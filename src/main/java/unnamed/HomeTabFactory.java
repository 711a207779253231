package unnamed;

import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.log.HCLog;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the fragment shown under a bottom tab, by the tab's application id. The tab pages live
 * in their own feature modules, so they are loaded by class name, the way MainActivity loads the
 * debug list; a module that is not in the app gives no fragment and its tab shows no page.
 */
public class HomeTabFactory {
    private static final String TAG = "HomeTabFactory";

    private static final String ACTIVITY_BAR = "activityBar";

    private static final Map<String, String> TAB_FRAGMENTS = new HashMap<>();

    static {
        TAB_FRAGMENTS.put("homePage", "com.ralrerel.hchomepage.HCRXHomeFragment");
        TAB_FRAGMENTS.put("console", "com.ralrerel.hcconsole.console.fragment.HCConsoleFragment");
        TAB_FRAGMENTS.put("mine", "com.ralrerel.hcmine.ui.HCRXMineFragment");
        TAB_FRAGMENTS.put(ACTIVITY_BAR, "com.ralrerel.hcgalaxy.activitysbar.HCRXActivitysBarFragment");
    }

    /**
     * The study page comes from the FragmentProvider that the study micro service registers. The
     * activity tab is a web page: its fragment is made for the tab's request url. Null is
     * returned for unknown ids and for pages that cannot be created.
     */
    public static Fragment createFragment(String id, String requestUrl) {
        if ("study".equals(id)) {
            FragmentProvider provider = DiModuleController.getInstance().getAdapter(FragmentProvider.class);
            return provider == null ? null : provider.getFragment();
        }
        String className = TAB_FRAGMENTS.get(id);
        if (className == null) {
            HCLog.w(TAG, "no fragment for tab " + id);
            return null;
        }
        try {
            Class<?> fragmentClass = Class.forName(className);
            Object fragment = ACTIVITY_BAR.equals(id)
                    ? fragmentClass.getMethod("newInstance", String.class).invoke(null, requestUrl)
                    : fragmentClass.newInstance();
            return CastUtils.castOrNull(fragment, Fragment.class);
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException
                 | NoSuchMethodException | InvocationTargetException e) {
            HCLog.e(TAG, "create tab fragment failed: " + id);
            return null;
        }
    }

    /**
     * A rebuilt tab keeps its existing fragment, so a changed page address of the activity tab is
     * handed to that fragment here.
     */
    public static void register(String id, String requestUrl) {
        if (ACTIVITY_BAR.equals(id) && !StringUtils.isEmpty(requestUrl)) {
            ListenerRegistry2.getInstance().dispatchUpdate("refresh_activity_bar_url", requestUrl);
        }
    }
}
