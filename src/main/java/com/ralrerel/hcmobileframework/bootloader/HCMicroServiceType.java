/*
 * Lists seven microservice launch categories. Each carries an int value equal to its declaration
 * position, 0 through 6, which is exposed both as the public final field and through getValue.
 * allTypes returns a newly built array in the same order as the constants.
 */
package com.ralrerel.hcmobileframework.bootloader;

/**
 * 描述：hcmobileframework-内核-微服务类型
 */
public enum HCMicroServiceType {
    /**
     * 默认第一个启动
     */
    HCMicroServiceTypeTopLevel(0),
    /**
     * 主线程启动
     */
    HCMicroServiceTypeMainQueue(1),
    /**
     * 异步子线程启动
     */
    HCMicroServiceTypeAsynQueue(2),
    /**
     * 启动完成阶段
     */
    HCMicroServiceLaunchComplete(3),
    /**
     * 最低优先级
     */
    HCMicroServiceTypeLowPriority(4),
    /**
     * 空闲时加载
     */
    HCMicroServiceTypeIdleLoad(5),
    /**
     * 不被kernel启动，需要手动启动
     */
    HCMicroServiceTypeNonAutoStart(6);

    /**
     * Matches ordinal(): TopLevel is 0 and NonAutoStart is 6.
     */
    public final int value;

    HCMicroServiceType(int value) {
        this.value = value;
    }

    /**
     * 将当前枚举类作为全集
     *
     * @return 所有微服务类型
     */
    public static HCMicroServiceType[] allTypes() {
        // A new array is created on each call, so a caller that reorders or overwrites entries
        // does not change what later callers receive.
        return new HCMicroServiceType[]{
                HCMicroServiceTypeTopLevel,
                HCMicroServiceTypeMainQueue,
                HCMicroServiceTypeAsynQueue,
                HCMicroServiceLaunchComplete,
                HCMicroServiceTypeLowPriority,
                HCMicroServiceTypeIdleLoad,
                HCMicroServiceTypeNonAutoStart
        };
    }

    public int getValue() {
        return value;
    }
}
