/*
 * Mutable, Serializable holder for one TOTP entry: a name, a secret, a remark and an add time
 * stored as a long.
 */
package com.ralrerel.hcauthenticator.domain.model.entity;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class TOTPAuthURLDO implements ConsoleItem, Serializable {
    /**
     * Fixed so that deserialization checks the stream against this value instead of a hash
     * computed from the class's shape.
     */
    private static final long serialVersionUID = -6993741502587967544L;
    private long addTime;
    private String name;
    private String remark;
    private String secret;
    
    /**
     * Argument order is name, secret, addTime, remark, which differs from the field order, and the
     * mapper passes its values in this order.
     */
    public TOTPAuthURLDO(String name, String secret, long addTime, String remark) {
        this.name = name;
        this.secret = secret;
        this.addTime = addTime;
        this.remark = remark;
    }
    
    public long getAddTime() {
        return this.addTime;
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getRemark() {
        return this.remark;
    }
    
    public String getSecret() {
        return this.secret;
    }
    
    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public void setSecret(String secret) {
        this.secret = secret;
    }
}
