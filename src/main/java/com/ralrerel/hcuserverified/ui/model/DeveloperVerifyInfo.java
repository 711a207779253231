/*
 * Holds the details a developer verification carries. These cover the company and its legal
 * representative's certificate, the verification element and its type, a third-party customer
 * type, a name, and the bank account with its province, city and branch. Every value is a plain
 * string set through a setter with no checks. It implements both BaseModel and Serializable, so
 * instances can go through Java serialization as well as any BaseModel handling.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.BaseModel;

import java.io.Serializable;

/**
 * 开发者认证特有信息<br/>
 */
public class DeveloperVerifyInfo implements BaseModel, Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form readable after compatible field changes.
     * Changing this number makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5620541196785999543L;

    /**
     * 企业名称
     */
    private String corpName;

    /**
     * 法人名称
     */
    private String legelName;

    /**
     * 法人证件类型
     */
    private String certificateType;

    /**
     * 法人证件号码
     */
    private String legelIdNumber;

    /**
     * 认证要素
     */
    private String verifiedNumber;

    /**
     * 认证要素类型
     */
    private String identifyType;

    /**
     * 第三方参数类型
     */
    private String thirdCustomerType;

    /**
     * The only field without a description. It is separate from corpName and legelName and is set
     * only through setName.
     */
    private String name;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 银行卡账号
     */
    private String bankAccount;

    /**
     * 银行开户省
     */
    private String province;

    /**
     * 银行开户城市
     */
    private String city;

    /**
     * 支行名称
     */
    private String subBranch;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getCity() {
        return city;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getIdentifyType() {
        return identifyType;
    }

    public String getLegelIdNumber() {
        return legelIdNumber;
    }

    public String getLegelName() {
        return legelName;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getSubBranch() {
        return subBranch;
    }

    public String getThirdCustomerType() {
        return thirdCustomerType;
    }

    public String getVerifiedNumber() {
        return verifiedNumber;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public void setLegelIdNumber(String legelIdNumber) {
        this.legelIdNumber = legelIdNumber;
    }

    public void setLegelName(String legelName) {
        this.legelName = legelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSubBranch(String subBranch) {
        this.subBranch = subBranch;
    }

    public void setThirdCustomerType(String thirdCustomerType) {
        this.thirdCustomerType = thirdCustomerType;
    }

    public void setVerifiedNumber(String verifiedNumber) {
        this.verifiedNumber = verifiedNumber;
    }
}
