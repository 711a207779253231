/*
 * Holds one provider entry as parsed by Gson: its key, an item count, a display name and its list
 * of resource types. The getters and setters read and replace fields with no checks, so any field
 * may be null or zero.
 */
package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class Provider implements ConsoleItem {
    String provider;
    int count;

    /**
     * Gson fills this from the JSON key "display_name", so renaming the Java field keeps the
     * mapping.
     */
    @SerializedName("display_name")
    String displayName;

    List<ResourceType> types;

    public int getCount() {
        return count;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getProvider() {
        return provider;
    }

    public List<ResourceType> getTypes() {
        return types;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTypes(List<ResourceType> types) {
        this.types = types;
    }
}
