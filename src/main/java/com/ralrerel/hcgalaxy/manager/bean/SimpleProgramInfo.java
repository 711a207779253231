/*
 * Holds the name and version taken from a mini-program package file name. Equality and hash use
 * both fields, so two infos can be compared, or used as set or map keys.
 */
package com.ralrerel.hcgalaxy.manager.bean;

import java.util.Objects;

/**
 * 小程序包名中的名称与版本（"name_version.zip"）
 */
public class SimpleProgramInfo {
    private String name;

    private String version;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimpleProgramInfo)) {
            return false;
        }
        SimpleProgramInfo other = (SimpleProgramInfo) o;
        // Objects.equals counts two null values as equal, so two infos with the same unset fields
        // still match.
        return Objects.equals(name, other.name) && Objects.equals(version, other.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }
}
