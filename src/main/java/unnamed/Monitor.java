/*
 * Base for an experiment whose value comes from three layers in order: the default, then a locally
 * stored value, then a server strategy. initialize sets the default and starts an async load of
 * the stored value. When that arrives, onRemoteValue adopts it if non-empty and requests the
 * server strategy. A non-empty server result replaces the value and is saved under the store key
 * for next time. Subclasses supply the codes, keys and default that drive both the request and the
 * storage.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.abtest.model.ABTestStrategyData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实验接口类
 */
public abstract class Monitor {


    /**
     * Holds the current experiment value. It changes asynchronously as the stored and server
     * values arrive, so getValue may return the default early on.
     */
    public String value;


    private void cacheValue(String cloudStrategy) {
        // An empty result, sent on refusal, error or missing data, keeps the current value and
        // leaves the stored one unchanged.
        if (!StringUtils.isEmpty(cloudStrategy)) {
            //持久化存储本次拉取到的值
            value = cloudStrategy;
            DataCenter.getInstance().saveAppData(cloudStrategy, getStoreKey());
        }

    }

    /**
     * 收到端侧的AB值
     *
     * @param tempStrategy 策略值
     */
    private void onRemoteValue(Object tempStrategy) {
        //判断 从 缓存拉取回来的值 是否存在
        if (tempStrategy != null && !StringUtils.isEmpty(String.valueOf(tempStrategy))) {
            //存在则 更新 实验值
            value = String.valueOf(tempStrategy);
        }
        // 发起 云侧策略请求
        Monitor exe = this;
        // The server request runs whether or not a stored value was found. A stored value stays in
        // effect until a non-empty server strategy arrives.
        exe.requestNetStrategy(cloudStrategy -> {
            //发起网络请求的返回
            //持久化存储 缓存数据
            exe.cacheValue(cloudStrategy);

        });
    }



    /**
     * 构建查询请求参数
     *
     * @return 请求参数
     */
    public final Map<String, String> buildParams() {
        // All three parameters come from the subclass accessors and identify the experiment, app
        // and client to the server.
        Map<String, String> params = new HashMap<>();
        params.put("experiment_code", getExperimentCode());
        params.put("app_id", getAppId());
        params.put("client_id", getClientId());
        return params;
    }


    /**
     * 获取值
     */
    public String getValue() {
        return value;
    }

    /**
     * 获取实验code
     */

    public abstract String getExperimentCode();

    /**
     * 获取实验 缓存 key
     */
    public abstract String getStoreKey();

    /**
     * 返回Appid
     */
    public abstract String getAppId();

    /**
     * 返回ClientID
     */
    public abstract String getClientId();

    /**
     * 获取配置 文件里的 key
     */
    public abstract String getConfigKey();


    /**
     * 获取默认配置值值
     */
    public abstract String getDefaultValue();


    /**
     * 初始化实验值
     */
    public void initialize() {
        // The default must be set first because the stored value may be absent or empty, in which
        // case onRemoteValue leaves the default in place.
        value = getDefaultValue();  //缓存中没有 时的 默认值
        fetchCachedValue();//获取缓存中的值
    }

    /**
     * 获取缓存的值
     * 在回调中处理 请求服务端策略
     */
    public final void fetchCachedValue() {
        Monitor baseAbTestExperiment = this;
        DataCenter.getInstance().loadAppDataAsync(getStoreKey(), baseAbTestExperiment::onRemoteValue);
    }


    /**
     * 请求远程AB
     *
     * @param callback 回调
     */
    public final void requestNetStrategy(StringCallback callback) {
        // When the user has refused the contract, no request is made and an empty string is
        // reported, which cacheValue ignores.
        if (UserDataCenter.getInstance().isRefuseContract()) {
            HCLog.i("HCBaseABTestExperiment", "requestNetStrategy refuse contract");
            //用户不同意接受合同
            callback.onValue("");
            return;
        }


        HCRemoteContext context = new HCRemoteContext();
        context.setContext(AppContextHolder.getInstance().getContext());
        context.setServiceName("/v2/rest/cbc/cbcappserver/v1/abtest/strategies");
        context.setService("");
        context.setSpecificationInterface(true);
        context.setParams(buildParams());
        RestRequestManager.getInstance().request(context, new ResponseCallback<List<ABTestStrategyData>>() {
            @Override
            public void onError(String errCode, String errMsg) {
                HCLog.e("HCBaseABTestExperiment", "requestNetStrategy onError errCode :" + errCode + " , msg : " + errMsg);
                callback.onValue("");
            }

            @Override
            public void onFail(String returnCode, String errMsg, String extra) {
                HCLog.e("HCBaseABTestExperiment", "requestNetStrategy onFail returnCode :" + returnCode + " , msg : " + errMsg);
                callback.onValue("");
            }

            @Override
            public void onSuccess(HCResponseModel<List<ABTestStrategyData>> data) {
                HCLog.i("HCBaseABTestExperiment", "requestNetStrategy onSuccess " + data.getTotal());
                List<ABTestStrategyData> strategyDataList = data.getData();
                // Only the first strategy entry is used; a missing entry is reported as an empty
                // value.
                ABTestStrategyData strategyData = SafeListUtils.getItemAt(strategyDataList, 0);
                if (strategyData == null) {
                    HCLog.e("HCBaseABTestExperiment", "requestNetStrategy onSuccess data is null");
                    callback.onValue("");
                    return;
                }

                Map<String, String> configMap = strategyData.getConfigObj();
                if (MapUtils.isNullOrEmpty(configMap)) {
                    HCLog.e("HCBaseABTestExperiment", "requestNetStrategy configObj is empty");
                    callback.onValue("");
                    return;
                }
                // The value for getConfigKey is passed on even if the map has no such key, and the
                // emptiness check in cacheValue then decides whether it is kept.
                String strategy = configMap.get(getConfigKey());
                callback.onValue(strategy);
            }
        });
    }


}
