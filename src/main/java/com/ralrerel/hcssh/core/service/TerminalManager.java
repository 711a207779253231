package com.ralrerel.hcssh.core.service;

import com.ralrerel.hcssh.core.bean.HostBean;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Keeps the console's open terminal bridges, one per connected host.
 */
public class TerminalManager {
    private final ArrayList<TerminalBridge> bridges = new ArrayList<>();

    public ArrayList<TerminalBridge> getBridges() {
        return bridges;
    }

    /**
     * Connects to the host and keeps the bridge; nothing is kept when the login fails.
     */
    public TerminalBridge openConnection(HostBean host) throws IOException {
        TerminalBridge bridge = new TerminalBridge(host);
        bridge.connect();
        bridges.add(bridge);
        return bridge;
    }

    public void disconnectAll() {
        for (TerminalBridge bridge : bridges) {
            bridge.disconnect();
        }
        bridges.clear();
    }
}
