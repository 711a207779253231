/*
 * Looks up the first URL mapping entry whose regular expression matches a given URL, using a list
 * read from the console configuration. A lazily created singleton holds that list: the first
 * lookup that finds it null fetches it, and later calls reuse it.
 */
package com.ralrerel.hcgalaxy.jsbridge.util;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.memorycenter.model.UrlMappingModel;

import unnamed.StringUtils;
import unnamed.ConsoleConfigManager;

import java.util.List;

/**
 * UrlMappingUtil
 *
 */
public class UrlMappingUtil
{
    private static final String TAG = "UrlMappingUtil";

    // 单例
    private volatile static UrlMappingUtil instance;

    // 单例锁
    private final static Object OBJECT = new Object();

    // url mapping 配置列表
    private List<UrlMappingModel> urlMapping;

    /**
     * 获取单例
     *
     * @return UrlMappingUtil
     */
    public static UrlMappingUtil getInstance()
    {
        // Double-checked locking: the volatile field lets this unsynchronized check see a fully
        // built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (instance == null)
        {
            synchronized (OBJECT)
            {
                if (instance == null)
                {
                    instance = new UrlMappingUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取Mapping信息
     *
     * @param url url
     * @return Mapping
     */
    public UrlMappingModel getMapping(String url)
    {
        // url为空 返回null
        if (StringUtils.isEmpty(url))
        {
            return null;
        }

        // 从缓存列表获取 没有再重新获取
        if (urlMapping == null)
        {
            HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
            if (configModel == null)
            {
                return null;
            }
            // An empty list returned here is kept and never fetched again; only a null list leads
            // to another fetch on the next call.
            urlMapping = configModel.getUrlMapping();
        }

        // urlMapping为空 返回null
        if (urlMapping == null || urlMapping.isEmpty())
        {
            HCLog.w(TAG, "isMapping | urlMapping is empty");
            return null;
        }

        // 判断url是否被mapping 符合正则表达式则被mapping
        for (UrlMappingModel urlMappingModel : urlMapping)
        {
            // Entries are tried in list order, so the first matching pattern wins; entries without
            // a pattern are skipped.
            if (urlMappingModel.getUrlRegular() != null && StringUtils.matches(url, urlMappingModel.getUrlRegular()))
            {
                return urlMappingModel;
            }
        }
        return null;
    }
}
