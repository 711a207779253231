/*
 * Keeps the default search keyword current. init saves the context, refreshes the search cache and
 * registers a listener that calls fetchConfig once SearchTabConfig has finished loading. It then
 * starts a timer. A fetched config goes to HCSearchRepository, is saved to DataCenter and is
 * dispatched under the key "defaultSearchKeyword". Each timer tick posts a message to the handler,
 * which dispatches the next hot word under that same key. init has to run before fetchConfig so
 * that the context field is set when the request is launched.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchConfigDO;

import java.util.Timer;
import java.util.TimerTask;

public final class SearchConfigManager {

    /**
     * Counts the hot words dispatched so far. It is taken modulo the list length so the rotation
     * wraps: with an index of 5 and 3 hot words, hotKeywords[2] is picked.
     */
    public int keywordIndex = 0;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * builds the singleton. The timer thread only sends messages to it, which means the repository
     * lookup and the dispatch run on that Looper's thread.
     */
    public Handler handler =
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                HCSearchRepository service = ServiceRegistry3.getService(HCSearchRepository.class);
                if (service == null) {
                    HCLog.i(TAG, "no hcSearchConfigInfo");
                    return;
                }
                String[] hotKeywords = service.getHotWords();
                if (hotKeywords == null || hotKeywords.length == 0) {
                    HCLog.i(TAG, "no hotKeywords");
                    return;
                }
                String currentKey = hotKeywords[keywordIndex % hotKeywords.length];
                if (StringUtils.isEmpty(currentKey)) {
                    HCLog.i(TAG, "no currentKey!");
                    return;
                }
                HCLog.i(TAG, "notify, timerNumber:" + keywordIndex);
                ListenerRegistry2.getInstance().dispatchUpdate("defaultSearchKeyword", currentKey);
                // The index is advanced only after a successful dispatch. A missing repository, an
                // empty list or an empty key leaves it unchanged, so the same slot is tried again
                // on the next tick.
                keywordIndex++;
            }
        };

    public Context context;
    private static final String TAG = "SEARCH_HCSearchConfigManager";
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, which is thirty minutes between rotations.
     */
    private static final long PERIOD = 30 * 60 * 1000L;

    public static class SingletonHolder {
        public static final SearchConfigManager INSTANCE = new SearchConfigManager();
    }

    public static SearchConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final void fetchConfig() {
        ShareLauncher hcRestClient = ServiceRegistry3.getService(ShareLauncher.class);
        if (hcRestClient == null) {
            HCLog.e(TAG, "no rest client");
            return;
        }
        HCLog.i(TAG, "get config");
        hcRestClient.launch(
            context,
            SearchTabConfig.getConfigUrl(),
            new SearchCallback2() {
                @Override
                public void onSearch(String errorCode, String errorMsg) {
                    HCLog.w(TAG, "failed:" + errorCode);
                }

                @Override
                public void onConfigLoaded(HCSearchConfigDO configInfo) {
                    HCLog.i(TAG, "success, defaultKeyword:" + configInfo.getDefaultKeyword());
                    HCSearchRepository caller =
                        ServiceRegistry3.getService(HCSearchRepository.class);
                    if (caller != null) {
                        caller.setConfig(configInfo);
                    }
                    // The keyword is saved and dispatched even when no repository is registered; a
                    // missing repository only skips setConfig.
                    DataCenter.getInstance()
                        .saveAppData(configInfo.getDefaultKeyword(), "defaultSearchKey");
                    ListenerRegistry2.getInstance()
                        .dispatchUpdate("defaultSearchKeyword", configInfo.getDefaultKeyword());
                }
            });
    }

    public void init(Context context) {
        this.context = context;
        SearchCacheService cacheService = ServiceRegistry3.getService(SearchCacheService.class);
        if (cacheService != null) {
            cacheService.refresh();
        }
        SearchTabConfig.setFinishListener(
            new SearchListener() {
                @Override
                public void onSearch(String configUrl) {
                    HCLog.i(TAG, "load config finish, start get");
                    fetchConfig();
                }
            });
        startRefreshTimer();
    }

    /**
     * 设置周期性任务
     */
    public final void startRefreshTimer() {
        TimerTask task =
            new TimerTask() {
                @Override
                public void run() {
                    HCLog.i(TAG, "task run.");
                    handler.sendEmptyMessage(0);
                }
            };
        Timer timer = new Timer();
        // A delay of 0 runs the first rotation at once and then repeats every PERIOD. Each call
        // creates its own Timer and schedule, and every schedule advances the shared keywordIndex.
        timer.schedule(task, 0, PERIOD);
    }

}
