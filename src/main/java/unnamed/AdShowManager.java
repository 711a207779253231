/*
 * Throttles two ad scenes. For each scene it stores the string "clicks@nextShowMillis@planCode" in
 * DataCenter, as user data for the intelligent scene and as app data for the guide scene. Readers
 * split that string and pick a field by index, and fall back to "0@0@0" when nothing is stored.
 * Writers rebuild all three fields and save them together. A scene may show once the clock reaches
 * its stored next-show time.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

public final class AdShowManager 
{
    private static final String TAG = "AdShowManager";
    
    private static final long ONE_DAY_MILLIS = 24 * 3600 * 1000;
    
    /**
     * The 30L forces long arithmetic: 30 days is 2,592,000,000 ms, which is above the int maximum
     * of 2,147,483,647, so plain int math would overflow.
     */
    private static final long ONE_MONTH_MILLIS = 30L * 24 * 3600 * 1000;
    
    private static final String INTELLIGENT = "Intelligent_Ad_Scene";
    
    private static final String GUIDE = "Register_Guide_Ad_Scene";
    
    private static final long GUIDE_SHOW_ONCE = 1;
    
    private static final String DEFAULT_GUIDE_PLAN_CODE = "unknown";
    
    private static final int DEFAULT_PLAN_CODE = 0;
    
    private static final String VALUE_SEPARATOR = "@";
    
    /**
     * Positions of the fields inside the stored value; they must match the order in which
     * saveSceneInfo joins them.
     */
    private static final int IDX_CLICK_TIMES = 0;
    
    private static final int IDX_NEXT_SHOW_MILLIS = 1;
    
    private static final int IDX_PLAN_CODE = 2;
    
    /**
     * Evaluates to "0@0@0": zero clicks, a next-show time of 0 that the current clock has already
     * passed, and plan code 0.
     */
    private static final String DEFAULT_VALUE = "0" + VALUE_SEPARATOR + "0" + VALUE_SEPARATOR + DEFAULT_PLAN_CODE;
    
    private static final int MAX_ZONE_FREE_CLICK_TIMES = 3;
    
    public AdShowManager()
    {
        
    }
    
    public static AdShowManager getInstance()
    {
        return SingletonHolder.getInstance();
    }
    
    /**
     * Returns the stored value split on "@". When castOrNull yields no string or an empty one, the
     * default "0@0@0" is split instead, which gives three fields.
     */
    public final String[] getSceneInfo(String scene)
    {
        HCLog.d(TAG, "get scene info:" + scene);
        // The same test picks the store in saveSceneInfo, so reads and writes for a scene use the
        // same place.
        boolean isUserData = isIntelligentScene(scene);
        Object data;
        if (isUserData)
        {
            data = DataCenter.getInstance().getUserData(scene);
        }
        else
        {
            data = DataCenter.getInstance().getAppData(scene);
        }
        String sceneInfo = CastUtils.castOrNull(data, String.class);
        if (StringUtils.isEmpty(sceneInfo))
        {
            HCLog.i(TAG, "no scene in local, set default");
            sceneInfo = DEFAULT_VALUE;
        }
        return sceneInfo.split(VALUE_SEPARATOR);
    }
    
    public final String getSceneNextShowMillis(String scene)
    {
        return getSceneField(scene, IDX_NEXT_SHOW_MILLIS);
    }
    
    public final String getScenePlanCode(String scene)
    {
        return getSceneField(scene, IDX_PLAN_CODE);
    }
    
    public final String getSceneClickCount(String scene)
    {
        return getSceneField(scene, IDX_CLICK_TIMES);
    }
    
    /**
     * When getOrNull yields null, "0" is returned, so callers that parse numbers read zero for a
     * missing field.
     */
    public final String getSceneField(String scene, int idx)
    {
        String[] splits = getSceneInfo(scene);
        String res = ArrayUtils.getOrNull(splits, idx);
        return res == null ? "0" : res;
    }
    
    /**
     * Allows showing once now is at or past the stored time. Example: a stored 5000 with the clock
     * at 4000 returns false. A value that fails to parse falls back to 0, which allows showing.
     */
    public boolean canShowIntelligentAd()
    {
        final String sceneTime = getSceneNextShowMillis(INTELLIGENT);
        long currentMillis = System.currentTimeMillis();
        long nextShowMillis = NumberUtils.parseLong(sceneTime, 0L);
        if (currentMillis < nextShowMillis)
        {
            HCLog.i(TAG, "waiting next show time, current:" + currentMillis + ", next:" + nextShowMillis);
            return false;
        }
        HCLog.i(TAG, "ad can show");
        return true;
    }
    
    /**
     * Compares the given code with the intelligent scene's stored plan code, which is "0" when
     * nothing is stored. An empty argument returns true without reading storage.
     */
    public boolean isInExemption(String planCode)
    {
        if (StringUtils.isEmpty(planCode))
        {
            HCLog.e(TAG, "input plan code is null, return true");
            return true;
        }
        HCLog.i(TAG, "is in exemption:" + planCode);
        String currentPlanCode = getScenePlanCode(INTELLIGENT);
        return StringUtils.isEqual(planCode, currentPlanCode);
    }
    
    public boolean canShowGuideAd()
    {
        final String sceneTime = getSceneNextShowMillis(GUIDE);
        long currentMillis = System.currentTimeMillis();
        long nextShowMillis = NumberUtils.parseLong(sceneTime, 0L);
        if (currentMillis < nextShowMillis)
        {
            HCLog.i(TAG, "guide ad next show time, current:" + currentMillis + ", next:" + nextShowMillis);
            return false;
        }
        HCLog.i(TAG, "guide ad can show");
        return true;
    }
    
    /**
     * 把scene和智能广告场景常量比较
     * @param scene 场景
     * @return true 智能广告场景（按用户数据保存）
     */
    public final boolean isIntelligentScene(String scene)
    {
        return StringUtils.isEqual(scene, INTELLIGENT);
    }
    
    /**
     * Example: a stored count of 1 becomes 2 and the next show moves to now plus one day. A stored
     * count of 2 becomes 3, reaches the limit, is reset to 0, and the next show moves to now plus
     * 30 days.
     */
    public void recordAdClick()
    {
        final String sceneClick = getSceneClickCount(INTELLIGENT);
        int clickTimes = NumberUtils.parseInt(sceneClick, 0);
        clickTimes += 1;
        long currentTimeMillis = System.currentTimeMillis();
        long nextShowMillis = currentTimeMillis + ONE_DAY_MILLIS;
        if (clickTimes >= MAX_ZONE_FREE_CLICK_TIMES)
        {
            HCLog.i(TAG, "click " + MAX_ZONE_FREE_CLICK_TIMES + " times, one month later");
            clickTimes = 0;
            nextShowMillis = currentTimeMillis + ONE_MONTH_MILLIS;
        }
        HCLog.i(TAG, "update click times:" + clickTimes + ", next show:" + nextShowMillis);
        // The plan code is read back so that rewriting the whole value keeps it.
        saveSceneInfo(INTELLIGENT,
                String.valueOf(clickTimes),
                String.valueOf(nextShowMillis),
                getScenePlanCode(INTELLIGENT));
    }
    
    /**
     * Keeps the click count and next-show time and replaces only the plan code; empty input is
     * logged and ignored.
     */
    public void updateExemption(String planCode)
    {
        if (StringUtils.isEmpty(planCode))
        {
            HCLog.e(TAG, "input plan code is null");
            return;
        }
        HCLog.i(TAG, "update exemption:" + planCode);
        updatePlanCode(INTELLIGENT, planCode);
    }
    
    /**
     * Blocks the guide ad for one day from now, and overwrites the other fields with count 1 and
     * plan code "unknown".
     */
    public void updateGuideNextShow()
    {
        long nextShowMillis = System.currentTimeMillis() + ONE_DAY_MILLIS;
        HCLog.i(TAG, "guide update next show:" + nextShowMillis);
        saveSceneInfo(GUIDE,
                String.valueOf(GUIDE_SHOW_ONCE),
                String.valueOf(nextShowMillis),
                DEFAULT_GUIDE_PLAN_CODE);
    }
    
    /**
     * An empty scene aborts without saving, and each empty field is stored as "0". Example: "1",
     * "5000", "A1" is saved as "1@5000@A1".
     */
    public final void saveSceneInfo(String scene, String clickTimes, String nextShowMillis, String planCode)
    {
        if (StringUtils.isEmpty(scene))
        {
            HCLog.e(TAG, "input invalid, can not plus");
            return;
        }
        if (StringUtils.isEmpty(clickTimes))
        {
            HCLog.i(TAG, "input times empty, default " + 0);
            clickTimes = "0";
        }
        if (StringUtils.isEmpty(nextShowMillis))
        {
            HCLog.i(TAG, "input mills empty, default " + 0);
            nextShowMillis = "0";
        }
        if (StringUtils.isEmpty(planCode))
        {
            planCode = "0";
        }
        boolean isUserData = isIntelligentScene(scene);
        String value = clickTimes + VALUE_SEPARATOR + nextShowMillis + VALUE_SEPARATOR + planCode;
        HCLog.d(TAG, "update:" + scene + ", value:" + value + ", isUserSave:" + isUserData);
        DataCenter dataCenter = DataCenter.getInstance();
        if (isUserData)
        {
            dataCenter.saveUserData(value, scene);
        }
        else
        {
            dataCenter.saveAppData(value, scene);
        }
    }
    
    public final void updatePlanCode(String scene, String planCode)
    {
        updateSceneField(scene, IDX_PLAN_CODE, planCode);
    }
    
    /**
     * Read-modify-write: it loads the fields, replaces one by index and saves all three back, so
     * idx should be one of the IDX_ constants.
     */
    public final void updateSceneField(String scene, int idx, String field)
    {
        String[] splits = getSceneInfo(scene);
        splits[idx] = field;
        saveSceneInfo(scene, splits[IDX_CLICK_TIMES], splits[IDX_NEXT_SHOW_MILLIS], splits[IDX_PLAN_CODE]);
    }
    
    public static final class SingletonHolder
    {
        public static final AdShowManager INSTANCE = new AdShowManager();
        
        public static AdShowManager getInstance()
        {
            return INSTANCE;
        }
    }
    
}
