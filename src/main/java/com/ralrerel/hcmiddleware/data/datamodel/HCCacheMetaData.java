/*
 * Metadata kept beside one cached value: its storage keys, timestamps, hit counters, content hash,
 * lifetime and option level. The constructor stamps the creation and update time, hashes the data
 * and builds a private key from the key, app id and user id. The other helpers read these fields
 * to build storage keys and to check whether the entry is still within its lifetime. They also
 * match the entry against user, group and time filters, count hits and record new content.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;

import unnamed.CacheGetParams;
import unnamed.ConsoleItem;
import unnamed.StringUtils;

public class HCCacheMetaData implements ConsoleItem, Serializable {
    /**
     * Appended, after an underscore, to the private key to form the metadata key.
     */
    private static final String HCMETA_INFO_SUFFIX = "meta";

    private static final long serialVersionUID = -6858311110711857037L;

    /**
     * 缓存元信息的当前格式版本.
     */
    private static final int HCMETAINFO_FORMAT_VERSION = 0;

    /**
     * A lifetime of zero means the entry never expires.
     */
    private static final int HCCACHE_METAINFO_DEFAULT_UNLIMITED_LIFE_DURATION = 0;

    /**
     * 元信息数据格式版本号.
     */
    private int formatVersion = HCMETAINFO_FORMAT_VERSION;

    /**
     * Starts at the default mode, and the constructors do not change it.
     */
    private HCSerializationMode dataSerializationMode = HCSerializationMode.HCSerializationModeDefault;

    /**
     * 缓存数据的类名.
     */
    private String dataClassType;

    /**
     * 关联的数据存储键值.
     */
    private String key;

    /**
     * 关联的数据分组键值.
     */
    private String groupKey;

    /**
     * 关联的用户键值.
     */
    private String userId;

    /**
     * 数据创建时间戳,单位毫秒.
     */
    private long createTime;

    /**
     * 最新数据更新时间戳,单位毫秒.
     */
    private long updateTime;

    /**
     * 某数据在一段时间持续缓存活跃的生命长度.
     */
    private int lifeDuration;

    /**
     * 当前版本数据的命中次数,数据更新后重置为0.
     */
    private int hitCount;

    /**
     * 数据累计命中次数.
     */
    private int totalHitCount;

    /**
     * 是否为脏数据缓存.
     */
    private boolean isDirty;

    private String appVersion;

    private int dataSize;

    /**
     * 缓存内容的哈希值,用于判断数据是否变化.
     */
    private int hashCode;

    /**
     * 某数据存储的配置选项.
     */
    public HCMetaInfoOption options;

    private String privateKey;

    private String extraParams;

    /**
     * 生成面向用户的元信息对象.
     *
     * @param key          数据存储的键值
     * @param data         存储数据,可序列化
     * @param options      配置参数
     * @param lifeDuration 配置生命周期,小于零则表示不对生命周期进行验证
     */
    public HCCacheMetaData(String key, String appId, String userId, Object data, HCMetaInfoOption options, int lifeDuration) {
        // Leaves extraParams unset.
        this(key, appId, userId, data, options, lifeDuration, null);
    }

    /**
     * 生成面向用户的元信息对象.
     *
     * @param key          数据存储的键值
     * @param data         存储数据,可序列化
     * @param options      配置参数
     * @param lifeDuration 配置生命周期,小于零则表示不对生命周期进行验证
     * @param getTickets   扩展字段
     */
    public HCCacheMetaData(String key, String appId, String userId, Object data,
                           HCMetaInfoOption options, int lifeDuration, String getTickets) {
        // groupKey is taken from the app id.
        this.key = key;
        this.groupKey = appId;
        this.userId = userId;
        this.isDirty = false;

        /* 统一时间戳为当前值 */
        this.createTime = System.currentTimeMillis();
        this.updateTime = this.createTime;
        this.hitCount = 0;
        this.totalHitCount = 0;
        // With null data, the hash stays 0.
        if (data != null) {
            hashCode = data.hashCode();
        }
        // Built the same way as storageKeyWithKey; for example, key "k", app "a" and user "u" give
        // "k_a_u".
        this.privateKey = privateKeyWithKey(key, appId, userId);

        /* 配置缓存选项 */
        this.options = options;

        /* 配置生命周期 */
        if (lifeDuration < 0) {
            // Any negative lifetime is stored as 0, which isDataAlive treats as unlimited.
            this.lifeDuration = HCCACHE_METAINFO_DEFAULT_UNLIMITED_LIFE_DURATION;
        } else {
            this.lifeDuration = lifeDuration;
        }

        // Null or empty tickets leave extraParams null.
        if (!StringUtils.isEmpty(getTickets)) {
            this.extraParams = getTickets;
        }
    }

    /**
     * 判断数据是否匹配相关的分组键值.
     *
     * @return 如果匹配则返回真
     */
    private boolean matchWithGroupKey(String groupKey, String userId, long updateTs) {
        // An empty filter value matches any stored value, while a null stored userId fails against
        // a non-empty filter.
        boolean isUserMatched = StringUtils.isEmpty(userId) || userId.equals(this.userId);

        boolean isGroupMatched = StringUtils.isEmpty(groupKey) || groupKey.equals(this.groupKey);

        /* 当前更新时间必须早于指定时间戳 */
        boolean isTimeMatched = updateTs <= 0 || this.updateTime < updateTs;

        // Example: filters "" for user, "a" for group and 1000 for the timestamp match an entry in
        // group "a" updated at 999. They do not match one updated at 1000, because the update time
        // must be strictly earlier.
        return isUserMatched && isGroupMatched && isTimeMatched;
    }

    /**
     * 当前应用版本是否敏感.
     *
     * @return 缓存数据是否与应用版本敏感
     */
    private boolean isAppVersionSensitive() {
        // Options compare by value, so levels 2 and 3 both count as version sensitive. options
        // must be non-null here.
        return options.getValue() >= HCMetaInfoOption.HCMetaInfoOptionAppVersionSensitive.getValue();
    }

    /**
     * 当前元信息是否适用于当前应用版本.
     *
     * @return 缓存数据是否适用于当前应用版本
     */
    private boolean isAppVersionMatch() {
        return true;
    }

    /**
     * 缓存数据是否有更新.
     *
     * @param data 待比较是否变化的新数据
     * @return 如果数据发生变化则为真
     */
    private boolean isContentDataChanged(Object data) {
        // data must be non-null. Equal hash codes read as unchanged.
        return hashCode != data.hashCode();
    }

    /**
     * 当前缓存数据是否仍处于活跃期内.
     *
     * @return 缓存数据是否处于生命周期中
     */
    private boolean isDataAlive() {
        long currentTime = System.currentTimeMillis();
        // A value of 0 means no expiry. Otherwise lifeDuration is compared directly with a
        // millisecond difference, so 60000 keeps the entry alive for one minute after the last
        // update.
        if (lifeDuration == HCCACHE_METAINFO_DEFAULT_UNLIMITED_LIFE_DURATION) {
            return true;
        }

        /* 检查指定时间内是否活跃 */
        return (currentTime - updateTime) <= lifeDuration;
    }

    /**
     * 校验反序列化后的数据是否有效,当前始终返回假.
     *
     * @param data 待验证的数据对象
     * @return 如果判断数据无效则返回假
     */
    private boolean isDeserializedDataValid(Object data) {
        return false;
    }

    /**
     * 数据项当前是否有效.
     *
     * @return 如果元信息当前有效则返回真
     */
    private boolean isValidData() {
        /* 版本是否敏感 */
        if (isAppVersionSensitive()) {
            if (!isAppVersionMatch()) return false;
        }

        // Example: with lifeDuration 5000 and the last update 6000 ms ago, the entry is invalid.
        if (!isDataAlive()) return false;

        return true;
    }

    /**
     * 获取缓存元数据的唯一键值.
     *
     * @return 返回某元数据的唯一键值
     */
    private String metaInfoKey() {
        // Example: the private key "k_a_u" gives "k_a_u_meta".
        return privateKey + "_" + HCMETA_INFO_SUFFIX;
    }

    private String metaInfoKeyWithGetParams(CacheGetParams getParams) {
        throw new NullPointerException();
    }

    /**
     * 获取元数据对象的唯一键值.
     *
     * @param key          原有数据的唯一键
     * @param groupKey     原有数据的分组键
     * @param getTicketKey 原有数据的用户键
     * @return 返回该元数据的唯一键值
     */
    private String metaInfoKeyWithKey(String key, String groupKey, String getTicketKey) {
        // Same format as metaInfoKey, but built from the given parts instead of this entry's own
        // key.
        return privateKeyWithKey(key, groupKey, getTicketKey) + "_" + HCMETA_INFO_SUFFIX;
    }

    private boolean shouldUseMemoryCache() {
        // True for option values 1 to 3, because the >= comparison makes higher levels include
        // lower ones.
        return options.getValue() >= HCMetaInfoOption.HCMetaInfoOptionUseMemoryCache.getValue();
    }

    private boolean shouldUseSecurePersist() {
        // True only for HCMetaInfoOptionUseSecurePersist, which has the highest value.
        return options.getValue() >= HCMetaInfoOption.HCMetaInfoOptionUseSecurePersist.getValue();
    }

    /**
     * 记录一次缓存命中.
     */
    private void onHit() {
        // totalHitCount is never reset, while hitCount is reset when new content is recorded.
        hitCount++;
        totalHitCount++;
    }

    private String privateKeyWithKey(String key, String groupKey, String userId) {
        return storageKeyWithKey(key, groupKey, userId);
    }

    /**
     * An empty or null group or user part is skipped along with its separator, so key "k" with
     * user "u" and no group gives "k_u".
     */
    private String storageKeyWithKey(String key, String groupKey, String userId) {
        StringBuilder storageKeyBuilder = new StringBuilder();
        storageKeyBuilder.append(key);
        if (!StringUtils.isEmpty(groupKey)) {
            storageKeyBuilder.append("_").append(groupKey);
        }

        if (!StringUtils.isEmpty(userId)) {
            storageKeyBuilder.append("_").append(userId);
        }

        return storageKeyBuilder.toString();
    }

    private void updateWithNewContentData(Object data) {
        /* 更新时间戳 */
        updateTime = System.currentTimeMillis();
        // data must be non-null. The creation time is left unchanged.
        hashCode = data.hashCode();
        hitCount = 0; // 当前版本命中次数重置为0
    }
}
