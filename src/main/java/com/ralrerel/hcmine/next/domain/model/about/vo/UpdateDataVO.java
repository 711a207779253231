/*
 * Read-only view of update data as Gson parses it, with snake_case JSON keys bound through
 * SerializedName. It has getters only, so its values come solely from deserialization.
 * AboutUsModelMapperImpl.convertUpdateDataVO copies all thirteen fields into an UpdateDataDO.
 * convertHCUpdateData takes the same thirteen from HCUpdateData, so both sources end in one shape.
 */
package com.ralrerel.hcmine.next.domain.model.about.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class UpdateDataVO implements ConsoleItem {

    @SerializedName("app_hash")
    private String appHash;

    /**
     * Sizes, version codes and flags are all held as Strings, and nothing here parses or checks
     * them.
     */
    @SerializedName("app_size")
    private String appSize;

    @SerializedName("bundle_download_url")
    private String bundleDownloadUrl;

    @SerializedName("bundle_hash")
    private String bundleHash;

    @SerializedName("bundle_size")
    private String bundleSize;

    private String description;

    @SerializedName("download_uri")
    private String downloadUri;

    @SerializedName("is_resume_break_point")
    private String isResumeBreakPoint;

    @SerializedName("is_compel")
    private String iscompel;

    @SerializedName("new_bundle_version")
    private String newBundleVersion;

    @SerializedName("new_ver_code")
    private String newVerCode;

    @SerializedName("new_ver_name")
    private String newVerName;

    /**
     * This field has no SerializedName, so under Gson's default naming its JSON key is statPrefix
     * itself, unlike the snake_case keys above.
     */
    private String statPrefix;

    public String getAppHash() {
        return appHash;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getBundleDownloadUrl() {
        return bundleDownloadUrl;
    }

    public String getBundleHash() {
        return bundleHash;
    }

    public String getBundleSize() {
        return bundleSize;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUri() {
        return downloadUri;
    }

    public String getIsResumeBreakPoint() {
        return isResumeBreakPoint;
    }

    public String getIscompel() {
        return iscompel;
    }

    public String getNewBundleVersion() {
        return newBundleVersion;
    }

    public String getNewVerCode() {
        return newVerCode;
    }

    public String getNewVerName() {
        return newVerName;
    }

    public String getStatPrefix() {
        return statPrefix;
    }
}
