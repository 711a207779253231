/*
 * Holds shared console settings: the loaded config model, the upgrade flags and details, the
 * download whitelist text and the region the user picked. Callers get the one shared instance from
 * getInstance, write values through the setters and read them back later. Getters that depend on
 * configModel fall back to defaults when no config is loaded: an empty list, 10 retries, or an
 * empty whitelist. setRegionId keeps regionValid in step with regionId, and reset clears the
 * stored values except forceUpdate.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.commonmodel.HCUpdateData;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存全局配置、升级信息和用户选择的区域
 */
public class ConsoleConfigManager {


    public static final String TAG = "eo0";

    /**
     * Created on the first getInstance call. The field is public, so it can also be assigned
     * directly without going through that method.
     */
    public static ConsoleConfigManager instance;

    /**
     * 是否需要升级
     */
    public boolean upgradeFlag;

    /**
     * HCUpdateData类型的升级详情对象
     */
    public HCUpdateData updateData;

    /**
     * 用户选择的区域
     */
    public String regionId;

    /**
     * 文件下载的白名单
     */
    public String downloadWhiteUrl;

    /**
     * 配置模型
     */
    public HCConfigModel configModel;

    /**
     * 获取区域服务返回是否有效
     */
    public boolean regionValid;

    /**
     * 是否强制升级
     */
    public boolean forceUpdate;

    /**
     * 是否强制升级
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * 是否强制升级
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * 获取区域服务返回是否有效
     *
     * @return boolean
     */
    public boolean isRegionValid() {
        return regionValid;
    }

    /**
     * Synchronized so that two threads making the first call at the same moment cannot each create
     * their own instance.
     */
    public static synchronized ConsoleConfigManager getInstance() {
        if (instance == null) {
            instance = new ConsoleConfigManager();
        }
        return instance;
    }

    /**
     * 是否需要升级
     */
    public boolean isUpgradeFlag() {
        return upgradeFlag;
    }

    public HCUpdateData getUpdateData() {
        return updateData;
    }

    public String getRegionId() {
        return regionId;
    }

    public HCConfigModel getConfigModel() {
        return configModel;
    }

    public void setConfigModel(HCConfigModel configModel) {
        this.configModel = configModel;
    }

    /**
     * 设置是否需要升级
     *
     * @param upgradeFlag 是否需要升级
     */
    public void setUpgradeFlag(boolean upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public void setUpdateData(HCUpdateData updateData) {
        this.updateData = updateData;
    }

    /**
     * 设置用户选择区域
     *
     * @param regionId 区域信息
     */
    public void setRegionId(String regionId) {
        this.regionId = regionId;
        // Derived from the id on every set: null or empty gives false, and a value such as "r1"
        // gives true. reset clears both fields together.
        regionValid = !StringUtils.isEmpty(regionId);
    }

    /**
     * 获取底部Banner映射，未加载配置时返回空列表
     */
    public List<String> getBottomBannerMapping() {
        // With no config loaded, each call returns a new empty list, so callers can iterate
        // without a null check.
        if (configModel == null) {
            return new ArrayList<>();
        }
        return configModel.getBottomBannerMapping();
    }

    /**
     * 获取账户余额最大重试次数，未配置时为10
     */
    public int getAccountBalanceRetryCount() {
        if (configModel == null) {
            return 10;
        }
        int maxCount = configModel.getAccountBalanceMaxRetryCount();
        HCLog.d(TAG, "configModel getAccountBalanceRetryCount  = " + maxCount);
        // A configured 0 is treated as unset: 0 gives 10 and 3 gives 3. Any other value, including
        // a negative one, is returned unchanged.
        if (maxCount == 0) {
            return 10;
        }
        return maxCount;
    }


    /**
     * 应用下载白名单
     */
    public void applyDownloadWhiteUrl() {
        if (configModel == null) {
            // With no config loaded, the whitelist manager still receives an empty value, which
            // replaces any earlier regex instead of keeping it.
            DownloadWhiteListManager.getInstance().update("");
            return;
        }
        String whiteUrlRegex = configModel.getDownloadWhiteUrlRegex();
        DownloadWhiteListManager.getInstance().update(whiteUrlRegex);
    }

    /**
     * 清除配置
     */
    public void reset() {
        HCLog.d(TAG, "reset");
        this.configModel = null;
        this.updateData = null;
        // regionId becomes an empty string rather than null, and regionValid is cleared to match.
        // forceUpdate is not touched here.
        this.regionId = "";
        this.downloadWhiteUrl = null;
        this.upgradeFlag = false;
        this.regionValid = false;
    }
}
