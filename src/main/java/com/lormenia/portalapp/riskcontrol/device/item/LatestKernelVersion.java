/*
 * Fetches kernel-version rows from the Room database for the item named NAME and returns them as
 * ContentRecord objects. fetch passes ONE to the kernel DAO's getLatest and converts each entity
 * with entityToModel, keeping the DAO's order.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.KernelVersionEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentRecord;
import unnamed.DeviceInfoItem;

public class LatestKernelVersion implements DeviceInfoItem {

    private static final String NAME = "latest_kernel_version";

    private static final int ONE = 1;

    /**
     * The kernel version string becomes the record's content and the row id becomes its timestamp.
     */
    private ContentRecord entityToModel(KernelVersionEntity entity) {
        ContentRecord contentRecord = new ContentRecord();
        contentRecord.setTimestamp(entity.getId());
        contentRecord.setContent(entity.getKernelVersion());
        return contentRecord;
    }

    @Override
    public Object fetch(Context context, long timestamp) {
        List<ContentRecord> kernelVersionList = new ArrayList<>();
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        List<KernelVersionEntity> entityList = deviceInfoDatabase.getKernelVersionDao().getLatest(ONE);
        // Null from the DAO gives back an empty list instead of null.
        if (entityList == null) {
            return kernelVersionList;
        }
        for (KernelVersionEntity entity : entityList) {
            kernelVersionList.add(entityToModel(entity));
        }
        return kernelVersionList;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
