/*
 * Holds six login parameter strings and carries them across Android component or process
 * boundaries through Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. CREATOR gives the framework a way to rebuild
 * single instances and arrays. The no-argument constructor plus setters serve code that builds the
 * object directly.
 */
package com.ralrerel.hclogin.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginParamsModel implements Parcelable {
    /**
     * Required by the Parcelable contract; the framework looks up this public static field by name
     * when unmarshalling.
     */
    public static final Parcelable.Creator<LoginParamsModel> CREATOR =
            new Parcelable.Creator<LoginParamsModel>() {
                @Override
                public LoginParamsModel createFromParcel(Parcel source) {
                    return new LoginParamsModel(source);
                }

                @Override
                public LoginParamsModel[] newArray(int size) {
                    return new LoginParamsModel[size];
                }
            };

    private String domainName;

    private String userName;

    private String pwd;

    private String userType;

    /**
     * 验证码校验的票据
     */
    private String verificationFlag;

    private String regionName;

    /**
     * Reads must match writeToParcel field for field: domainName, userName, pwd, userType,
     * verificationFlag, regionName. Adding or reordering a field in only one of the two places
     * shifts every later value into the wrong field.
     */
    public LoginParamsModel(Parcel in) {
        this.domainName = in.readString();
        this.userName = in.readString();
        this.pwd = in.readString();
        this.userType = in.readString();
        this.verificationFlag = in.readString();
        this.regionName = in.readString();
    }

    public LoginParamsModel() {
    }

    public String getDomainName() {
        return domainName;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getVerificationFlag() {
        return verificationFlag;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVerificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.domainName);
        dest.writeString(this.userName);
        dest.writeString(this.pwd);
        dest.writeString(this.userType);
        dest.writeString(this.verificationFlag);
        dest.writeString(this.regionName);
    }
}
