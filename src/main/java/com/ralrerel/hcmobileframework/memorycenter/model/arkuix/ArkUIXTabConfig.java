/*
 * Mutable bean of three independent boolean flags, one each for the product, developer and mine
 * tabs, read through is-getters and written through setters.
 */
package com.ralrerel.hcmobileframework.memorycenter.model.arkuix;

import unnamed.DataModel;

public class ArkUIXTabConfig implements DataModel {
    /**
     * Each flag starts false and stays false until its setter is called.
     */
    private boolean productArkUIX;

    private boolean developerArkUIX;

    private boolean mineArkUIX;

    public boolean isProductArkUIX() {
        return productArkUIX;
    }

    public void setProductArkUIX(boolean productArkUIX) {
        this.productArkUIX = productArkUIX;
    }

    public boolean isDeveloperArkUIX() {
        return developerArkUIX;
    }

    public void setDeveloperArkUIX(boolean developerArkUIX) {
        this.developerArkUIX = developerArkUIX;
    }

    public boolean isMineArkUIX() {
        return mineArkUIX;
    }

    public void setMineArkUIX(boolean mineArkUIX) {
        this.mineArkUIX = mineArkUIX;
    }
}
