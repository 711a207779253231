/*
 * Enumerates the main protection switch types, each with the short name that getProtectTypeName
 * returns.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

/**
 * 主开关枚举 face：人脸 finger：指纹 gesture：手势 no：无
 */
public enum HCSafeProtectType {
    TypeFace("face"),
    TypeFinger("finger"),
    TypeGesture("gesture"),
    TypeNo("no");
    
    public String protectTypeName;
    
    HCSafeProtectType(String name){
        this.protectTypeName=name;
    }
    
    /**获取全部主开关类型
     */
    public static HCSafeProtectType[] getAllTypes(){
        // Builds a fresh array on each call, in declaration order, so a caller may modify it
        // without affecting later callers.
        return new HCSafeProtectType[]{
                TypeFace,TypeFinger,TypeGesture,TypeNo    
                };
    }
    
    /**获取主开关类型的名称
     */
    public String getProtectTypeName(){
        return this.protectTypeName;
    }
   
}
