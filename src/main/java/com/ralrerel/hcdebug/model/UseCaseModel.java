package com.ralrerel.hcdebug.model;

/**
 * One test case of the debug list: the name shown and the id that HCDebugMethodList runs for it.
 */
public class UseCaseModel {
    private final String name;

    private final int id;

    public UseCaseModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
