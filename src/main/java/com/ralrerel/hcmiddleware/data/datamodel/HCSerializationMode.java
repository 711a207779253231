/*
 * Lists object serialization modes with their integer codes; getAllModes returns a new array on
 * each call, and it holds only the default mode with code 0.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

//对象序列化方式 当前只有默认方式0
public enum HCSerializationMode {
    HCSerializationModeDefault(0);
    
    public int modeCode;
    
    HCSerializationMode(int modeCode){
     this.modeCode = modeCode;   
    }
    
    // 获取全部类型
    public static HCSerializationMode[] getAllModes() {
        return new HCSerializationMode[]{
                HCSerializationModeDefault
        };
    }
}
