/*
 * Room database holding the device-info tables, one per DeviceInfoEntity class listed in the
 * annotation, with one abstract DAO getter per DAO type whose bodies Room generates. getInstance
 * lazily builds a single process-wide instance backed by the file device_info.db, using
 * double-checked locking on instanceLock. The schema is at version 1, no schema file is exported
 * and the builder adds no migrations, so Room compares the stored schema with these entities when
 * it opens the file; changing an entity's columns or the entity list therefore needs a version
 * change and a matching migration. allowMainThreadQueries lets the DAOs run on the UI thread
 * without Room's main-thread check throwing.
 */
package com.ralrerel.hcfoundation.riskcontrol.repository;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.core.riskcontrol.device.dao.DeviceInfoDao10;
import app.core.riskcontrol.device.dao.DeviceInfoDao11;
import app.core.riskcontrol.device.dao.DeviceInfoDao12;
import app.core.riskcontrol.device.dao.DeviceInfoDao13;
import app.core.riskcontrol.device.dao.DeviceInfoDao14;
import app.core.riskcontrol.device.dao.DeviceInfoDao15;
import app.core.riskcontrol.device.dao.DeviceInfoDao16;
import app.core.riskcontrol.device.dao.DeviceInfoDao17;
import app.core.riskcontrol.device.dao.DeviceInfoDao18;
import app.core.riskcontrol.device.dao.DeviceInfoDao19;
import app.core.riskcontrol.device.dao.DeviceInfoDao2;
import app.core.riskcontrol.device.dao.DeviceInfoDao20;
import app.core.riskcontrol.device.dao.DeviceInfoDao21;
import app.core.riskcontrol.device.dao.DeviceInfoDao22;
import app.core.riskcontrol.device.dao.DeviceInfoDao23;
import app.core.riskcontrol.device.dao.DeviceInfoDao25;
import app.core.riskcontrol.device.dao.DeviceInfoDao3;
import app.core.riskcontrol.device.dao.DeviceInfoDao4;
import app.core.riskcontrol.device.dao.DeviceInfoDao5;
import app.core.riskcontrol.device.dao.DeviceInfoDao6;
import app.core.riskcontrol.device.dao.DeviceInfoDao7;
import app.core.riskcontrol.device.dao.DeviceInfoDao8;
import app.core.riskcontrol.device.dao.DeviceInfoDao9;
import app.core.riskcontrol.device.entity.DeviceInfoEntity1;
import app.core.riskcontrol.device.entity.DeviceInfoEntity10;
import app.core.riskcontrol.device.entity.DeviceInfoEntity11;
import app.core.riskcontrol.device.entity.DeviceInfoEntity12;
import app.core.riskcontrol.device.entity.DeviceInfoEntity13;
import app.core.riskcontrol.device.entity.DeviceInfoEntity14;
import app.core.riskcontrol.device.entity.DeviceInfoEntity15;
import app.core.riskcontrol.device.entity.DeviceInfoEntity16;
import app.core.riskcontrol.device.entity.DeviceInfoEntity17;
import app.core.riskcontrol.device.entity.DeviceInfoEntity18;
import app.core.riskcontrol.device.entity.DeviceInfoEntity19;
import app.core.riskcontrol.device.entity.DeviceInfoEntity2;
import app.core.riskcontrol.device.entity.DeviceInfoEntity20;
import app.core.riskcontrol.device.entity.DeviceInfoEntity21;
import app.core.riskcontrol.device.entity.DeviceInfoEntity22;
import app.core.riskcontrol.device.entity.DeviceInfoEntity23;
import app.core.riskcontrol.device.entity.DeviceInfoEntity3;
import app.core.riskcontrol.device.entity.DeviceInfoEntity4;
import app.core.riskcontrol.device.entity.DeviceInfoEntity5;
import app.core.riskcontrol.device.entity.DeviceInfoEntity6;
import app.core.riskcontrol.device.entity.DeviceInfoEntity7;
import app.core.riskcontrol.device.entity.DeviceInfoEntity8;
import app.core.riskcontrol.device.entity.DeviceInfoEntity9;

/**
 * class desc: database for device info repository
 */
@Database(
    entities = {DeviceInfoEntity6.class,
        DeviceInfoEntity22.class,
        DeviceInfoEntity23.class,
        DeviceInfoEntity8.class,
        DeviceInfoEntity20.class,
        DeviceInfoEntity1.class,
        DeviceInfoEntity4.class,
        DeviceInfoEntity3.class,
        DeviceInfoEntity5.class,
        DeviceInfoEntity12.class,
        DeviceInfoEntity2.class,
        DeviceInfoEntity16.class,
        DeviceInfoEntity17.class,
        DeviceInfoEntity15.class,
        DeviceInfoEntity19.class,
        DeviceInfoEntity18.class,
        DeviceInfoEntity14.class,
        DeviceInfoEntity9.class,
        DeviceInfoEntity21.class,
        DeviceInfoEntity7.class,
        DeviceInfoEntity13.class,
        DeviceInfoEntity10.class,
        DeviceInfoEntity11.class
    }, version = 1, exportSchema = false)
public abstract class DeviceInfoDatabase extends RoomDatabase {

    /**
     * get device info dao
     */
    public abstract DeviceInfoDao10 getDeviceInfoDao10();

    /**
     * get device info dao
     */
    public abstract DeviceInfoDao2 getDeviceInfoDao2();

    /**
     * get device info dao
     */
    public abstract DeviceInfoDao3 getDeviceInfoDao3();

    /**
     * get device info dao
     */
    public abstract DeviceInfoDao4 getDeviceInfoDao4();

    /**
     * get device info dao
     */
    public abstract DeviceInfoDao5 getDeviceInfoDao5();

    /**
     * get device info dao
     */
    public abstract DeviceInfoDao6 getDeviceInfoDao6();

    /**
     * get device info dao
     */
    public abstract DeviceInfoDao7 getDeviceInfoDao7();

    /**
     * get device info dao
     */
    public abstract DeviceInfoDao8 getDeviceInfoDao8();

    /**
     * get device info dao
     */
    public abstract DeviceInfoDao9 getDeviceInfoDao9();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao11 getDeviceInfoDao11();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao12 getDeviceInfoDao12();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao13 getDeviceInfoDao13();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao14 getDeviceInfoDao14();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao15 getDeviceInfoDao15();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao16 getDeviceInfoDao16();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao17 getDeviceInfoDao17();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao18 getDeviceInfoDao18();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao19 getDeviceInfoDao19();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao20 getDeviceInfoDao20();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao21 getDeviceInfoDao21();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao22 getDeviceInfoDao22();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao23 getDeviceInfoDao23();
    /**
     * get device info dao
     */
    public abstract DeviceInfoDao25 getDeviceInfoDao25();
    /**
     * single instance
     */
    public static Object instanceLock = new Object();

    // Volatile so that a thread reading a non-null value also sees the fully built database, which
    // the unlocked first check in getInstance depends on.
    public static volatile DeviceInfoDatabase instance;

    /**
     * get DeviceInfoDatabase single instance
     *
     * @param context application context
     * @return single DeviceInfoDatabase instance
     */
    public static DeviceInfoDatabase getInstance(Context context) {
        // Fast path: once the database exists it is returned without taking the lock, and the
        // context argument is not touched at all.
        if (instance == null) {
            // Threads that all saw null take turns here on the shared lock object.
            synchronized (instanceLock) {
                // Checked again inside the lock because another thread may have built the database
                // while this one waited; without it two database objects could be opened on the
                // same file.
                if (instance == null) {
                    // The application context is passed so the static instance does not keep the
                    // caller's activity alive; the context must be non-null on the first call.
                    // build() does not open the file itself, as Room opens it on first access
                    // through a DAO.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                        DeviceInfoDatabase.class,
                        "device_info.db")
                        .allowMainThreadQueries()
                        .build();
                }
            }
        }
        // Each call after the first returns this same object, whatever context it is given.
        return instance;
    }

}
