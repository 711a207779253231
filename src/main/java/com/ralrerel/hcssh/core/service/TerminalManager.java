package com.ralrerel.hcssh.core.service;

import java.util.ArrayList;

/**
 * Keeps the console's open terminal bridges, one per connected host (the console page adds a
 * bridge once it is logged in).
 */
public class TerminalManager {
    private final ArrayList<TerminalBridge> bridges = new ArrayList<>();

    public ArrayList<TerminalBridge> getBridges() {
        return bridges;
    }

    public void disconnectAll() {
        for (TerminalBridge bridge : bridges) {
            bridge.disconnect();
        }
        bridges.clear();
    }
}
