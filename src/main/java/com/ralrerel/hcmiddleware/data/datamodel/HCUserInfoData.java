/*
 * Gathers a user's profile and security state in one serializable bean. It holds identity fields
 * such as userId, domainId and project, a session id, and linked HWIDUserInfo and
 * HCIamUserInfoData objects. It also holds the gesture password with its scheduling times, the
 * chosen safe protection type, a nested SecureSetting and the privacy agreement status. No member
 * validates or copies its value, so nested objects are shared by reference with whoever set them.
 * serviceCustom and privacyAgreementRecordStatus start with non-null defaults, and every other
 * reference field starts as null.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class HCUserInfoData implements ConsoleItem, Serializable
{
    /**
     * Fixed serialization id. When the nested HWIDUserInfo, HCIamUserInfoData or SecureSetting
     * values are present, they must also be serializable, or writing this object throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = 8405967363822208961L;

    private String gesturePwd;
    
    private String name;
    
    private String userId;
    
    private String domainId;
    
    private String projectId;
    
    private String projectName;
    
    private HWIDUserInfo gopenUserInfo;
    
    /**
     * A primitive int, so an unset user type reads as 0 rather than null.
     */
    private int userType;

    private String sessionId;
    
    /**
     * Defaults to the four-character string "null" rather than a null reference, so a plain null
     * check will not detect that it is unset.
     */
    private String serviceCustom = "null";
    
    private String domainName;
    
    private HCIamUserInfoData iamUserInfo;
    
    private String userName;
    
    /**
     * Held as a raw string rather than an HCSafeProtectType, and nothing here checks that it
     * matches one of that enum's names, such as face or finger.
     */
    private String safeProtectType;
    
    /**
     * These three gesture times are strings that this class never parses, so their format depends
     * entirely on whoever sets them.
     */
    private String nextSetGestureTime;
    
    private String nextChangeGestureTime;
    
    private String nextGestureClearLockTime;
    
    private SecureSetting secureSetting;
    
    /**
     * Starts as "unsigned" until a caller records another status through the setter.
     */
    private String privacyAgreementRecordStatus = "unsigned";
    
    public String getDomainId()
    {
        return domainId;
    }

    public String getDomainName()
    {
        return domainName;
    }

    public String getGesturePwd()
    {
        return gesturePwd;
    }

    public HWIDUserInfo getGopenUserInfo()
    {
        return gopenUserInfo;
    }

    public HCIamUserInfoData getIamUserInfo()
    {
        return iamUserInfo;
    }

    public String getName()
    {
        return name;
    }

    public String getNextChangeGestureTime()
    {
        return nextChangeGestureTime;
    }

    public String getNextGestureClearLockTime()
    {
        return nextGestureClearLockTime;
    }

    public String getNextSetGestureTime()
    {
        return nextSetGestureTime;
    }

    public String getPrivacyAgreementRecordStatus()
    {
        return privacyAgreementRecordStatus;
    }

    public String getProjectId()
    {
        return projectId;
    }

    public String getProjectName()
    {
        return projectName;
    }

    public String getSafeProtectType()
    {
        return safeProtectType;
    }

    public SecureSetting getSecureSetting()
    {
        return secureSetting;
    }

    public String getServiceCustom()
    {
        return serviceCustom;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getUserName()
    {
        return userName;
    }

    public int getUserType()
    {
        return userType;
    }

    public void setDomainId(String domainId)
    {
        this.domainId = domainId;
    }

    public void setDomainName(String domainName)
    {
        this.domainName = domainName;
    }

    public void setGesturePwd(String gesturePwd)
    {
        this.gesturePwd = gesturePwd;
    }

    public void setGopenUserInfo(HWIDUserInfo gopenUserInfo)
    {
        this.gopenUserInfo = gopenUserInfo;
    }

    public void setIamUserInfo(HCIamUserInfoData iamUserInfo)
    {
        this.iamUserInfo = iamUserInfo;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNextChangeGestureTime(String nextChangeGestureTime)
    {
        this.nextChangeGestureTime = nextChangeGestureTime;
    }

    public void setNextGestureClearLockTime(String nextGestureClearLockTime)
    {
        this.nextGestureClearLockTime = nextGestureClearLockTime;
    }

    public void setNextSetGestureTime(String nextSetGestureTime)
    {
        this.nextSetGestureTime = nextSetGestureTime;
    }

    public void setPrivacyAgreementRecordStatus(String privacyAgreementRecordStatus)
    {
        this.privacyAgreementRecordStatus = privacyAgreementRecordStatus;
    }

    public void setProjectId(String projectId)
    {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName)
    {
        this.projectName = projectName;
    }

    public void setSafeProtectType(String safeProtectType)
    {
        this.safeProtectType = safeProtectType;
    }

    public void setSecureSetting(SecureSetting secureSetting)
    {
        this.secureSetting = secureSetting;
    }

    public void setServiceCustom(String serviceCustom)
    {
        this.serviceCustom = serviceCustom;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setUserType(int userType)
    {
        this.userType = userType;
    }
}
