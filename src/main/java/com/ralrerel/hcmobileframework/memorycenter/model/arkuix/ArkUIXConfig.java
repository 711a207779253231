/*
 * Mutable bean holding one per-platform tab settings object for iOS and one for Android; each
 * stays null until its setter is called.
 */
package com.ralrerel.hcmobileframework.memorycenter.model.arkuix;

import unnamed.DataModel;

public class ArkUIXConfig implements DataModel {
    private ArkUIXTabConfig ios;

    private ArkUIXTabConfig android;

    public ArkUIXTabConfig getIos() {
        return ios;
    }

    public void setIos(ArkUIXTabConfig ios) {
        this.ios = ios;
    }

    public ArkUIXTabConfig getAndroid() {
        return android;
    }

    public void setAndroid(ArkUIXTabConfig android) {
        this.android = android;
    }
}
