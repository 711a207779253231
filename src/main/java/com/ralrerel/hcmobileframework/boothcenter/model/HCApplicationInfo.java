package com.ralrerel.hcmobileframework.boothcenter.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The target of a booth entry, floor or link: a micro app id from the app list and the parameters
 * to open it with. HCApplicationCenter.resolveApplicationScheme turns it into a scheme.
 */
public class HCApplicationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private Map<String, String> params = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
