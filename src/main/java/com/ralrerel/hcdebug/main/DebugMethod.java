package com.ralrerel.hcdebug.main;

/**
 * What one debug test case runs when it is chosen in the list.
 */
public interface DebugMethod {
    void invoke();
}
