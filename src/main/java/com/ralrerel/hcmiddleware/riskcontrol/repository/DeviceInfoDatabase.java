/*
 * A Room database holding one table for each listed device entity, obtained through a single
 * process-wide instance. getInstance builds it lazily with double-checked locking, and callers
 * then reach each table through the abstract DAO getters, whose implementations Room generates.
 * The schema is at version 1 and no schema file is exported. Main-thread queries are allowed, so
 * the DAOs can be called from the UI thread without Room rejecting the call.
 */
package com.ralrerel.hcmiddleware.riskcontrol.repository;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralrerel.hcmiddleware.devicestore.dao.AccelerometerDao;
import com.ralrerel.hcmiddleware.devicestore.dao.AppWorkingTimeDao;
import com.ralrerel.hcmiddleware.devicestore.dao.BatteryLevelDao;
import com.ralrerel.hcmiddleware.devicestore.dao.BatteryScaleDao;
import com.ralrerel.hcmiddleware.devicestore.dao.BatteryScaleLevelDao;
import com.ralrerel.hcmiddleware.devicestore.dao.ChargePlugDao;
import com.ralrerel.hcmiddleware.devicestore.dao.DeviceBrandDao;
import com.ralrerel.hcmiddleware.devicestore.dao.DeviceBrandDaoMain;
import com.ralrerel.hcmiddleware.devicestore.dao.DeviceInfoDao;
import com.ralrerel.hcmiddleware.devicestore.dao.DeviceSensorInfoDao;
import com.ralrerel.hcmiddleware.devicestore.dao.GyroscopeDao;
import com.ralrerel.hcmiddleware.devicestore.dao.HasCameraDao;
import com.ralrerel.hcmiddleware.devicestore.dao.HasSimDao;
import com.ralrerel.hcmiddleware.devicestore.dao.HasSimDaoImpl;
import com.ralrerel.hcmiddleware.devicestore.dao.IsChargingDaoImpl;
import com.ralrerel.hcmiddleware.devicestore.dao.IsConnectWifiDao;
import com.ralrerel.hcmiddleware.devicestore.dao.IsRootDaoImpl;
import com.ralrerel.hcmiddleware.devicestore.dao.IsVirtualDeviceDao;
import com.ralrerel.hcmiddleware.devicestore.dao.IsVirtualDeviceDaoImpl;
import com.ralrerel.hcmiddleware.devicestore.dao.IsXposedExistDao;
import com.ralrerel.hcmiddleware.devicestore.dao.KernelVersionDao;
import com.ralrerel.hcmiddleware.devicestore.dao.PackageDao;
import com.ralrerel.hcmiddleware.devicestore.dao.SystemVersionDao;
import com.ralrerel.hcmiddleware.devicestore.entity.Accelerometer;
import com.ralrerel.hcmiddleware.devicestore.entity.AppWorkingTime;
import com.ralrerel.hcmiddleware.devicestore.entity.BatteryLevel;
import com.ralrerel.hcmiddleware.devicestore.entity.BatteryScale;
import com.ralrerel.hcmiddleware.devicestore.entity.BatteryScaleLevel;
import com.ralrerel.hcmiddleware.devicestore.entity.ChargePlug;
import com.ralrerel.hcmiddleware.devicestore.entity.DeviceBrand;
import com.ralrerel.hcmiddleware.devicestore.entity.DeviceBrandMain;
import com.ralrerel.hcmiddleware.devicestore.entity.DeviceInfo;
import com.ralrerel.hcmiddleware.devicestore.entity.DeviceSensorInfo;
import com.ralrerel.hcmiddleware.devicestore.entity.Gyroscope;
import com.ralrerel.hcmiddleware.devicestore.entity.HasCamera;
import com.ralrerel.hcmiddleware.devicestore.entity.HasSim;
import com.ralrerel.hcmiddleware.devicestore.entity.HasSimImpl;
import com.ralrerel.hcmiddleware.devicestore.entity.IsCharging;
import com.ralrerel.hcmiddleware.devicestore.entity.IsConnectWifi;
import com.ralrerel.hcmiddleware.devicestore.entity.IsRoot;
import com.ralrerel.hcmiddleware.devicestore.entity.IsVirtualDevice;
import com.ralrerel.hcmiddleware.devicestore.entity.IsVirtualDeviceImpl;
import com.ralrerel.hcmiddleware.devicestore.entity.IsXposedExist;
import com.ralrerel.hcmiddleware.devicestore.entity.KernelVersion;
import com.ralrerel.hcmiddleware.devicestore.entity.Package;
import com.ralrerel.hcmiddleware.devicestore.entity.SystemVersion;

/**
 * 设备信息数据库，单例获取.
 */

@Database(entities = {
        BatteryScale.class,
        HasCamera.class,
        IsConnectWifi.class,
        IsVirtualDevice.class,
        IsXposedExist.class,
        DeviceBrand.class,
        AppWorkingTime.class,
        SystemVersion.class,
        KernelVersion.class,
        Package.class,
        ChargePlug.class,
        Gyroscope.class,
        BatteryLevel.class,
        DeviceInfo.class,
        IsCharging.class,
        IsRoot.class,
        IsVirtualDeviceImpl.class,
        BatteryScaleLevel.class,
        DeviceBrandMain.class,
        Accelerometer.class,
        HasSim.class,
        HasSimImpl.class,
        DeviceSensorInfo.class},
        version = 1,
        exportSchema = false)
public abstract class DeviceInfoDatabase extends RoomDatabase {

    // The field is volatile so that a thread reading a non-null value without the lock sees a
    // fully built database, which double-checked locking requires.
    public static volatile DeviceInfoDatabase instance;

    // Every caller of getInstance synchronizes on this monitor while creating the database.
    public static Object LOCK = new Object();

    // The first null check skips locking once the database exists. The second check inside the
    // lock stops two threads that both saw null from each building a database on the same file.
    public static DeviceInfoDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Uses the application context, so the singleton does not keep the caller's
                    // Activity or Service alive. The data is stored in the file "device_info.db".
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            DeviceInfoDatabase.class, "device_info.db").allowMainThreadQueries().build();
                }
            }
        }
        // After the first call, the context argument is ignored and the same instance is returned.
        return instance;

    }

    // Room implements each abstract getter below, and each returns the DAO for its entity's table;
    // these are the only way callers reach the stored device data.
    public abstract PackageDao packageDao();

    public abstract ChargePlugDao chargePlugDao();

    public abstract KernelVersionDao kernelVersionDao();

    public abstract SystemVersionDao systemVersionDao();

    public abstract DeviceBrandDao deviceBrandDao();

    public abstract DeviceSensorInfoDao deviceSensorInfoDao();

    // Two distinct DAO types exist for SIM data, this Impl-named one and hasSimDao further down,
    // and callers must pick the one that matches the entity they store.
    public abstract HasSimDaoImpl hasSimDaoImpl();

    // For charging state and root state, only an Impl-named DAO getter is exposed; there is no
    // non-Impl counterpart in this class.
    public abstract IsChargingDaoImpl isChargingDaoImpl();

    public abstract IsRootDaoImpl isRootDaoImpl();

    public abstract IsVirtualDeviceDaoImpl isVirtualDeviceDaoImpl();

    // batteryScaleLevelDao, batteryLevelDao and batteryScaleDao are separate DAO types with their
    // own getters.
    public abstract BatteryScaleLevelDao batteryScaleLevelDao();

    // The brand data likewise has two DAO types, this Main one and deviceBrandDao.
    public abstract DeviceBrandDaoMain deviceBrandDaoMain();

    public abstract AccelerometerDao accelerometerDao();

    public abstract BatteryLevelDao batteryLevelDao();

    public abstract BatteryScaleDao batteryScaleDao();

    public abstract HasCameraDao hasCameraDao();

    public abstract HasSimDao hasSimDao();

    public abstract IsConnectWifiDao isConnectWifiDao();

    public abstract IsVirtualDeviceDao isVirtualDeviceDao();

    public abstract IsXposedExistDao isXposedExistDao();

    public abstract GyroscopeDao gyroscopeDao();

    public abstract AppWorkingTimeDao appWorkingTimeDao();

    // Returns the DAO for DeviceInfo. Like the other getters, it can be called on the main thread
    // because of allowMainThreadQueries.
    public abstract DeviceInfoDao deviceInfoDao();

}
