package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

/**
 * An enterprise project in the my-resources filter: its id (sent as ep_id when chosen) and name.
 */
public class EnterpriseProject implements ConsoleItem {
    String id;
    String name;

    public EnterpriseProject() {
    }

    public EnterpriseProject(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
