/*
 * Restores the activity's customized products and booths from their deep-copied backups on a
 * background thread and rebuilds the product map. On success it leaves edit mode, hands the
 * restored lists to both adapters and refreshes visibility, working directly on the activity's
 * public fields.
 */
package com.ralrerel.hcconsole.ui;

import unnamed.DeepCopyUtils;
import unnamed.ThreadUtils;

public class CancelEditTask extends ThreadUtils.AsyncTaskCallback<Boolean> {
    private final HCCommonProductManagerActivity activity;
    
    public CancelEditTask(HCCommonProductManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public Boolean doInBackground() {
        activity.customizedProducts = DeepCopyUtils.deepCopy(activity.customizedProductsBackup);
        activity.booths = DeepCopyUtils.deepCopy(activity.boothsBackup);
        activity.rebuildProductMap();
        return true;
    }
    
    @Override
    public void onSuccess(Boolean result) {
        // 关闭编辑
        activity.setEditing(false);
        activity.productAdapter.setProductsWithEdit(activity.customizedProducts, activity.editing);
        activity.boothAdapter.setBoothsWithEdit(activity.booths, activity.editing);
        activity.updateViewVisibility();
    }
}
