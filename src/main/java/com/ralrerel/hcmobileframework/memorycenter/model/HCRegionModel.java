package com.ralrerel.hcmobileframework.memorycenter.model;

import java.io.Serializable;
import java.util.List;

import unnamed.StringUtils;

/**
 * A region (or an enterprise project under it) of the account, from /v1/regions/get: the project
 * id, the region id and name, and the projects under it.
 */
public class HCRegionModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    private String regionId;

    private String regionName;

    private List<HCRegionModel> subProjects;

    public String getId() {
        return id;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<HCRegionModel> getSubProjects() {
        return subProjects;
    }

    /**
     * A copy that shares nothing with the model it is made from, or null for null.
     */
    public static HCRegionModel deepCopy(HCRegionModel model) {
        if (model == null) {
            return null;
        }
        HCRegionModel copy = new HCRegionModel();
        copy.id = model.id;
        copy.regionId = model.regionId;
        copy.regionName = model.regionName;
        if (model.subProjects != null) {
            copy.subProjects = new java.util.ArrayList<>();
            for (HCRegionModel sub : model.subProjects) {
                copy.subProjects.add(deepCopy(sub));
            }
        }
        return copy;
    }

    /**
     * No region chosen yet: the region id is empty.
     */
    public boolean isEmpty() {
        return StringUtils.isEmpty(regionId);
    }

    /**
     * The same region and project as the other one.
     */
    public boolean isSame(HCRegionModel other) {
        return other != null && StringUtils.equals(regionId, other.regionId) && StringUtils.equals(id, other.id);
    }
}
