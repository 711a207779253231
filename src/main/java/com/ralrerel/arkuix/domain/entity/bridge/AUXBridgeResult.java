/*
 * Wraps one result value of type T; the value is set only through the constructor and read back
 * with getData.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

import unnamed.DataModel;

/**
 * desc : 桥接返回给前端的结果数据，序列化后放在响应的data里
 *
 * @param <T> 结果数据类型
 */
public class AUXBridgeResult<T> implements DataModel {
    private T data;

    public AUXBridgeResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
