/*
 * Keeps the saved TOTP auth URLs in a list that is persisted under "authList", plus a name-keyed
 * index into the same objects. start() loads the list and then starts a one-second timer whose
 * ticks run notifyCodeUpdate() on the UI thread. That method passes the seconds remaining in the
 * current 30-second window to per-name listeners and to the list listener. Save and delete keep
 * the list, the index and storage in step and broadcast "mfaListChange"; rename and remark changes
 * rewrite storage and answer the callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcwidget.mfa.HCMFABackupItemModel;
import com.ralrerel.hcwidget.mfa.callback.HCTOTPSaveFailedType;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TOTPManager {
    public static TOTPManager instance;
    /**
     * Listeners grouped by URL name; on each tick, every listener under a name receives that
     * name's URL.
     */
    public final Map<String, List<TotpItemListener>> listenersByName = new ConcurrentHashMap();
    /**
     * Name index over authUrls. A name that appears twice in storage keeps only the later object
     * here.
     */
    public final ConcurrentHashMap<String, HCTOTPAuthURL> urlsByName = new ConcurrentHashMap<>();
    public TotpUrlListCallback listener;
    /**
     * Replaced wholesale by loadAuthList with whatever storage returns; addUrl recreates the list
     * if it is null.
     */
    public List<HCTOTPAuthURL> authUrls = new CopyOnWriteArrayList();
    public Timer timer;

    public static void onTimerTick(TOTPManager manager) {
        manager.notifyCodeUpdate();
    }

    /**
     * The static synchronized method and the inner block both lock TOTPManager.class, so the null
     * check and the creation happen under one monitor.
     */
    public static synchronized TOTPManager getInstance() {
        TOTPManager result;
        synchronized (TOTPManager.class) {
            if (instance == null) {
                instance = new TOTPManager();
            }
            result = instance;
        }
        return result;
    }

    public void setListener(TotpUrlListCallback listener) {
        this.listener = listener;
    }

    /**
     * A model that is null, or lacks a secret or name, yields a null URL, which saveUrl reports as
     * EMPTY_AUTH_URL.
     */
    public void saveFromModel(HCMFABackupItemModel model, TotpAuthCallback callback) {
        saveUrl(buildUrlFromModel(model), callback);
    }

    /**
     * An empty secret or name yields a null URL, which saveUrl reports as EMPTY_AUTH_URL.
     */
    public void saveFromSecret(String secret, String name, TotpAuthCallback callback) {
        saveUrl(buildUrlFromSecret(secret, name), callback);
    }

    public HCTOTPAuthURL buildUrlFromModel(HCMFABackupItemModel model) {
        if (model == null || StringUtils.isEmpty(model.getSecret()) || StringUtils.isEmpty(model.getName())) {
            return null;
        }
        HCTOTPAuthURL url = new HCTOTPAuthURL();
        url.initWithSecret(model.getSecret(), model.getName());
        if (!StringUtils.isEmpty(model.getRemark())) {
            url.setRemark(model.getRemark());
        }
        return url;
    }

    public HCTOTPAuthURL buildUrlFromTotp(String totpUrl) {
        if (StringUtils.isEmpty(totpUrl)) {
            return null;
        }
        HCTOTPAuthURL url = new HCTOTPAuthURL();
        url.initWithTOTPURL(totpUrl);
        return url;
    }

    public HCTOTPAuthURL buildUrlFromSecret(String secret, String name) {
        if (StringUtils.isEmpty(secret) || StringUtils.isEmpty(name)) {
            return null;
        }
        HCTOTPAuthURL url = new HCTOTPAuthURL();
        url.initWithSecret(secret, name);
        return url;
    }

    public List<HCTOTPAuthURL> getAuthUrls() {
        return this.authUrls;
    }

    public void start() {
        loadAuthList();
        restartTimer();
    }

    /**
     * The old timer is cancelled first so that only one timer ticks at a time. The new one fires
     * immediately (delay 0) and then every 1000 ms.
     */
    public final void restartTimer() {
        Timer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
            this.timer.purge();
            this.timer = null;
        }
        Timer newTimer = new Timer();
        this.timer = newTimer;
        // Ticks every second and refreshes the codes on the UI thread
        newTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TOTPManager.onTimerTick(TOTPManager.this);
                    }
                });
            }
        }, 0, 1000);
    }

    public final void notifyCodeUpdate() {
        // Seconds left before the next 30-second boundary. At 65 seconds since the epoch, 65 % 30
        // = 5, giving 25; at exactly 60 seconds the value is 30, never 0.
        int remainingTime = (int) (30 - ((System.currentTimeMillis() / 1000) % 30));
        if (listenersByName != null && !listenersByName.isEmpty()) {
            for (Map.Entry<String, List<TotpItemListener>> entry : listenersByName.entrySet()) {
                List<TotpItemListener> itemListeners = entry.getValue();
                if (!(itemListeners == null || itemListeners.isEmpty())) {
                    // Can be null when listeners are registered under a name that has no saved
                    // URL, and listeners then receive null.
                    HCTOTPAuthURL authURL = urlsByName.get(entry.getKey());
                    for (TotpItemListener itemListener : itemListeners) {
                        if (itemListener != null) {
                            itemListener.onCodeUpdate(authURL, remainingTime);
                        }
                    }
                }
            }
        }
        if (this.listener != null) {
            this.listener.onResult(this.authUrls, remainingTime);
        }
    }

    /**
     * Entries with a null or empty name stay in authUrls but are not indexed, so they cannot be
     * found, renamed or deleted by name.
     */
    public final void loadAuthList() {
        this.authUrls = (List) LocalStorage.getInstance().getObject("authList", new TypeToken<List<HCTOTPAuthURL>>() {
        }.getType());
        if (this.authUrls != null && !this.authUrls.isEmpty()) {
            for (HCTOTPAuthURL url : this.authUrls) {
                if (!(url == null || StringUtils.isEmpty(url.getName()))) {
                    this.urlsByName.put(url.getName(), url);
                }
            }
        }
    }

    public HCTOTPAuthURL getUrlByName(String name) {
        return this.urlsByName.get(name);
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * Unknown names do nothing. Otherwise the URL leaves both the list and the index, the new list
     * is persisted, and listeners are refreshed at once.
     */
    public void deleteUrl(String name) {
        if (this.urlsByName.containsKey(name)) {
            HCTOTPAuthURL authURL = this.urlsByName.get(name);
            this.authUrls.remove(authURL);
            this.urlsByName.remove(name);
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("mfaListChange");
            LocalStorage.getInstance().putObject("authList", this.authUrls);
            notifyCodeUpdate();
        }
    }

    /**
     * Names must be unique; an existing name fails with ALREADY_EXITS before anything is stored.
     * addUrl persists the list before the index is updated.
     */
    public void saveUrl(HCTOTPAuthURL url, TotpAuthCallback callback) {
        if (url == null) {
            callback.onSaveFailed(HCTOTPSaveFailedType.EMPTY_AUTH_URL);
        } else if (this.urlsByName.containsKey(url.getName())) {
            callback.onSaveFailed(HCTOTPSaveFailedType.ALREADY_EXITS);
        } else {
            addUrl(url);
            this.urlsByName.put(url.getName(), url);
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("mfaListChange");
            callback.onAuthUrl(url);
            notifyCodeUpdate();
        }
    }

    /**
     * Stamps the add time, then rewrites the whole list to storage after every single addition.
     */
    public final void addUrl(HCTOTPAuthURL url) {
        if (url != null) {
            if (this.authUrls == null) {
                this.authUrls = new CopyOnWriteArrayList();
            }
            url.setAddTime(System.currentTimeMillis());
            this.authUrls.add(url);
            LocalStorage.getInstance().putObject("authList", this.authUrls);
        }
    }

    /**
     * The new name is checked first, so renaming to the current name fails with ALREADY_EXITS. The
     * object is mutated in place, so the persisted list carries the new name. No broadcast or tick
     * refresh follows.
     */
    public void renameUrl(String newName, String oldName, TotpAuthCallback callback) {
        if (this.urlsByName.containsKey(newName)) {
            callback.onSaveFailed(HCTOTPSaveFailedType.ALREADY_EXITS);
        } else if (!this.urlsByName.containsKey(oldName)) {
            callback.onSaveFailed(HCTOTPSaveFailedType.EMPTY_AUTH_URL);
        } else {
            HCTOTPAuthURL authURL = this.urlsByName.get(oldName);
            authURL.setName(newName);
            this.urlsByName.remove(oldName);
            this.urlsByName.put(newName, authURL);
            LocalStorage.getInstance().putObject("authList", this.authUrls);
            callback.onAuthUrl(authURL);
        }
    }

    /**
     * An unknown name is reported as ALREADY_EXITS. The remark is changed on the shared object, so
     * writing authUrls to storage saves it.
     */
    public void updateRemark(String name, String remarkValue, TotpAuthCallback callback) {
        if (!this.urlsByName.containsKey(name)) {
            callback.onSaveFailed(HCTOTPSaveFailedType.ALREADY_EXITS);
            return;
        }
        HCTOTPAuthURL authURL = this.urlsByName.get(name);
        if (authURL == null) {
            HCLog.w("TOTPGenerator", "updateTOTPRemark | authURL is null!");
            return;
        }
        authURL.setRemark(remarkValue);
        this.urlsByName.put(name, authURL);
        LocalStorage.getInstance().putObject("authList", this.authUrls);
        callback.onAuthUrl(authURL);
    }
}
