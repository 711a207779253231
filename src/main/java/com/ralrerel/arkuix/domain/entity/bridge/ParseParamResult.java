/*
 * Pairs a parsed value with a result string describing the parse. T is bounded by BaseModel, so
 * only model types can be carried, and either field may be null if it was constructed that way.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

import unnamed.BaseModel;

/**
 * desc : 解析参数结构体
 */
public class ParseParamResult<T extends BaseModel> implements BaseModel {
    //解析的结果
    private T data;
    //解析结果信息
    private String result;

    public ParseParamResult(T data, String result){
        this.data = data;
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
