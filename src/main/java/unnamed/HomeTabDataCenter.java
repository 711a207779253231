/*
 * Supplies the bottom navigation tabs for the home screen. Logged-in tabs come from the console
 * config model when it has any; otherwise they come from a fixed list of four tabs built here.
 * Logged-out tabs come from JSON cached under not_login_tab_data_v2 and fall back to the same
 * fixed list. The save methods serialize tab lists to JSON with Gson and hand them to the
 * DataCenter cache, each with its matching key name.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCHomeTabsInfoModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeTabDataCenter {

    /**
     * Returns null when no config model is loaded; the list it returns may also be empty.
     */
    public static List<HCHomeTabsInfoModel> getConfigTabs() {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        return configModel != null ? configModel.getBottomNavBarV2() : null;
    }

    /**
     * Builds a new list on each call, in the display order homePage, console, study, mine. Each
     * tab has only an id on its application info, an icon asset name and a localized title. The
     * icon numbers follow the variable numbering, so study, shown third, uses icon04.
     */
    public static List<HCHomeTabsInfoModel> defaultTabs(Context context) {
        List<HCHomeTabsInfoModel> tabTexts = new ArrayList<>();
        //首页
        HCHomeTabsInfoModel homeTabsInfoModel01 = new HCHomeTabsInfoModel();
        HCApplicationInfo applicationInfo01 = new HCApplicationInfo();
        applicationInfo01.setId("homePage");
        homeTabsInfoModel01.setApplicationInfo(applicationInfo01);
        homeTabsInfoModel01.setIconRes("icon01.json");
        homeTabsInfoModel01.setTitle(context.getResources().getString(R.string.m_tab_homepage));
        tabTexts.add(homeTabsInfoModel01);
        //控制台
        HCHomeTabsInfoModel homeTabsInfoModel02 = new HCHomeTabsInfoModel();
        HCApplicationInfo applicationInfo02 = new HCApplicationInfo();
        applicationInfo02.setId("console");
        homeTabsInfoModel02.setApplicationInfo(applicationInfo02);
        homeTabsInfoModel02.setIconRes("icon02.json");
        homeTabsInfoModel02.setTitle(context.getResources().getString(R.string.m_tab_console));
        tabTexts.add(homeTabsInfoModel02);

        //我在学
        HCHomeTabsInfoModel homeTabsInfoModel04 = new HCHomeTabsInfoModel();
        HCApplicationInfo applicationInfo04 = new HCApplicationInfo();
        applicationInfo04.setId("study");
        homeTabsInfoModel04.setApplicationInfo(applicationInfo04);
        homeTabsInfoModel04.setIconRes("icon04.json");
        homeTabsInfoModel04.setTitle(context.getResources().getString(R.string.m_tab_study));
        tabTexts.add(homeTabsInfoModel04);

        //我的
        HCHomeTabsInfoModel homeTabsInfoModel03 = new HCHomeTabsInfoModel();
        HCApplicationInfo applicationInfo03 = new HCApplicationInfo();
        applicationInfo03.setId("mine");
        homeTabsInfoModel03.setApplicationInfo(applicationInfo03);
        homeTabsInfoModel03.setIconRes("icon03.json");
        homeTabsInfoModel03.setTitle(context.getResources().getString(R.string.m_tab_mine));
        tabTexts.add(homeTabsInfoModel03);

        return tabTexts;
    }

    public static List<HCHomeTabsInfoModel> getConfigOrDefaultTabs(Context context) {
        List<HCHomeTabsInfoModel> configTabs = getConfigTabs();
        // A null list and an empty config list both lead to the defaults.
        if (configTabs != null && !configTabs.isEmpty()) {
            HCLog.d("HomeTabDataCenter", "configTabs   is not empty   !!!");
            return configTabs;
        }
        return defaultTabs(context);
    }

    public static List<HCHomeTabsInfoModel> getNotLoginTabs(Context context) {
        List<HCHomeTabsInfoModel> defaultTabs = defaultTabs(context);

        List<HCHomeTabsInfoModel> notLoginTabs = loadNotLoginTabs();
        if (notLoginTabs != null && !notLoginTabs.isEmpty()) {
            return notLoginTabs;
        }
        return defaultTabs;
    }

    public static List<HCHomeTabsInfoModel> loadNotLoginTabs() {
        String data;
        // A missing cache entry is treated like an empty string, so both return null below. A
        // present entry is cast to String.
        if (null == DataCenter.getInstance().cache.get("not_login_tab_data_v2")) {
            data = "";
        } else {
            data = (String) DataCenter.getInstance().cache.get("not_login_tab_data_v2");
        }

        if (StringUtils.isEmpty(data)) {
            return null;
        }

        // The TypeToken subclass keeps the generic element type, so Gson builds
        // HCHomeTabsInfoModel objects rather than generic maps.
        Type listType = new TypeToken<List<HCHomeTabsInfoModel>>() {}.getType();
        return (List<HCHomeTabsInfoModel>) new Gson().fromJson(data, listType);
    }

    public static void clearLoginTabs() {
        // Removes only the logged-in tab entry; the logged-out entry stays.
        DataCenter.getInstance().cache.remove("login_tab_data_v2");
    }

    public static void saveLoginTabs(List<HCHomeTabsInfoModel> tabs) {
        // Serializes the whole list, including nested application info, into one JSON string.
        String tabsString = new Gson().toJson(tabs);
        DataCenter.getInstance().cache.put(tabsString, "login_tab_data_v2");
    }

    public static void saveNotLoginTabs(List<HCHomeTabsInfoModel> tabs) {
        String tabsString = new Gson().toJson(tabs);
        DataCenter.getInstance().cache.put(tabsString, "not_login_tab_data_v2");
    }

}
