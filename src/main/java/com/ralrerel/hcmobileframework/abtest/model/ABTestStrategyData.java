package com.ralrerel.hcmobileframework.abtest.model;

import java.io.Serializable;
import java.util.Map;

/**
 * One A/B test strategy from the server: the experiment's config values by key.
 */
public class ABTestStrategyData implements Serializable {
    private static final long serialVersionUID = 1L;

    private Map<String, String> configObj;

    public Map<String, String> getConfigObj() {
        return configObj;
    }
}
