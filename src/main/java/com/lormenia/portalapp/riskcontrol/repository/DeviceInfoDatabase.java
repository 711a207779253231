/*
 * Defines the app's single Room database file, device_info.db, which holds one table for each
 * entity class in the annotation. Callers get the shared instance from getDatabase and reach each
 * table through its abstract DAO getter; Room supplies the implementations when the database is
 * built. Because the builder allows main-thread queries, callers may run DAO calls from the UI
 * thread without Room rejecting them.
 */
package com.lormenia.portalapp.riskcontrol.repository;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lormenia.portalapp.riskcontrol.entity.AccelerometerEntity;
import com.lormenia.portalapp.riskcontrol.entity.AppWorkingTimeEntity;
import com.lormenia.portalapp.riskcontrol.entity.BatteryLevelEntity;
import com.lormenia.portalapp.riskcontrol.entity.BatteryScaleEntity;
import com.lormenia.portalapp.riskcontrol.entity.ChargePlugEntity;
import com.lormenia.portalapp.riskcontrol.entity.DeviceBrandEntity;
import com.lormenia.portalapp.riskcontrol.entity.DeviceSensorInfoEntity;
import com.lormenia.portalapp.riskcontrol.entity.FirmwareVersionEntity;
import com.lormenia.portalapp.riskcontrol.entity.GyroscopeSensorEntity;
import com.lormenia.portalapp.riskcontrol.entity.HasCameraEntity;
import com.lormenia.portalapp.riskcontrol.entity.HasSimCardEntity;
import com.lormenia.portalapp.riskcontrol.entity.IsChargingEntity;
import com.lormenia.portalapp.riskcontrol.entity.IsConnectWifiEntity;
import com.lormenia.portalapp.riskcontrol.entity.IsMultiOpenEntity;
import com.lormenia.portalapp.riskcontrol.entity.IsRootEntity;
import com.lormenia.portalapp.riskcontrol.entity.IsUsbConnectedEntity;
import com.lormenia.portalapp.riskcontrol.entity.IsUsbDebugEnabledEntity;
import com.lormenia.portalapp.riskcontrol.entity.IsVirtualDeviceEntity;
import com.lormenia.portalapp.riskcontrol.entity.IsXposedExistEntity;
import com.lormenia.portalapp.riskcontrol.entity.KernelVersionEntity;
import com.lormenia.portalapp.riskcontrol.entity.PackageEntity;
import com.lormenia.portalapp.riskcontrol.entity.SystemModelEntity;
import com.lormenia.portalapp.riskcontrol.entity.SystemVersionEntity;

import unnamed.MultiOpenDao;
import unnamed.AccelerometerDao;
import unnamed.IsRootDao;
import unnamed.KernelVersionDao;
import unnamed.UsbConnectedDao;
import unnamed.ChargePlugDao;
import unnamed.DeviceBrandDao;
import unnamed.IsUsbDebugDaoApi;
import unnamed.GyroscopeDao;
import unnamed.HasCameraDao;
import unnamed.SystemModelDao;
import unnamed.VirtualDeviceDao;
import unnamed.HasSimCardDao;
import unnamed.PackageDao;
import unnamed.SystemVersionDao;
import unnamed.XposedExistDao;
import unnamed.DeviceSensorDao;
import unnamed.BatteryLevelDao;
import unnamed.IsChargingDao;
import unnamed.BatteryScaleDao2;
import unnamed.AppWorkingTimeDao;
import unnamed.IsConnectWifiDao;
import unnamed.FirmwareVersionDao;

/**
 * The schema is version 1 and is not exported, so changing any listed entity's fields means
 * raising the version and adding a migration; otherwise Room fails when it opens an existing file
 * whose schema differs. A new entity must be added to this list before Room will create its table.
 */
@Database(entities = {DeviceBrandEntity.class, SystemModelEntity.class, SystemVersionEntity.class,
        FirmwareVersionEntity.class, KernelVersionEntity.class, AccelerometerEntity.class,
        BatteryScaleEntity.class, BatteryLevelEntity.class, ChargePlugEntity.class, IsChargingEntity.class,
        AppWorkingTimeEntity.class, IsUsbConnectedEntity.class, IsUsbDebugEnabledEntity.class,IsRootEntity.class,
        IsXposedExistEntity.class, IsVirtualDeviceEntity.class, IsMultiOpenEntity.class,
        GyroscopeSensorEntity.class, PackageEntity.class, DeviceSensorInfoEntity.class,
        IsConnectWifiEntity.class, HasCameraEntity.class, HasSimCardEntity.class
        },
        exportSchema = false, version = 1)
public abstract class DeviceInfoDatabase extends RoomDatabase {

    // Must stay volatile for the double-checked locking in getDatabase, so that a thread reading a
    // non-null value also sees the fully built database.
    public static volatile DeviceInfoDatabase instance;
    // Monitor that getDatabase holds while it builds the instance, so only one builder runs at a
    // time.
    public static final Object lock = new Object();

    // Room implements each abstract getter below; every getter returns a DAO for the entity table
    // whose name it matches.
    public abstract DeviceBrandDao getDeviceBrandDao();

    public abstract SystemModelDao getSystemModelDao();

    public abstract SystemVersionDao getSystemVersionDao();

    public abstract FirmwareVersionDao getFirmwareVersionDao();

    public abstract KernelVersionDao getKernelVersionDao();

    public abstract AccelerometerDao getAccelerometerDao();

    public abstract BatteryScaleDao2 getBatteryScaleDao();

    public abstract BatteryLevelDao getBatteryLevelDao();

    public abstract ChargePlugDao getChargePlugDao();

    public abstract IsChargingDao getIsChargingDao();

    public abstract IsConnectWifiDao getConnectWifiDao();

    public abstract AppWorkingTimeDao getAppWorkingTimeDao();

    public abstract UsbConnectedDao getUsbConnectedDao();

    public abstract IsUsbDebugDaoApi getUsbDebugDao();

    public abstract IsRootDao getRootDao();

    public abstract XposedExistDao getXposedDao();

    public abstract VirtualDeviceDao getVirtualDeviceDao();

    public abstract MultiOpenDao getMultiOpenDao();

    public abstract GyroscopeDao getGyroscopeDao();

    public abstract PackageDao getPackageDao();

    public abstract DeviceSensorDao getDeviceSensorInfoDao();

    public abstract HasCameraDao getHasCameraDao();

    public abstract HasSimCardDao getHasSimCardDao();

    // Returns the cached database, building it on the first call. The unsynchronized check keeps
    // later calls lock-free, and the application context is used so the database never keeps an
    // Activity alive.
    public static DeviceInfoDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock: two threads can both pass the outer check, and
                // without this check the second would build another database and overwrite the
                // first.
                if (instance == null) {
                    // allowMainThreadQueries turns off Room's check that otherwise throws when a
                    // query runs on the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DeviceInfoDatabase.class, "device_info.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
