/*
 * Implements the Room database that keeps one table per collected device attribute, 23 in all:
 * text values such as brand, model and kernel version, three-axis accelerometer and gyroscope
 * readings, and integer values for battery, charging, USB, network, camera and SIM state.
 * createOpenHelper builds the SQLite open helper whose delegate creates, drops and validates those
 * tables at schema version 1, while createInvalidationTracker registers the same table names so
 * Room can notify observers of changes. Callers reach the data only through the getters, each of
 * which lazily builds one DAO object bound to this database and caches it in a volatile field.
 * clearAllTables empties every table in one transaction and then checkpoints and compacts the
 * file. The table list is repeated in clearAllTables, createInvalidationTracker, createAllTables,
 * dropAllTables and onValidateSchema, so adding or renaming a table means editing all five places
 * together.
 */
package com.lormenia.portalapp.riskcontrol.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AccelerometerDao;
import unnamed.AccelerometerDaoImpl;
import unnamed.AppWorkingTimeDao;
import unnamed.AppWorkingTimeDaoImpl;
import unnamed.BatteryLevelDao;
import unnamed.BatteryLevelDaoImpl;
import unnamed.BatteryScaleDao2;
import unnamed.BatteryScaleDaoImpl;
import unnamed.ChargePlugDao;
import unnamed.ChargePlugDaoImpl;
import unnamed.DeviceBrandDao;
import unnamed.DeviceBrandDao2;
import unnamed.DeviceSensorDao;
import unnamed.DeviceSensorDao2;
import unnamed.FirmwareVersionDao;
import unnamed.FirmwareVersionDaoImpl;
import unnamed.GyroscopeDao;
import unnamed.GyroscopeSensorDao;
import unnamed.HasCameraDao;
import unnamed.HasCameraDaoImpl;
import unnamed.HasSimCardDao;
import unnamed.HasSimCardDaoImpl;
import unnamed.IsChargingDao;
import unnamed.IsChargingDaoImpl;
import unnamed.IsConnectWifiDao;
import unnamed.IsConnectWifiDao2;
import unnamed.IsMultiOpenDaoImpl;
import unnamed.IsRootDao;
import unnamed.IsRootDaoImpl;
import unnamed.IsUsbDebugDaoApi;
import unnamed.IsUsbDebugDao;
import unnamed.IsVirtualDeviceDaoImpl;
import unnamed.XposedExistDao;
import unnamed.KernelVersionDao;
import unnamed.KernelVersionDaoImpl;
import unnamed.MultiOpenDao;
import unnamed.PackageDao;
import unnamed.PackageDaoImpl;
import unnamed.SystemModelDao;
import unnamed.SystemModelDaoImpl;
import unnamed.SystemVersionDao;
import unnamed.SystemVersionDaoImpl;
import unnamed.UsbConnectedDao;
import unnamed.UsbConnectedDaoImpl;
import unnamed.VirtualDeviceDao;
import unnamed.IsXposedExistDao_Impl;

/**
 * The getters override abstract methods of DeviceInfoDatabase. Each DAO field below starts null,
 * and its getter sets it at most once, while holding this object's lock. The warning suppression
 * applies to the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInfoDatabase_Impl extends DeviceInfoDatabase {
  // Cache for the brand DAO. It is volatile so that a thread reading it outside the lock in
  // getDeviceBrandDao sees a fully constructed DeviceBrandDao2 once another thread has published
  // it.
  public volatile DeviceBrandDao _deviceBrandDao;

  // Holds the SystemModelDaoImpl built by getSystemModelDao. Like the other DAO fields, it stays
  // null until the first call to its getter.
  public volatile SystemModelDao _systemModelDao;

  public volatile SystemVersionDao _systemVersionDao;

  public volatile FirmwareVersionDao _firmwareVersionDao;

  public volatile KernelVersionDao _kernelVersionDao;

  public volatile AccelerometerDao _accelerometerDao;

  // Typed as BatteryScaleDao2 but filled with a BatteryScaleDaoImpl by getBatteryScaleDao, so the
  // field name, interface and implementation names do not line up.
  public volatile BatteryScaleDao2 _batteryScaleDao;

  public volatile BatteryLevelDao _batteryLevelDao;

  public volatile ChargePlugDao _chargePlugDao;

  public volatile IsChargingDao _isChargingDao;

  public volatile AppWorkingTimeDao _appWorkingTimeDao;

  public volatile UsbConnectedDao _usbConnectedDao;

  // Typed as the IsUsbDebugDaoApi interface and filled by getUsbDebugDao with an IsUsbDebugDao
  // instance. Here the implementation carries the shorter name.
  public volatile IsUsbDebugDaoApi _isUsbDebugDaoApi;

  public volatile IsRootDao _isRootDao;

  // Filled by getXposedDao. The volatile read there is what lets later callers skip the lock.
  public volatile XposedExistDao _xposedExistDao;

  // Holds the IsVirtualDeviceDaoImpl created on the first call to getVirtualDeviceDao.
  public volatile VirtualDeviceDao _virtualDeviceDao;

  // Holds the IsMultiOpenDaoImpl created by getMultiOpenDao. The interface type is MultiOpenDao.
  public volatile MultiOpenDao _multiOpenDao;

  // Typed as GyroscopeDao and filled with a GyroscopeSensorDao instance by getGyroscopeDao.
  public volatile GyroscopeDao _gyroscopeDao;

  public volatile PackageDao _packageDao;

  // Typed as DeviceSensorDao and filled with a DeviceSensorDao2 by getDeviceSensorInfoDao, whose
  // name differs from the field's.
  public volatile DeviceSensorDao _deviceSensorDao;

  // Typed as IsConnectWifiDao and filled with an IsConnectWifiDao2 by getConnectWifiDao.
  public volatile IsConnectWifiDao _isConnectWifiDao;

  public volatile HasCameraDao _hasCameraDao;

  public volatile HasSimCardDao _hasSimCardDao;

  // Returns the single AccelerometerDaoImpl for this database using double-checked locking. The
  // unlocked read serves the common case without contention, and the locked recheck stops two
  // threads that both saw null from each building an instance. Every getter in this class repeats
  // this pattern with its own field and implementation class.
  @Override
  public AccelerometerDao getAccelerometerDao() {
    // Fast path: once the volatile field has been published, no lock is taken.
    if (_accelerometerDao != null) {
      return _accelerometerDao;
    } else {
      // Locks on the database object itself. Every getter shares this one monitor, so first calls
      // to different DAOs from different threads briefly wait on each other.
      synchronized(this) {
        // Second check under the lock. Another thread may have filled the field between the
        // unlocked read and acquiring the monitor, and constructing again would replace a DAO that
        // callers already hold.
        if(_accelerometerDao == null) {
          _accelerometerDao = new AccelerometerDaoImpl(this);
        }
        return _accelerometerDao;
      }
    }
  }

  // Deletes every row from all 23 data tables but keeps the tables and room_master_table, so the
  // schema and identity hash survive and no re-creation is needed. Afterwards it shrinks the file.
  // Callers must run it off the main thread, and it blocks until the VACUUM finishes.
  @Override
  public void clearAllTables() {
    // Room rejects a call from the main thread by throwing, unless main-thread queries were
    // allowed when the database was built. The deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file if needed. That can run the delegate's
    // create, migration or validation code before any delete runs.
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through the RoomDatabase wrapper rather than on _db directly. This
      // lets Room's invalidation tracker refresh observers of these tables when the transaction
      // ends.
      super.beginTransaction();
      // Tables are cleared one by one. The order carries no dependency because onValidateSchema
      // shows that no table declares a foreign key.
      _db.execSQL("DELETE FROM `device_brand_table`");
      _db.execSQL("DELETE FROM `system_model_table`");
      _db.execSQL("DELETE FROM `system_version_table`");
      _db.execSQL("DELETE FROM `firmware_version_table`");
      _db.execSQL("DELETE FROM `kernel_version_table`");
      _db.execSQL("DELETE FROM `accelerometer_table`");
      _db.execSQL("DELETE FROM `battery_scale_table`");
      _db.execSQL("DELETE FROM `battery_level_table`");
      _db.execSQL("DELETE FROM `charge_plug_table`");
      _db.execSQL("DELETE FROM `is_charging_table`");
      _db.execSQL("DELETE FROM `app_working_time_table`");
      _db.execSQL("DELETE FROM `is_usb_connected_table`");
      _db.execSQL("DELETE FROM `is_usb_debug_enabled_table`");
      _db.execSQL("DELETE FROM `is_root_table`");
      _db.execSQL("DELETE FROM `is_xposed_exist_table`");
      _db.execSQL("DELETE FROM `is_virtual_device_table`");
      _db.execSQL("DELETE FROM `is_multi_open_table`");
      _db.execSQL("DELETE FROM `gyroscope_sensor_table`");
      _db.execSQL("DELETE FROM `package_table`");
      _db.execSQL("DELETE FROM `device_sensor_info_table`");
      _db.execSQL("DELETE FROM `is_connect_wifi_table`");
      _db.execSQL("DELETE FROM `has_camera_table`");
      _db.execSQL("DELETE FROM `has_sim_table`");
      // Reached only if all 23 deletes succeeded. If any delete throws, this is skipped and
      // endTransaction rolls back, so no table is left partly cleared and the exception propagates
      // after the finally block.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is never left open after an
      // exception.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction above only closed the inner level, inTransaction stays true,
      // and the space is not reclaimed on this call.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are returned to the file
        // system rather than kept as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker Room uses to tell observers which tables changed. It must name the same 23
  // tables that createAllTables creates, because a table left out here cannot be observed.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // This schema has no shadow-table aliases and no views, so both maps are empty and start with
    // capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names are passed as varargs. Their spelling must match the CREATE statements
    // exactly, backticks aside.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_brand_table","system_model_table","system_version_table","firmware_version_table","kernel_version_table","accelerometer_table","battery_scale_table","battery_level_table","charge_plug_table","is_charging_table","app_working_time_table","is_usb_connected_table","is_usb_debug_enabled_table","is_root_table","is_xposed_exist_table","is_virtual_device_table","is_multi_open_table","gyroscope_sensor_table","package_table","device_sensor_info_table","is_connect_wifi_table","has_camera_table","has_sim_table");
  }

  // Wraps Room's schema delegate in a RoomOpenHelper callback and asks the configured factory for
  // a SupportSQLiteOpenHelper. Nothing is opened here: the delegate methods run later, when a
  // readable or writable database is first requested.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. When a file with another stored version is
    // opened, RoomOpenHelper chooses between configured migrations, which run around onPreMigrate,
    // onValidateSchema and onPostMigrate, and a destructive path through dropAllTables and
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when a new database file is created, and again after dropAllTables on destructive
      // migration. IF NOT EXISTS keeps each statement from failing if a table is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every data table has a nullable INTEGER `id` as its only primary-key column, which
        // SQLite treats as an alias of the rowid. A row inserted with a null id therefore gets a
        // new id assigned. TEXT value columns, like `device_brand` here, allow NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_brand_table` (`id` INTEGER, `device_brand` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `system_model_table` (`id` INTEGER, `system_model` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `system_version_table` (`id` INTEGER, `system_version` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `firmware_version_table` (`id` INTEGER, `firmware_version` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kernel_version_table` (`id` INTEGER, `kernel_version` TEXT, PRIMARY KEY(`id`))");
        // The accelerometer table stores three REAL axes, each NOT NULL. onValidateSchema expects
        // exactly this, so changing a column here without the matching change there makes opening
        // fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accelerometer_table` (`id` INTEGER, `accelerometer_x` REAL NOT NULL, `accelerometer_y` REAL NOT NULL, `accelerometer_z` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Integer-valued tables declare their value column INTEGER NOT NULL, which
        // onValidateSchema mirrors with notNull true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `battery_scale_table` (`id` INTEGER, `battery_scale` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `battery_level_table` (`id` INTEGER, `battery_level` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charge_plug_table` (`id` INTEGER, `charge_plug` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_charging_table` (`id` INTEGER, `is_charging` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The value column of this table is named `flag`, not after the table as in the other
        // tables. Any SQL written against it must use that name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_working_time_table` (`id` INTEGER, `flag` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_usb_connected_table` (`id` INTEGER, `is_usb_connected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_usb_debug_enabled_table` (`id` INTEGER, `is_usb_debug_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_root_table` (`id` INTEGER, `is_root` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_xposed_exist_table` (`id` INTEGER, `is_xposed_exist` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_virtual_device_table` (`id` INTEGER, `is_virtual_device` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_multi_open_table` (`id` INTEGER, `is_multi_open` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The gyroscope table mirrors the accelerometer layout: three REAL NOT NULL axes plus the
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gyroscope_sensor_table` (`id` INTEGER, `gyroscope_x` REAL NOT NULL, `gyroscope_y` REAL NOT NULL, `gyroscope_z` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `package_table` (`id` INTEGER, `package_string` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_sensor_info_table` (`id` INTEGER, `sensor_info` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_connect_wifi_table` (`id` INTEGER, `is_connect_wifi` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `has_camera_table` (`id` INTEGER, `has_camera` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `has_sim_table` (`id` INTEGER, `has_sim` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. The fixed row id 42 holds the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash equals the first string passed to RoomOpenHelper below. When an existing
        // file is opened, RoomOpenHelper compares the two and refuses to continue on a mismatch,
        // so a schema change must update both. INSERT OR REPLACE lets this run again after a
        // destructive migration without a duplicate-key error.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f56b9bd80b4aba682bf1b28211273cf')");
      }

      // Used for destructive migration. It drops the 23 data tables but leaves room_master_table,
      // whose hash createAllTables then overwrites, and it notifies registered callbacks
      // afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop proceed when an older file lacks one of these tables.
        _db.execSQL("DROP TABLE IF EXISTS `device_brand_table`");
        _db.execSQL("DROP TABLE IF EXISTS `system_model_table`");
        _db.execSQL("DROP TABLE IF EXISTS `system_version_table`");
        _db.execSQL("DROP TABLE IF EXISTS `firmware_version_table`");
        _db.execSQL("DROP TABLE IF EXISTS `kernel_version_table`");
        _db.execSQL("DROP TABLE IF EXISTS `accelerometer_table`");
        _db.execSQL("DROP TABLE IF EXISTS `battery_scale_table`");
        _db.execSQL("DROP TABLE IF EXISTS `battery_level_table`");
        _db.execSQL("DROP TABLE IF EXISTS `charge_plug_table`");
        _db.execSQL("DROP TABLE IF EXISTS `is_charging_table`");
        _db.execSQL("DROP TABLE IF EXISTS `app_working_time_table`");
        _db.execSQL("DROP TABLE IF EXISTS `is_usb_connected_table`");
        _db.execSQL("DROP TABLE IF EXISTS `is_usb_debug_enabled_table`");
        _db.execSQL("DROP TABLE IF EXISTS `is_root_table`");
        _db.execSQL("DROP TABLE IF EXISTS `is_xposed_exist_table`");
        _db.execSQL("DROP TABLE IF EXISTS `is_virtual_device_table`");
        _db.execSQL("DROP TABLE IF EXISTS `is_multi_open_table`");
        _db.execSQL("DROP TABLE IF EXISTS `gyroscope_sensor_table`");
        _db.execSQL("DROP TABLE IF EXISTS `package_table`");
        _db.execSQL("DROP TABLE IF EXISTS `device_sensor_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `is_connect_wifi_table`");
        _db.execSQL("DROP TABLE IF EXISTS `has_camera_table`");
        _db.execSQL("DROP TABLE IF EXISTS `has_sim_table`");
        // mCallbacks is null when no callback was added to the builder, hence the check. The
        // indexed loop notifies callbacks in registration order, and each one receives the
        // connection after its tables are already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a brand-new file. It only forwards the event to registered
      // callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished. The order of its three
      // steps matters for callbacks that use the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection in the RoomDatabase field, so later Room operations use
        // this connection.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before any callback runs. The
        // tracker is then ready when a callback's onOpen starts reading or writing.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes any full-text-search synchronization triggers
      // Room has created; this schema declares no such tables, so there is nothing for it to find.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // This schema needs no work after migrations, so the method is empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the one the entities expect, table by table in the order
      // below, and returns a failed result at the first mismatch without checking later tables.
      // RoomOpenHelper calls it after migrations and raises an exception on failure, so the
      // database is not used with an incompatible file.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 2 equals this table's column count. The map is keyed by column name, and
        // TableInfo compares columns by name, so HashMap iteration order does not affect the
        // result.
        final HashMap<String, TableInfo.Column> _columnsDeviceBrandTable = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, declared type, notNull, primary-key position, default
        // value and origin. `id` is nullable and holds position 1 of the primary key, matching
        // PRIMARY KEY(`id`) in createAllTables.
        _columnsDeviceBrandTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 marks a column outside the primary key. notNull false matches the TEXT column
        // having no NOT NULL constraint.
        _columnsDeviceBrandTable.put("device_brand", new TableInfo.Column("device_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys or indices, so the expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceBrandTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceBrandTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceBrandTable = new TableInfo("device_brand_table", _columnsDeviceBrandTable, _foreignKeysDeviceBrandTable, _indicesDeviceBrandTable);
        // TableInfo.read inspects the table as it exists in the opened file. A table that does not
        // exist yields a description with no columns, which cannot equal the expected one.
        final TableInfo _existingDeviceBrandTable = TableInfo.read(_db, "device_brand_table");
        // For example, if the file declared `device_brand` as TEXT NOT NULL, the found column has
        // notNull true against the expected false. equals then returns false and validation stops
        // here.
        if (! _infoDeviceBrandTable.equals(_existingDeviceBrandTable)) {
          // The message names the table and its entity class, followed by the expected and found
          // descriptions, which Room places in the exception it throws for a failed result.
          return new RoomOpenHelper.ValidationResult(false, "device_brand_table(com.lormenia.portalapp.riskcontrol.entity.DeviceBrandEntity).\n"
                  + " Expected:\n" + _infoDeviceBrandTable + "\n"
                  + " Found:\n" + _existingDeviceBrandTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSystemModelTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSystemModelTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemModelTable.put("system_model", new TableInfo.Column("system_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemModelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemModelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemModelTable = new TableInfo("system_model_table", _columnsSystemModelTable, _foreignKeysSystemModelTable, _indicesSystemModelTable);
        final TableInfo _existingSystemModelTable = TableInfo.read(_db, "system_model_table");
        if (! _infoSystemModelTable.equals(_existingSystemModelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "system_model_table(com.lormenia.portalapp.riskcontrol.entity.SystemModelEntity).\n"
                  + " Expected:\n" + _infoSystemModelTable + "\n"
                  + " Found:\n" + _existingSystemModelTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSystemVersionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSystemVersionTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemVersionTable.put("system_version", new TableInfo.Column("system_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemVersionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemVersionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemVersionTable = new TableInfo("system_version_table", _columnsSystemVersionTable, _foreignKeysSystemVersionTable, _indicesSystemVersionTable);
        final TableInfo _existingSystemVersionTable = TableInfo.read(_db, "system_version_table");
        if (! _infoSystemVersionTable.equals(_existingSystemVersionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "system_version_table(com.lormenia.portalapp.riskcontrol.entity.SystemVersionEntity).\n"
                  + " Expected:\n" + _infoSystemVersionTable + "\n"
                  + " Found:\n" + _existingSystemVersionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFirmwareVersionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsFirmwareVersionTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareVersionTable.put("firmware_version", new TableInfo.Column("firmware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirmwareVersionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirmwareVersionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirmwareVersionTable = new TableInfo("firmware_version_table", _columnsFirmwareVersionTable, _foreignKeysFirmwareVersionTable, _indicesFirmwareVersionTable);
        final TableInfo _existingFirmwareVersionTable = TableInfo.read(_db, "firmware_version_table");
        if (! _infoFirmwareVersionTable.equals(_existingFirmwareVersionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "firmware_version_table(com.lormenia.portalapp.riskcontrol.entity.FirmwareVersionEntity).\n"
                  + " Expected:\n" + _infoFirmwareVersionTable + "\n"
                  + " Found:\n" + _existingFirmwareVersionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsKernelVersionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsKernelVersionTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernelVersionTable.put("kernel_version", new TableInfo.Column("kernel_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKernelVersionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKernelVersionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKernelVersionTable = new TableInfo("kernel_version_table", _columnsKernelVersionTable, _foreignKeysKernelVersionTable, _indicesKernelVersionTable);
        final TableInfo _existingKernelVersionTable = TableInfo.read(_db, "kernel_version_table");
        if (! _infoKernelVersionTable.equals(_existingKernelVersionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "kernel_version_table(com.lormenia.portalapp.riskcontrol.entity.KernelVersionEntity).\n"
                  + " Expected:\n" + _infoKernelVersionTable + "\n"
                  + " Found:\n" + _existingKernelVersionTable);
        }
        // This table has four columns, the id plus three axes, so the map is created with capacity
        // 4.
        final HashMap<String, TableInfo.Column> _columnsAccelerometerTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAccelerometerTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true matches REAL NOT NULL in createAllTables. A file whose axis column allowed
        // NULL would fail here.
        _columnsAccelerometerTable.put("accelerometer_x", new TableInfo.Column("accelerometer_x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerTable.put("accelerometer_y", new TableInfo.Column("accelerometer_y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerTable.put("accelerometer_z", new TableInfo.Column("accelerometer_z", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccelerometerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccelerometerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccelerometerTable = new TableInfo("accelerometer_table", _columnsAccelerometerTable, _foreignKeysAccelerometerTable, _indicesAccelerometerTable);
        final TableInfo _existingAccelerometerTable = TableInfo.read(_db, "accelerometer_table");
        if (! _infoAccelerometerTable.equals(_existingAccelerometerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "accelerometer_table(com.lormenia.portalapp.riskcontrol.entity.AccelerometerEntity).\n"
                  + " Expected:\n" + _infoAccelerometerTable + "\n"
                  + " Found:\n" + _existingAccelerometerTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBatteryScaleTable = new HashMap<String, TableInfo.Column>(2);
        _columnsBatteryScaleTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // For battery_scale_table, a file where `battery_scale` allowed NULL gives a found notNull
        // of false against the expected true, and validation returns failure at this table.
        _columnsBatteryScaleTable.put("battery_scale", new TableInfo.Column("battery_scale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatteryScaleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatteryScaleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatteryScaleTable = new TableInfo("battery_scale_table", _columnsBatteryScaleTable, _foreignKeysBatteryScaleTable, _indicesBatteryScaleTable);
        final TableInfo _existingBatteryScaleTable = TableInfo.read(_db, "battery_scale_table");
        if (! _infoBatteryScaleTable.equals(_existingBatteryScaleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "battery_scale_table(com.lormenia.portalapp.riskcontrol.entity.BatteryScaleEntity).\n"
                  + " Expected:\n" + _infoBatteryScaleTable + "\n"
                  + " Found:\n" + _existingBatteryScaleTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBatteryLevelTable = new HashMap<String, TableInfo.Column>(2);
        _columnsBatteryLevelTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryLevelTable.put("battery_level", new TableInfo.Column("battery_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatteryLevelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatteryLevelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatteryLevelTable = new TableInfo("battery_level_table", _columnsBatteryLevelTable, _foreignKeysBatteryLevelTable, _indicesBatteryLevelTable);
        final TableInfo _existingBatteryLevelTable = TableInfo.read(_db, "battery_level_table");
        if (! _infoBatteryLevelTable.equals(_existingBatteryLevelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "battery_level_table(com.lormenia.portalapp.riskcontrol.entity.BatteryLevelEntity).\n"
                  + " Expected:\n" + _infoBatteryLevelTable + "\n"
                  + " Found:\n" + _existingBatteryLevelTable);
        }
        final HashMap<String, TableInfo.Column> _columnsChargePlugTable = new HashMap<String, TableInfo.Column>(2);
        _columnsChargePlugTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargePlugTable.put("charge_plug", new TableInfo.Column("charge_plug", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargePlugTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargePlugTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargePlugTable = new TableInfo("charge_plug_table", _columnsChargePlugTable, _foreignKeysChargePlugTable, _indicesChargePlugTable);
        final TableInfo _existingChargePlugTable = TableInfo.read(_db, "charge_plug_table");
        if (! _infoChargePlugTable.equals(_existingChargePlugTable)) {
          return new RoomOpenHelper.ValidationResult(false, "charge_plug_table(com.lormenia.portalapp.riskcontrol.entity.ChargePlugEntity).\n"
                  + " Expected:\n" + _infoChargePlugTable + "\n"
                  + " Found:\n" + _existingChargePlugTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIsChargingTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsChargingTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsChargingTable.put("is_charging", new TableInfo.Column("is_charging", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsChargingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsChargingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsChargingTable = new TableInfo("is_charging_table", _columnsIsChargingTable, _foreignKeysIsChargingTable, _indicesIsChargingTable);
        final TableInfo _existingIsChargingTable = TableInfo.read(_db, "is_charging_table");
        if (! _infoIsChargingTable.equals(_existingIsChargingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_charging_table(com.lormenia.portalapp.riskcontrol.entity.IsChargingEntity).\n"
                  + " Expected:\n" + _infoIsChargingTable + "\n"
                  + " Found:\n" + _existingIsChargingTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAppWorkingTimeTable = new HashMap<String, TableInfo.Column>(2);
        _columnsAppWorkingTimeTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected column `flag` must match the name used in createAllTables. A file with a
        // differently named column fails here.
        _columnsAppWorkingTimeTable.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppWorkingTimeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppWorkingTimeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppWorkingTimeTable = new TableInfo("app_working_time_table", _columnsAppWorkingTimeTable, _foreignKeysAppWorkingTimeTable, _indicesAppWorkingTimeTable);
        final TableInfo _existingAppWorkingTimeTable = TableInfo.read(_db, "app_working_time_table");
        if (! _infoAppWorkingTimeTable.equals(_existingAppWorkingTimeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "app_working_time_table(com.lormenia.portalapp.riskcontrol.entity.AppWorkingTimeEntity).\n"
                  + " Expected:\n" + _infoAppWorkingTimeTable + "\n"
                  + " Found:\n" + _existingAppWorkingTimeTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIsUsbConnectedTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsUsbConnectedTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsUsbConnectedTable.put("is_usb_connected", new TableInfo.Column("is_usb_connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsUsbConnectedTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsUsbConnectedTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsUsbConnectedTable = new TableInfo("is_usb_connected_table", _columnsIsUsbConnectedTable, _foreignKeysIsUsbConnectedTable, _indicesIsUsbConnectedTable);
        final TableInfo _existingIsUsbConnectedTable = TableInfo.read(_db, "is_usb_connected_table");
        if (! _infoIsUsbConnectedTable.equals(_existingIsUsbConnectedTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_usb_connected_table(com.lormenia.portalapp.riskcontrol.entity.IsUsbConnectedEntity).\n"
                  + " Expected:\n" + _infoIsUsbConnectedTable + "\n"
                  + " Found:\n" + _existingIsUsbConnectedTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIsUsbDebugEnabledTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsUsbDebugEnabledTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsUsbDebugEnabledTable.put("is_usb_debug_enabled", new TableInfo.Column("is_usb_debug_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsUsbDebugEnabledTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsUsbDebugEnabledTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsUsbDebugEnabledTable = new TableInfo("is_usb_debug_enabled_table", _columnsIsUsbDebugEnabledTable, _foreignKeysIsUsbDebugEnabledTable, _indicesIsUsbDebugEnabledTable);
        final TableInfo _existingIsUsbDebugEnabledTable = TableInfo.read(_db, "is_usb_debug_enabled_table");
        if (! _infoIsUsbDebugEnabledTable.equals(_existingIsUsbDebugEnabledTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_usb_debug_enabled_table(com.lormenia.portalapp.riskcontrol.entity.IsUsbDebugEnabledEntity).\n"
                  + " Expected:\n" + _infoIsUsbDebugEnabledTable + "\n"
                  + " Found:\n" + _existingIsUsbDebugEnabledTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIsRootTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsRootTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsRootTable.put("is_root", new TableInfo.Column("is_root", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsRootTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsRootTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsRootTable = new TableInfo("is_root_table", _columnsIsRootTable, _foreignKeysIsRootTable, _indicesIsRootTable);
        final TableInfo _existingIsRootTable = TableInfo.read(_db, "is_root_table");
        if (! _infoIsRootTable.equals(_existingIsRootTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_root_table(com.lormenia.portalapp.riskcontrol.entity.IsRootEntity).\n"
                  + " Expected:\n" + _infoIsRootTable + "\n"
                  + " Found:\n" + _existingIsRootTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIsXposedExistTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsXposedExistTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsXposedExistTable.put("is_xposed_exist", new TableInfo.Column("is_xposed_exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsXposedExistTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsXposedExistTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsXposedExistTable = new TableInfo("is_xposed_exist_table", _columnsIsXposedExistTable, _foreignKeysIsXposedExistTable, _indicesIsXposedExistTable);
        final TableInfo _existingIsXposedExistTable = TableInfo.read(_db, "is_xposed_exist_table");
        if (! _infoIsXposedExistTable.equals(_existingIsXposedExistTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_xposed_exist_table(com.lormenia.portalapp.riskcontrol.entity.IsXposedExistEntity).\n"
                  + " Expected:\n" + _infoIsXposedExistTable + "\n"
                  + " Found:\n" + _existingIsXposedExistTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIsVirtualDeviceTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsVirtualDeviceTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsVirtualDeviceTable.put("is_virtual_device", new TableInfo.Column("is_virtual_device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsVirtualDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsVirtualDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsVirtualDeviceTable = new TableInfo("is_virtual_device_table", _columnsIsVirtualDeviceTable, _foreignKeysIsVirtualDeviceTable, _indicesIsVirtualDeviceTable);
        final TableInfo _existingIsVirtualDeviceTable = TableInfo.read(_db, "is_virtual_device_table");
        if (! _infoIsVirtualDeviceTable.equals(_existingIsVirtualDeviceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_virtual_device_table(com.lormenia.portalapp.riskcontrol.entity.IsVirtualDeviceEntity).\n"
                  + " Expected:\n" + _infoIsVirtualDeviceTable + "\n"
                  + " Found:\n" + _existingIsVirtualDeviceTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIsMultiOpenTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsMultiOpenTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsMultiOpenTable.put("is_multi_open", new TableInfo.Column("is_multi_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsMultiOpenTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsMultiOpenTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsMultiOpenTable = new TableInfo("is_multi_open_table", _columnsIsMultiOpenTable, _foreignKeysIsMultiOpenTable, _indicesIsMultiOpenTable);
        final TableInfo _existingIsMultiOpenTable = TableInfo.read(_db, "is_multi_open_table");
        if (! _infoIsMultiOpenTable.equals(_existingIsMultiOpenTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_multi_open_table(com.lormenia.portalapp.riskcontrol.entity.IsMultiOpenEntity).\n"
                  + " Expected:\n" + _infoIsMultiOpenTable + "\n"
                  + " Found:\n" + _existingIsMultiOpenTable);
        }
        // As with the accelerometer table, four columns mean capacity 4.
        final HashMap<String, TableInfo.Column> _columnsGyroscopeSensorTable = new HashMap<String, TableInfo.Column>(4);
        _columnsGyroscopeSensorTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGyroscopeSensorTable.put("gyroscope_x", new TableInfo.Column("gyroscope_x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGyroscopeSensorTable.put("gyroscope_y", new TableInfo.Column("gyroscope_y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGyroscopeSensorTable.put("gyroscope_z", new TableInfo.Column("gyroscope_z", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGyroscopeSensorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGyroscopeSensorTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGyroscopeSensorTable = new TableInfo("gyroscope_sensor_table", _columnsGyroscopeSensorTable, _foreignKeysGyroscopeSensorTable, _indicesGyroscopeSensorTable);
        final TableInfo _existingGyroscopeSensorTable = TableInfo.read(_db, "gyroscope_sensor_table");
        if (! _infoGyroscopeSensorTable.equals(_existingGyroscopeSensorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "gyroscope_sensor_table(com.lormenia.portalapp.riskcontrol.entity.GyroscopeSensorEntity).\n"
                  + " Expected:\n" + _infoGyroscopeSensorTable + "\n"
                  + " Found:\n" + _existingGyroscopeSensorTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPackageTable = new HashMap<String, TableInfo.Column>(2);
        _columnsPackageTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // `package_string` is TEXT and nullable, like the other text-valued columns.
        _columnsPackageTable.put("package_string", new TableInfo.Column("package_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackageTable = new TableInfo("package_table", _columnsPackageTable, _foreignKeysPackageTable, _indicesPackageTable);
        final TableInfo _existingPackageTable = TableInfo.read(_db, "package_table");
        if (! _infoPackageTable.equals(_existingPackageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "package_table(com.lormenia.portalapp.riskcontrol.entity.PackageEntity).\n"
                  + " Expected:\n" + _infoPackageTable + "\n"
                  + " Found:\n" + _existingPackageTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceSensorInfoTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDeviceSensorInfoTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // `sensor_info` is TEXT and nullable, so rows may store NULL in it.
        _columnsDeviceSensorInfoTable.put("sensor_info", new TableInfo.Column("sensor_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSensorInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceSensorInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceSensorInfoTable = new TableInfo("device_sensor_info_table", _columnsDeviceSensorInfoTable, _foreignKeysDeviceSensorInfoTable, _indicesDeviceSensorInfoTable);
        final TableInfo _existingDeviceSensorInfoTable = TableInfo.read(_db, "device_sensor_info_table");
        if (! _infoDeviceSensorInfoTable.equals(_existingDeviceSensorInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "device_sensor_info_table(com.lormenia.portalapp.riskcontrol.entity.DeviceSensorInfoEntity).\n"
                  + " Expected:\n" + _infoDeviceSensorInfoTable + "\n"
                  + " Found:\n" + _existingDeviceSensorInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIsConnectWifiTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsConnectWifiTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsConnectWifiTable.put("is_connect_wifi", new TableInfo.Column("is_connect_wifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsConnectWifiTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsConnectWifiTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsConnectWifiTable = new TableInfo("is_connect_wifi_table", _columnsIsConnectWifiTable, _foreignKeysIsConnectWifiTable, _indicesIsConnectWifiTable);
        final TableInfo _existingIsConnectWifiTable = TableInfo.read(_db, "is_connect_wifi_table");
        if (! _infoIsConnectWifiTable.equals(_existingIsConnectWifiTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_connect_wifi_table(com.lormenia.portalapp.riskcontrol.entity.IsConnectWifiEntity).\n"
                  + " Expected:\n" + _infoIsConnectWifiTable + "\n"
                  + " Found:\n" + _existingIsConnectWifiTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHasCameraTable = new HashMap<String, TableInfo.Column>(2);
        _columnsHasCameraTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHasCameraTable.put("has_camera", new TableInfo.Column("has_camera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHasCameraTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHasCameraTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHasCameraTable = new TableInfo("has_camera_table", _columnsHasCameraTable, _foreignKeysHasCameraTable, _indicesHasCameraTable);
        final TableInfo _existingHasCameraTable = TableInfo.read(_db, "has_camera_table");
        if (! _infoHasCameraTable.equals(_existingHasCameraTable)) {
          return new RoomOpenHelper.ValidationResult(false, "has_camera_table(com.lormenia.portalapp.riskcontrol.entity.HasCameraEntity).\n"
                  + " Expected:\n" + _infoHasCameraTable + "\n"
                  + " Found:\n" + _existingHasCameraTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHasSimTable = new HashMap<String, TableInfo.Column>(2);
        _columnsHasSimTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHasSimTable.put("has_sim", new TableInfo.Column("has_sim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHasSimTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHasSimTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHasSimTable = new TableInfo("has_sim_table", _columnsHasSimTable, _foreignKeysHasSimTable, _indicesHasSimTable);
        final TableInfo _existingHasSimTable = TableInfo.read(_db, "has_sim_table");
        if (! _infoHasSimTable.equals(_existingHasSimTable)) {
          return new RoomOpenHelper.ValidationResult(false, "has_sim_table(com.lormenia.portalapp.riskcontrol.entity.HasSimCardEntity).\n"
                  + " Expected:\n" + _infoHasSimTable + "\n"
                  + " Found:\n" + _existingHasSimTable);
        }
        // Reached only when all 23 tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f56b9bd80b4aba682bf1b28211273cf", "1c61af3f3d8fee7caf302ef3643cdd36");
    // The name comes from the builder configuration; a null name gives an in-memory database. The
    // callback built above is what makes the helper create, migrate and validate the schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the builder configuration, so the SQLite implementation is
    // chosen there. This helper is what getOpenHelper later returns, for example in
    // clearAllTables.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lazily creates and caches the AppWorkingTimeDaoImpl with the same double-checked locking as
  // getAccelerometerDao.
  @Override
  public AppWorkingTimeDao getAppWorkingTimeDao() {
    if (_appWorkingTimeDao != null) {
      return _appWorkingTimeDao;
    } else {
      synchronized(this) {
        if(_appWorkingTimeDao == null) {
          _appWorkingTimeDao = new AppWorkingTimeDaoImpl(this);
        }
        return _appWorkingTimeDao;
      }
    }
  }

  // The declared return type is BatteryScaleDao2, while the object built is a BatteryScaleDaoImpl.
  // It is cached in _batteryScaleDao with the same locking pattern.
  @Override
  public BatteryScaleDao2 getBatteryScaleDao() {
    if (_batteryScaleDao != null) {
      return _batteryScaleDao;
    } else {
      synchronized(this) {
        if(_batteryScaleDao == null) {
          _batteryScaleDao = new BatteryScaleDaoImpl(this);
        }
        return _batteryScaleDao;
      }
    }
  }

  // Builds the BatteryLevelDaoImpl on first use and returns the cached instance afterwards.
  @Override
  public BatteryLevelDao getBatteryLevelDao() {
    if (_batteryLevelDao != null) {
      return _batteryLevelDao;
    } else {
      synchronized(this) {
        if(_batteryLevelDao == null) {
          _batteryLevelDao = new BatteryLevelDaoImpl(this);
        }
        return _batteryLevelDao;
      }
    }
  }

  // Builds the ChargePlugDaoImpl on first use. A second caller racing the first waits on this
  // object's monitor and receives the same instance.
  @Override
  public ChargePlugDao getChargePlugDao() {
    if (_chargePlugDao != null) {
      return _chargePlugDao;
    } else {
      synchronized(this) {
        if(_chargePlugDao == null) {
          _chargePlugDao = new ChargePlugDaoImpl(this);
        }
        return _chargePlugDao;
      }
    }
  }

  // Tells Room, for each DAO interface, which type-converter classes its implementation needs.
  // Room checks these against the converters supplied when the database is built. The map holds 23
  // entries, one for each getter's return type.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Created anew on each call, so each caller receives its own map.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the interface classes the getters return, and values come from static methods on
    // the classes the getters instantiate. A new DAO needs both its getter and an entry here.
    _typeConvertersMap.put(DeviceBrandDao.class, DeviceBrandDao2.getRequiredConverters());
    _typeConvertersMap.put(SystemModelDao.class, SystemModelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SystemVersionDao.class, SystemVersionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FirmwareVersionDao.class, FirmwareVersionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KernelVersionDao.class, KernelVersionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AccelerometerDao.class, AccelerometerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BatteryScaleDao2.class, BatteryScaleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BatteryLevelDao.class, BatteryLevelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChargePlugDao.class, ChargePlugDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IsChargingDao.class, IsChargingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppWorkingTimeDao.class, AppWorkingTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UsbConnectedDao.class, UsbConnectedDaoImpl.getRequiredConverters());
    // The key is IsUsbDebugDaoApi, and the list comes from IsUsbDebugDao, the class getUsbDebugDao
    // builds.
    _typeConvertersMap.put(IsUsbDebugDaoApi.class, IsUsbDebugDao.getRequiredConverters());
    _typeConvertersMap.put(IsRootDao.class, IsRootDaoImpl.getRequiredConverters());
    // XposedExistDao is paired with IsXposedExistDao_Impl, matching what getXposedDao constructs.
    _typeConvertersMap.put(XposedExistDao.class, IsXposedExistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VirtualDeviceDao.class, IsVirtualDeviceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MultiOpenDao.class, IsMultiOpenDaoImpl.getRequiredConverters());
    // GyroscopeDao is paired with GyroscopeSensorDao, the class getGyroscopeDao builds.
    _typeConvertersMap.put(GyroscopeDao.class, GyroscopeSensorDao.getRequiredConverters());
    // Unlike the other entries, PackageDao's list comes from PackageDaoImpl.emptyClassList rather
    // than a getRequiredConverters method.
    _typeConvertersMap.put(PackageDao.class, PackageDaoImpl.emptyClassList());
    _typeConvertersMap.put(DeviceSensorDao.class, DeviceSensorDao2.getRequiredConverters());
    _typeConvertersMap.put(IsConnectWifiDao.class, IsConnectWifiDao2.getRequiredConverters());
    _typeConvertersMap.put(HasCameraDao.class, HasCameraDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HasSimCardDao.class, HasSimCardDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Builds a DeviceBrandDao2 for the DeviceBrandDao interface on first use and caches it in
  // _deviceBrandDao.
  @Override
  public DeviceBrandDao getDeviceBrandDao() {
    if (_deviceBrandDao != null) {
      return _deviceBrandDao;
    } else {
      synchronized(this) {
        if(_deviceBrandDao == null) {
          _deviceBrandDao = new DeviceBrandDao2(this);
        }
        return _deviceBrandDao;
      }
    }
  }

  // The getter name says sensor info, while the field is _deviceSensorDao and the object built is
  // a DeviceSensorDao2.
  @Override
  public DeviceSensorDao getDeviceSensorInfoDao() {
    if (_deviceSensorDao != null) {
      return _deviceSensorDao;
    } else {
      synchronized(this) {
        if(_deviceSensorDao == null) {
          _deviceSensorDao = new DeviceSensorDao2(this);
        }
        return _deviceSensorDao;
      }
    }
  }

  // Builds the FirmwareVersionDaoImpl on first call. Later calls read the volatile field without
  // locking.
  @Override
  public FirmwareVersionDao getFirmwareVersionDao() {
    if (_firmwareVersionDao != null) {
      return _firmwareVersionDao;
    } else {
      synchronized(this) {
        if(_firmwareVersionDao == null) {
          _firmwareVersionDao = new FirmwareVersionDaoImpl(this);
        }
        return _firmwareVersionDao;
      }
    }
  }

  // Returns a GyroscopeSensorDao typed as GyroscopeDao, created once under this object's lock.
  @Override
  public GyroscopeDao getGyroscopeDao() {
    if (_gyroscopeDao != null) {
      return _gyroscopeDao;
    } else {
      synchronized(this) {
        if(_gyroscopeDao == null) {
          _gyroscopeDao = new GyroscopeSensorDao(this);
        }
        return _gyroscopeDao;
      }
    }
  }

  // Builds the HasCameraDaoImpl on first use, with the shared double-checked locking.
  @Override
  public HasCameraDao getHasCameraDao() {
    if (_hasCameraDao != null) {
      return _hasCameraDao;
    } else {
      synchronized(this) {
        if(_hasCameraDao == null) {
          _hasCameraDao = new HasCameraDaoImpl(this);
        }
        return _hasCameraDao;
      }
    }
  }

  // Builds the HasSimCardDaoImpl once and returns the same instance on every later call.
  @Override
  public HasSimCardDao getHasSimCardDao() {
    if (_hasSimCardDao != null) {
      return _hasSimCardDao;
    } else {
      synchronized(this) {
        if(_hasSimCardDao == null) {
          _hasSimCardDao = new HasSimCardDaoImpl(this);
        }
        return _hasSimCardDao;
      }
    }
  }

  // Builds the IsChargingDaoImpl once, under the same monitor that the other getters use.
  @Override
  public IsChargingDao getIsChargingDao() {
    if (_isChargingDao != null) {
      return _isChargingDao;
    } else {
      synchronized(this) {
        if(_isChargingDao == null) {
          _isChargingDao = new IsChargingDaoImpl(this);
        }
        return _isChargingDao;
      }
    }
  }

  // The method is getConnectWifiDao, while the field is _isConnectWifiDao and the object built is
  // an IsConnectWifiDao2.
  @Override
  public IsConnectWifiDao getConnectWifiDao() {
    if (_isConnectWifiDao != null) {
      return _isConnectWifiDao;
    } else {
      synchronized(this) {
        if(_isConnectWifiDao == null) {
          _isConnectWifiDao = new IsConnectWifiDao2(this);
        }
        return _isConnectWifiDao;
      }
    }
  }

  // Returns the MultiOpenDao, backed by an IsMultiOpenDaoImpl created on first use.
  @Override
  public MultiOpenDao getMultiOpenDao() {
    if (_multiOpenDao != null) {
      return _multiOpenDao;
    } else {
      synchronized(this) {
        if(_multiOpenDao == null) {
          _multiOpenDao = new IsMultiOpenDaoImpl(this);
        }
        return _multiOpenDao;
      }
    }
  }

  // The method is getRootDao, while the field and implementation use the IsRoot prefix.
  @Override
  public IsRootDao getRootDao() {
    if (_isRootDao != null) {
      return _isRootDao;
    } else {
      synchronized(this) {
        if(_isRootDao == null) {
          _isRootDao = new IsRootDaoImpl(this);
        }
        return _isRootDao;
      }
    }
  }

  // Builds the UsbConnectedDaoImpl on first use and caches it in _usbConnectedDao.
  @Override
  public UsbConnectedDao getUsbConnectedDao() {
    if (_usbConnectedDao != null) {
      return _usbConnectedDao;
    } else {
      synchronized(this) {
        if(_usbConnectedDao == null) {
          _usbConnectedDao = new UsbConnectedDaoImpl(this);
        }
        return _usbConnectedDao;
      }
    }
  }

  // Returns the IsUsbDebugDaoApi interface, backed by an IsUsbDebugDao created once.
  @Override
  public IsUsbDebugDaoApi getUsbDebugDao() {
    if (_isUsbDebugDaoApi != null) {
      return _isUsbDebugDaoApi;
    } else {
      synchronized(this) {
        if(_isUsbDebugDaoApi == null) {
          _isUsbDebugDaoApi = new IsUsbDebugDao(this);
        }
        return _isUsbDebugDaoApi;
      }
    }
  }

  // Returns the VirtualDeviceDao, backed by an IsVirtualDeviceDaoImpl that is built once.
  @Override
  public VirtualDeviceDao getVirtualDeviceDao() {
    if (_virtualDeviceDao != null) {
      return _virtualDeviceDao;
    } else {
      synchronized(this) {
        if(_virtualDeviceDao == null) {
          _virtualDeviceDao = new IsVirtualDeviceDaoImpl(this);
        }
        return _virtualDeviceDao;
      }
    }
  }

  // IsXposedExistDao_Impl is the class instantiated for XposedExistDao; the instance is kept in
  // `_xposedExistDao`.
  @Override
  public XposedExistDao getXposedDao() {
    if (_xposedExistDao != null) {
      return _xposedExistDao;
    } else {
      synchronized(this) {
        if(_xposedExistDao == null) {
          _xposedExistDao = new IsXposedExistDao_Impl(this);
        }
        return _xposedExistDao;
      }
    }
  }

  // Builds the KernelVersionDaoImpl on first call with the shared locking pattern.
  @Override
  public KernelVersionDao getKernelVersionDao() {
    if (_kernelVersionDao != null) {
      return _kernelVersionDao;
    } else {
      synchronized(this) {
        if(_kernelVersionDao == null) {
          _kernelVersionDao = new KernelVersionDaoImpl(this);
        }
        return _kernelVersionDao;
      }
    }
  }

  // Builds the PackageDaoImpl once. Its converter list is supplied differently in
  // getRequiredTypeConverters.
  @Override
  public PackageDao getPackageDao() {
    if (_packageDao != null) {
      return _packageDao;
    } else {
      synchronized(this) {
        if(_packageDao == null) {
          _packageDao = new PackageDaoImpl(this);
        }
        return _packageDao;
      }
    }
  }

  // Builds the SystemModelDaoImpl on first use and caches it in _systemModelDao.
  @Override
  public SystemModelDao getSystemModelDao() {
    if (_systemModelDao != null) {
      return _systemModelDao;
    } else {
      synchronized(this) {
        if(_systemModelDao == null) {
          _systemModelDao = new SystemModelDaoImpl(this);
        }
        return _systemModelDao;
      }
    }
  }

  // Builds the SystemVersionDaoImpl once. It is the last of the 23 getters that share this
  // double-checked locking pattern.
  @Override
  public SystemVersionDao getSystemVersionDao() {
    if (_systemVersionDao != null) {
      return _systemVersionDao;
    } else {
      synchronized(this) {
        if(_systemVersionDao == null) {
          _systemVersionDao = new SystemVersionDaoImpl(this);
        }
        return _systemVersionDao;
      }
    }
  }
}
