/*
 * Carries a site's id, URL, domain and name and lets them cross process or component boundaries as
 * a Parcelable. writeToParcel writes the four strings in a fixed order and the Parcel constructor
 * reads them back in that same order, so both must change together.
 */
package com.huawei.hwidauth.utils.globalcfg;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteInfoForCFG implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<SiteInfoForCFG> CREATOR = new Creator<SiteInfoForCFG>() {
        public SiteInfoForCFG createFromParcel(Parcel parcel) {
            return new SiteInfoForCFG(parcel);
        }

        public SiteInfoForCFG[] newArray(int size) {
            return new SiteInfoForCFG[size];
        }
    };
    public String siteId;
    public String siteUrl;
    public String siteDomain;
    public String siteName;

    public SiteInfoForCFG() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping two lines would silently move
     * values into the wrong fields.
     */
    public SiteInfoForCFG(Parcel parcel) {
        this.siteId = parcel.readString();
        this.siteUrl = parcel.readString();
        this.siteDomain = parcel.readString();
        this.siteName = parcel.readString();
    }

    public String getSiteId() {
        return this.siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return this.siteName;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * Zero signals that no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return 0;
    }

    public void setSiteDomain(String siteDomain) {
        this.siteDomain = siteDomain;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * Null strings are allowed; Parcel writes them so readString returns null again.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.siteId);
        parcel.writeString(this.siteUrl);
        parcel.writeString(this.siteDomain);
        parcel.writeString(this.siteName);
    }
}
