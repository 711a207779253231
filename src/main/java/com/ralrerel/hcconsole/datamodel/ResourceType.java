package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * One resource type of a provider in the my-resources filter (for example "vm" of "ecs"): its
 * name, shown name, how many resources it has, and the regions they are in.
 */
public class ResourceType implements ConsoleItem {
    String name;
    int count;

    @SerializedName("display_name")
    String displayName;

    List<Region> regions;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<Region> getRegions() {
        return regions;
    }
}
