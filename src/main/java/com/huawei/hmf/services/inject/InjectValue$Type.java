package com.huawei.hmf.services.inject;

/**
 * Inject value type
 */
public enum InjectValue$Type {

    /**
     * Constant order fixes each ordinal, so reordering changes ordinal() and compareTo results.
     */
    EXPLICIT_INJECT,

    IMPLICIT_INJECT
}
