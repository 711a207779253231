/*
 * Base class for collectors that are polled rather than event-driven. Subclasses implement
 * collect, which reads a value, saves it and returns it. Callers go through collectIfNecessary,
 * which gates collect on a force flag or on a CollectionCheckPoint built from the time-unit count
 * given to the constructor.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.app.Application;
import android.content.Context;

import unnamed.CollectionCheckPoint;
import unnamed.DeviceInfoProvider;
import unnamed.Logger5;

/**
 * 主动采集信息；
 */
public abstract class ActiveDeviceInfo implements DeviceInfoProvider {
    private static final String TAG = "ActiveDeviceInfo";

    /**
     * Default passed to CollectionCheckPoint when no unit count is given.
     */
    private static final int DEFAULT_COLLECT_TIME_UNITS = 120;

    /**
     * Package-private and shared by the subclasses' collectIfNecessary calls; each collector owns
     * its own check point.
     */
    CollectionCheckPoint collectionCheckPoint;

    public ActiveDeviceInfo() {
        this(DEFAULT_COLLECT_TIME_UNITS);
    }

    public ActiveDeviceInfo(int collectTimeUnits) {
        collectionCheckPoint = new CollectionCheckPoint(collectTimeUnits);
    }

    @Override
    public abstract void cleanExpiredData(Context context, long timestamp);

    /**
     * 收集需要的信息；
     */
    public abstract Object collect(Context context, long timestamp);

    @Override
    public abstract String getName();

    @Override
    public void init(Application application, Context context) {
        Logger5.i(TAG, "ActiveDeviceInfo init");
    }

    @Override
    public DeviceInfoType getType() {
        return DeviceInfoType.ACTIVE;
    }

    /**
     * 强制收集或到达收集时间点时收集信息，否则返回null；
     */
    public Object collectIfNecessary(Context context, long timestamp, boolean forceCollecting) {
        // Because || short-circuits, a forced call never consults isTimeToCollect. A null result
        // means nothing was collected or saved.
        boolean isCollect = forceCollecting || collectionCheckPoint.isTimeToCollect();
        return isCollect ? collect(context, timestamp) : null;
    }

}
