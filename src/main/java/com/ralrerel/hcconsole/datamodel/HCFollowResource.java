package com.ralrerel.hcconsole.datamodel;

import java.io.Serializable;

/**
 * A resource the user follows in the console.
 */
public class HCFollowResource implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    public String getId() {
        return id;
    }
}
