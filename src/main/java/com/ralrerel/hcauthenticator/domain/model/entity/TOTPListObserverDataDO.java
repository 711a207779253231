/*
 * Pairs an int progress with a list of TOTP entries, and both fields are final.
 */
package com.ralrerel.hcauthenticator.domain.model.entity;

import java.util.List;

import unnamed.ConsoleItem;

public class TOTPListObserverDataDO implements ConsoleItem {
    private final int progress;
    private final List<TOTPAuthURLDO> urls;
    
    public TOTPListObserverDataDO(int progress, List<TOTPAuthURLDO> urls) {
        this.progress = progress;
        // The list reference is kept as passed, so later changes the caller makes to it are
        // visible through getUrls.
        this.urls = urls;
    }
    
    public int getProgress() {
        return this.progress;
    }
    
    public List<TOTPAuthURLDO> getUrls() {
        return this.urls;
    }
}
