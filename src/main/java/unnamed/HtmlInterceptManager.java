/*
 * Decides what a WebView does when it navigates to a URL matching a configured intercept pattern.
 * isNeedIntercept screens a URL, requiring a matching rule and no whitelist hit; handleIntercept
 * then takes a persisted choice still within its nextShowTime, else a choice made earlier in this
 * process, else the rule's flags, which lead to a route dialog, a copy dialog, a direct route or a
 * fallback load. State is shared across calls: configs must be set before use, decisions and the
 * persisted "html_intercept_remind" map hold answers, whitelist grows with each fallback to the
 * original URL, and builder is the last route dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.memorycenter.model.HTMLInterceptConfigBean;
import com.ralrerel.hcmobileframework.memorycenter.model.HTMLInterceptRemindInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HtmlInterceptManager {

    private static final String TAG_HTML_INTERCEPT_MANAGER = "HTMLInterceptManager";

    /**
     * Intercept rules searched in list order by findConfig; they must be non-null before
     * handleIntercept runs, and setConfigs replaces the whole list.
     */
    public List<HTMLInterceptConfigBean> configs;

    /**
     * Route-dialog answers from this process, keyed by the exact URL rather than the pattern and
     * never persisted, unlike saveRemind.
     */
    public final Map<String, Boolean> decisions = new HashMap<>();

    /**
     * Holds only the most recently shown route dialog's builder, whose checkbox recordDecision
     * reads.
     */
    public AlertDialogBuilder.Builder builder;

    /**
     * Patterns whose URLs isNeedIntercept lets through; addWhitelistAndLoad appends on every call,
     * so one pattern can appear more than once.
     */
    public List<String> whitelist = new ArrayList<>();

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches HolderClass, and class
     * initialization ensures that happens once.
     */
    public static class HolderClass {
        public static final HtmlInterceptManager INSTANCE = new HtmlInterceptManager();
    }

    public static HtmlInterceptManager getInstance() {
        return HolderClass.INSTANCE;
    }

    public void handleIntercept(WebView view, String url) {
        // findConfig returns the first matching rule; the URL is expected to have passed
        // isNeedIntercept, which only accepts URLs with a match.
        HTMLInterceptConfigBean bean = findConfig(url);

        Map<String, HTMLInterceptRemindInfo> infos = loadRemindMap();
        if (infos != null && infos.containsKey(url)) {
            HTMLInterceptRemindInfo info = infos.get(url);
            String nextShow = info.getNextShowTime();
            boolean sure = info.isSure();
            // A stored choice applies only until its nextShowTime passes; after that the URL falls
            // through to the in-memory choice or the flags below.
            if (!isRemindExpired(nextShow)) {
                applyDecision(sure, view, bean, url);
                return;
            }
        }

        // A choice made earlier in this process is reused without asking, even when the checkbox
        // was left unticked.
        if (decisions.containsKey(url)) {
            applyDecision(decisions.get(url), view, bean, url);
            return;
        }

        // Intercepting with hasJumpable asks through the route dialog; intercepting without it
        // routes straight away; not intercepting with isReplicable offers to copy the address;
        // otherwise the fallback loads.
        if (bean.isInterceptStatus()) {
            if (bean.hasJumpable()) {
                // check if the getRequestUrl is empty
                if (StringUtils.isEmpty(bean.getRequestUrl())) {
                    HCLog.i(TAG_HTML_INTERCEPT_MANAGER, "dealWithIntercept,isIntercept hasJumpable requestUrl is empty!!");
                    return;
                }
                showRouteDialog(view, url, bean);
            } else {
                handleRemindSure(view, bean);
            }
        } else {
            if (bean.isReplicable()) {
                showCopyDialog(url, bean);
            } else {
                loadFallback(view, bean.getWebAddress(), url, bean.getInterceptRegular());
            }
        }
    }

    /**
     * A configured webAddress replaces the blocked page; with none, the matching pattern is
     * whitelisted and the original URL loaded, so isNeedIntercept passes every URL matching that
     * pattern from then on.
     */
    public final void loadFallback(WebView view, String uri, String url, String inter) {
        if (StringUtils.isEmpty(uri)) {
            addWhitelistAndLoad(view, url, inter);
        } else {
            view.loadUrl(uri);
        }
    }

    /**
     * true follows the configured route and false falls back; for a rule whose intercept status is
     * off, true does nothing because handleRemindSure returns early.
     */
    public final void applyDecision(boolean decision, WebView view, HTMLInterceptConfigBean bean, String url) {
        if (decision) {
            handleRemindSure(view, bean);
        } else {
            loadFallback(view, bean.getWebAddress(), url, bean.getInterceptRegular());
        }
    }

    public final HTMLInterceptConfigBean findConfig(String url) {
        // Rules with an empty pattern are skipped; the result is null when nothing matches.
        for (HTMLInterceptConfigBean item : configs) {
            String inter = item.getInterceptRegular();
            if (!StringUtils.isEmpty(inter) && StringUtils.matches(url, inter)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns null when nothing is stored under "html_intercept_remind"; the unchecked cast
     * assumes the value is the map saveRemind writes.
     */
    public final Map<String, HTMLInterceptRemindInfo> loadRemindMap() {
        Object rawInfo = DataCenter.getInstance().getUserData("html_intercept_remind");
        if (rawInfo == null) {
            return null;
        }
        return (Map) rawInfo;
    }

    public void setConfigs(List<HTMLInterceptConfigBean> cfg) {
        configs = cfg;
    }

    /**
     * Returns true only when the URL is non-empty, configs are non-empty, a rule matches and no
     * whitelist pattern matches; each rejection except the whitelist is logged.
     */
    public boolean isNeedIntercept(String url) {
        if (StringUtils.isEmpty(url)) {
            HCLog.e(TAG_HTML_INTERCEPT_MANAGER, "isNeedIntercept url is empty!!");
            return false;
        }
        if (CollectionUtils.isEmpty(configs)) {
            HCLog.e(TAG_HTML_INTERCEPT_MANAGER, "isNeedIntercept  interceptConfig is empty !!! ");
            return false;
        }

        HTMLInterceptConfigBean bean = findConfig(url);
        if (bean == null) {
            HCLog.i(TAG_HTML_INTERCEPT_MANAGER, "isNeedIntercept  htmlInterceptConfigBean is empty !!! ");
            return false;
        }

        for (String pat : whitelist) {
            if (StringUtils.matches(url, pat)) {
                return false;
            }
        }

        return true;
    }

    /**
     * nextShowTime is epoch milliseconds as text; empty counts as expired, a non-numeric value
     * makes Long.parseLong throw, and a time equal to now still counts as valid.
     */
    public final boolean isRemindExpired(String nextShowTime) {
        if (StringUtils.isEmpty(nextShowTime)) {
            return true;
        }
        long timeMillis = Long.parseLong(nextShowTime);
        long nowMillis = System.currentTimeMillis();
        return nowMillis > timeMillis;
    }

    public final void handleRemindSure(WebView view, HTMLInterceptConfigBean bean) {
        if (!bean.isInterceptStatus()) {
            HCLog.e(TAG_HTML_INTERCEPT_MANAGER, "dealWithRemindSure need isInterceptStatus false ");
            return;
        }
        String adapterType = bean.getAdaptType();
        String route = bean.getRequestUrl();
        // adaptType "1" opens requestUrl in the same WebView; "0" turns it into a schema through
        // HCApplicationCenter.openPageById and opens that through Router; any other value is only
        // logged.
        if ("1".equals(adapterType)) {
            // h5 case
            // check the requestUrl is empty
            if (StringUtils.isEmpty(route)) {
                HCLog.e(TAG_HTML_INTERCEPT_MANAGER, "dealWithRemindSure request url is empty!!!");
                return;
            }
            HCLog.i(TAG_HTML_INTERCEPT_MANAGER, "adapter h5, load requestUtl !!! requestUrl = " + route);
            view.loadUrl(route);
        } else if ("0".equals(adapterType)) {
            // mirco case
            // check the requestUrl is empty
            if (StringUtils.isEmpty(route)) {
                HCLog.e(TAG_HTML_INTERCEPT_MANAGER, "dealWithRemindSure request url is empty!!!");
                return;
            }

            HCLog.i(TAG_HTML_INTERCEPT_MANAGER, "adapter mirco, load  requestUrl = " + route);
            String schema = HCApplicationCenter.getInstance().openPageById(route);
            HCLog.i(TAG_HTML_INTERCEPT_MANAGER, "schema = " + schema);
            Router.getInstance().openUrl(schema);
        } else {
            HCLog.e(TAG_HTML_INTERCEPT_MANAGER, "adapterType is error !!! adapterType = " + adapterType);
        }
    }

    public final void saveRemind(String key, boolean choice) {
        Object rawInfos = DataCenter.getInstance().getUserData("html_intercept_remind");
        Map<String, HTMLInterceptRemindInfo> infos;

        if (rawInfos == null) {
            infos = new HashMap<>();
        } else {
            infos = (Map) rawInfos;
        }

        HTMLInterceptRemindInfo info = new HTMLInterceptRemindInfo();
        // remind again after 30 days
        long s = System.currentTimeMillis() + 2592000000L;
        info.setNextShowTime(String.valueOf(s));
        info.setSure(choice);

        // Overwrites any earlier entry for this URL, then saves the whole map back so other URLs'
        // choices are kept.
        infos.put(key, info);

        DataCenter.getInstance().saveUserData(infos, "html_intercept_remind");
    }

    public final void rememberDecision(String url, boolean decision) {
        decisions.put(url, decision);
    }

    /**
     * Offers only to copy: neither button loads a page, and the dialog can be closed only through
     * a button; when ActivityUtils2.isActivityAlive rejects the top activity, nothing is shown.
     */
    public final void showCopyDialog(String url, HTMLInterceptConfigBean configBean) {
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.e(TAG_HTML_INTERCEPT_MANAGER, "showCopyDialog activity isNotValid!!!!");
            return;
        }

        String hintWord = StringUtils.isEmpty(configBean.getPopupPrompt()) ? "" : configBean.getPopupPrompt();
        new AlertDialogBuilder.Builder(activity).setMessageGravity(Gravity.CENTER).setMessage(hintWord)
                .setPositiveTextColorList(activity.getResources().getColorStateList(R.color.selector_commit_button_text))
                .setCancelable(false)
                .setPositiveButton(activity.getResources().getString(R.string.html_intercept_dialog_copy_url),
                        (dialog, which) -> onCopyConfirm(activity, url, configBean, dialog, which))
                .setNegativeButton(HCLanguage.getString("oper_global_cancel"),
                        (dialog, which) -> onCopyCancel(dialog, which))
                .setButtonTextColor(activity.getResources().getColor(R.color.hc_color_c1))
                .create().show();
    }

    private void onCopyConfirm(Activity activity, String url, HTMLInterceptConfigBean configBean, DialogInterface dialog, int which) {
        copyUrlToClipboard(activity, url, configBean);
    }

    public static void onCopyCancel(DialogInterface dialog, int which) {
        HCLog.i(TAG_HTML_INTERCEPT_MANAGER, "showCopyDialog !!! cancel!!!");
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    public final void showRouteDialog(WebView view, String url, HTMLInterceptConfigBean configBean) {
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.e(TAG_HTML_INTERCEPT_MANAGER, "showRouteDialog activity isNotValid!!!!");
            return;
        }
        String popPromp = StringUtils.isEmpty(configBean.getPopupPrompt()) ? "" : configBean.getPopupPrompt();
        // Stored in the field so the button callbacks can read the checkbox through
        // recordDecision; a newer route dialog replaces it.
        builder = new AlertDialogBuilder.Builder(activity);
        builder.setMessageGravity(Gravity.CENTER).setMessage(popPromp)
                .setPositiveTextColorList(activity.getResources().getColorStateList(R.color.selector_commit_button_text))
                .setCancelable(false)
                .setCheckboxText(activity.getResources().getString(R.string.html_intercept_dialog_not_notice))
                .setPositiveButton(activity.getResources().getString(R.string.html_intercept_dialog_allow),
                        (dialog, which) -> onAllowClicked(view, url, configBean, dialog, which))
                .setNegativeButton(HCLanguage.getString("oper_global_cancel"),
                        (dialog, which) -> onCancelClicked(view, url, configBean, dialog, which))
                .setButtonTextColor(activity.getResources().getColor(R.color.hc_color_c1))
                .create().show();
    }

    private void onAllowClicked(WebView view, String url, HTMLInterceptConfigBean configBean, DialogInterface dialog, int which) {
        recordDecision(view, url, configBean, true);
    }

    private void onCancelClicked(WebView view, String url, HTMLInterceptConfigBean configBean, DialogInterface dialog, int which) {
        recordDecision(view, url, configBean, false);
    }

    public final void recordDecision(WebView view, String url, HTMLInterceptConfigBean configBean, boolean decision) {
        // The checkbox is read before acting; the choice is always remembered for this process and
        // persisted for 30 days only when ticked, for allow and cancel alike.
        boolean remember = builder.isChecked();
        applyDecision(decision, view, configBean, url);
        rememberDecision(url, decision);
        if (remember) {
            saveRemind(url, decision);
        }
    }

    public final void addWhitelistAndLoad(WebView view, String url, String inter) {
        whitelist.add(inter);
        view.loadUrl(url);
    }

    public final void copyUrlToClipboard(Activity activity, String url, HTMLInterceptConfigBean configBean) {
        // Copies the configured webAddress, or the intercepted URL when that is empty, as plain
        // text with an empty label.
        String toastMsg = configBean.getWebAddress();
        if(StringUtils.isEmpty(toastMsg)) {
            toastMsg = url;
        }
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("", toastMsg);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

}
