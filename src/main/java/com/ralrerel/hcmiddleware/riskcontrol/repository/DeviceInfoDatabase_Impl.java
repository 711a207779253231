/*
 * Backs a Room database of 23 small device-state tables and hands callers one DAO object per
 * accessor. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate whose callbacks do four
 * jobs: create every table on a new file, drop them all on a destructive migration, compare each
 * table's on-disk shape with the columns the entities expect, and, on open, record the connection
 * and prepare change tracking. createInvalidationTracker names the same 23 tables so observers are
 * told about writes, and clearAllTables empties them all in one transaction before folding back
 * the log and compacting the file. The DAO getters build each DAO on first use under this object's
 * lock and cache it in a volatile field, so later calls return the same instance.
 */
package com.ralrerel.hcmiddleware.riskcontrol.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import core.device.risk.room.dao.AccelerometerDao;
import core.device.risk.room.dao.AccelerometerDaoImpl;
import core.device.risk.room.dao.AppWorkingTimeDao;
import core.device.risk.room.dao.AppWorkingTimeDaoImpl;
import core.device.risk.room.dao.BatteryLevelDao;
import core.device.risk.room.dao.BatteryLevelDaoImpl;
import core.device.risk.room.dao.BatteryScaleDao;
import core.device.risk.room.dao.BatteryScaleDaoImpl;
import core.device.risk.room.dao.ChargePlugDao;
import core.device.risk.room.dao.ChargePlugDaoImpl;
import core.device.risk.room.dao.DeviceBrandDao;
import core.device.risk.room.dao.DeviceBrandDaoImpl;
import core.device.risk.room.dao.DeviceInfoDao;
import core.device.risk.room.dao.DeviceInfoDaoImpl;
import core.device.risk.room.dao.FirmwareVersionDao;
import core.device.risk.room.dao.FirmwareVersionDaoImpl;
import core.device.risk.room.dao.GyroscopeSensorDao;
import core.device.risk.room.dao.GyroscopeSensorDaoImpl;
import core.device.risk.room.dao.HasCameraDao;
import core.device.risk.room.dao.HasCameraDaoImpl;
import core.device.risk.room.dao.HasSimDao;
import core.device.risk.room.dao.HasSimDaoImpl;
import core.device.risk.room.dao.IsChargingDao;
import core.device.risk.room.dao.IsChargingDaoImpl;
import core.device.risk.room.dao.IsConnectWifiDao;
import core.device.risk.room.dao.IsConnectWifiDaoImpl;
import core.device.risk.room.dao.IsMultiOpenDao;
import core.device.risk.room.dao.IsMultiOpenDaoImpl;
import core.device.risk.room.dao.IsRootDao;
import core.device.risk.room.dao.IsRootDaoImpl;
import core.device.risk.room.dao.IsUsbConnectedDao;
import core.device.risk.room.dao.IsUsbConnectedDaoImpl;
import core.device.risk.room.dao.IsUsbDebugEnabledDao;
import core.device.risk.room.dao.IsUsbDebugEnabledDaoImpl;
import core.device.risk.room.dao.IsVirtualDeviceDao;
import core.device.risk.room.dao.IsVirtualDeviceDaoImpl;
import core.device.risk.room.dao.IsXposedExistDao;
import core.device.risk.room.dao.IsXposedExistDaoImpl;
import core.device.risk.room.dao.KernelVersionDao;
import core.device.risk.room.dao.KernelVersionDaoImpl;
import core.device.risk.room.dao.PackageDao;
import core.device.risk.room.dao.PackageDaoImpl;
import core.device.risk.room.dao.SystemModelDao;
import core.device.risk.room.dao.SystemModelDaoImpl;
import core.device.risk.room.dao.SystemVersionDao;
import core.device.risk.room.dao.SystemVersionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The table list appears in five places that must agree name for name: createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables. Adding, removing
 * or renaming a table means editing all five, or one of create, drop, check, track or clear will
 * miss it.
 */
public final class DeviceInfoDatabase_Impl extends DeviceInfoDatabase {
  /**
   * Cached DAO, null until getDeviceBrandDao first runs. It is volatile so that a thread reading
   * it outside the lock sees a fully constructed object once another thread has published it, not
   * a reference to a half-built one.
   */
  public volatile DeviceBrandDao _deviceBrandDao;

  /**
   * Same lazy-cache rule as the field above; getSystemModelDao writes it only inside its
   * synchronized block.
   */
  public volatile SystemModelDao _systemModelDao;

  public volatile SystemVersionDao _systemVersionDao;

  public volatile FirmwareVersionDao _firmwareVersionDao;

  public volatile KernelVersionDao _kernelVersionDao;

  /**
   * Cache for the accelerometer DAO, filled once by getAccelerometerDao and never reset by the
   * code here, not even by clearAllTables, which removes rows but leaves DAO objects in place.
   */
  public volatile AccelerometerDao _accelerometerDao;

  public volatile BatteryScaleDao _batteryScaleDao;

  public volatile BatteryLevelDao _batteryLevelDao;

  public volatile ChargePlugDao _chargePlugDao;

  public volatile IsChargingDao _isChargingDao;

  public volatile AppWorkingTimeDao _appWorkingTimeDao;

  public volatile IsUsbConnectedDao _isUsbConnectedDao;

  public volatile IsUsbDebugEnabledDao _isUsbDebugEnabledDao;

  public volatile IsRootDao _isRootDao;

  public volatile IsXposedExistDao _isXposedExistDao;

  public volatile IsVirtualDeviceDao _isVirtualDeviceDao;

  public volatile IsMultiOpenDao _isMultiOpenDao;

  public volatile GyroscopeSensorDao _gyroscopeSensorDao;

  /**
   * Filled on first call to getPackageDao; while it is null, that getter takes the database-wide
   * lock.
   */
  public volatile PackageDao _packageDao;

  /**
   * Holds the DeviceInfoDaoImpl built by getDeviceInfoDao; which tables that DAO reads or writes
   * is set in that class.
   */
  public volatile DeviceInfoDao _deviceInfoDao;

  public volatile IsConnectWifiDao _isConnectWifiDao;

  public volatile HasCameraDao _hasCameraDao;

  /**
   * Last of the 23 cached DAO fields; each getter below pairs with exactly one of them.
   */
  public volatile HasSimDao _hasSimDao;

  /**
   * Builds the SupportSQLiteOpenHelper through which RoomDatabase opens connections. The delegate
   * below supplies the schema work, RoomOpenHelper wraps it with version and identity-hash checks,
   * and the factory from the configuration turns that callback into the actual helper. The base
   * class calls this while it is being set up.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version reported to SQLite. A file that stores a different version
    // goes through the migration path set in the configuration; when that path is destructive, it
    // ends in dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a brand-new file and after a destructive drop. Every statement uses IF NOT EXISTS,
      // so an already present table does not raise an error. The last two statements record the
      // identity hash that RoomOpenHelper compares when the database is opened.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Text tables share one shape: a nullable INTEGER id that is the primary key, plus one
        // nullable TEXT value. In SQLite an INTEGER primary key aliases the rowid, so a row
        // inserted with a null id gets the next key, for example 1 in an empty table and then 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_brand_table` (`id` INTEGER, `device_brand` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `system_model_table` (`id` INTEGER, `system_model` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `system_version_table` (`id` INTEGER, `system_version` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `firmware_version_table` (`id` INTEGER, `firmware_version` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kernel_version_table` (`id` INTEGER, `kernel_version` TEXT, PRIMARY KEY(`id`))");
        // The three axis readings are REAL and NOT NULL, so an insert that binds null for any axis
        // fails with a constraint error instead of storing a partial sample.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accelerometer_table` (`id` INTEGER, `accelerometer_x` REAL NOT NULL, `accelerometer_y` REAL NOT NULL, `accelerometer_z` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Integer-valued tables put NOT NULL on the value column only. The id stays nullable, so
        // the rowid rule above still assigns keys; a missing battery_scale value, by contrast, is
        // rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `battery_scale_table` (`id` INTEGER, `battery_scale` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `battery_level_table` (`id` INTEGER, `battery_level` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charge_plug_table` (`id` INTEGER, `charge_plug` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The flag is stored as an INTEGER NOT NULL; how a value maps to a meaning is set by the
        // entity class, not by this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_charging_table` (`id` INTEGER, `is_charging` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The value column here is named flag rather than after the table, and onValidateSchema
        // expects that exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_working_time_table` (`id` INTEGER, `flag` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_usb_connected_table` (`id` INTEGER, `is_usb_connected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_usb_debug_enabled_table` (`id` INTEGER, `is_usb_debug_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_root_table` (`id` INTEGER, `is_root` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_xposed_exist_table` (`id` INTEGER, `is_xposed_exist` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_virtual_device_table` (`id` INTEGER, `is_virtual_device` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_multi_open_table` (`id` INTEGER, `is_multi_open` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same three-axis REAL NOT NULL layout as accelerometer_table, with gyroscope_ prefixes on
        // the column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gyroscope_sensor_table` (`id` INTEGER, `gyroscope_x` REAL NOT NULL, `gyroscope_y` REAL NOT NULL, `gyroscope_z` REAL NOT NULL, PRIMARY KEY(`id`))");
        // The package_string column is nullable TEXT, so a null value is stored as SQL NULL rather
        // than rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `package_table` (`id` INTEGER, `package_string` TEXT, PRIMARY KEY(`id`))");
        // The table name device_sensor_info_table differs from its column name sensor_info. The
        // drop, clear and tracker lists all refer to the table name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_sensor_info_table` (`id` INTEGER, `sensor_info` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `is_connect_wifi_table` (`id` INTEGER, `is_connect_wifi` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `has_camera_table` (`id` INTEGER, `has_camera` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Last entity table created. Its position in the list does not matter to SQLite, since
        // none of these tables reference another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `has_sim_table` (`id` INTEGER, `has_sim` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single row under a fixed id. RoomOpenHelper reads
        // identity_hash from it when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites that single row instead of failing on the existing key. The
        // literal must equal one of the two hash strings passed to RoomOpenHelper at the end of
        // this constructor call, or a later open is refused as an integrity mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f56b9bd80b4aba682bf1b28211273cf')");
      }

      // Called for a destructive migration, before createAllTables rebuilds the schema. It drops
      // only the entity tables and leaves room_master_table in place; createAllTables later
      // overwrites its row with INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing on a file that never had this table, for instance
        // one left behind by an older schema.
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
        // mCallbacks is the base class's list of RoomDatabase.Callback objects and may be null.
        // Each callback is told about the data loss only after all 23 tables are gone.
        if (mCallbacks != null) {
          // The size is read once before the loop, and the callbacks run in list order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after RoomOpenHelper has created the tables on a new file. It only forwards the event
      // to each registered callback, in order; no schema work happens here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after RoomOpenHelper has checked the stored identity hash.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is recorded on the base class first, so the tracker setup and the
        // callbacks below run against a database the base class already treats as open.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection. It runs before the user callbacks,
        // so change tracking is in place before any callback can write.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before a migration runs, removes the FTS content-sync triggers that Room maintains; none
      // of the tables created here are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after a migration for these tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in creation order: the file's actual schema must match what the entities
      // expect. It returns at the first mismatch. A true result with a null message means all 23
      // tables matched.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns for device_brand_table, keyed by column name; the initial capacity 2
        // equals its column count.
        final HashMap<String, TableInfo.Column> _columnsDeviceBrandTable = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin. The id column is nullable with position 1, matching PRIMARY KEY(`id`)
        // in createAllTables. CREATED_FROM_ENTITY marks this as the entity side of the comparison.
        _columnsDeviceBrandTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 means the column is not part of the primary key, and false mirrors the absent
        // NOT NULL on device_brand.
        _columnsDeviceBrandTable.put("device_brand", new TableInfo.Column("device_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets mean that a foreign key or index found in the file
        // makes the two TableInfo objects unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceBrandTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceBrandTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceBrandTable = new TableInfo("device_brand_table", _columnsDeviceBrandTable, _foreignKeysDeviceBrandTable, _indicesDeviceBrandTable);
        // TableInfo.read builds the same kind of description from SQLite's metadata for the named
        // table. For a table that does not exist it finds no columns, so the comparison below
        // fails and the report shows an empty Found section.
        final TableInfo _existingDeviceBrandTable = TableInfo.read(_db, "device_brand_table");
        // equals compares the table name, columns, foreign keys and indices; any difference ends
        // validation here.
        if (! _infoDeviceBrandTable.equals(_existingDeviceBrandTable)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions, so a failed open shows both schemas side by side.
          return new RoomOpenHelper.ValidationResult(false, "device_brand_table(com.ralrerel.hcmiddleware.riskcontrol.entity.DeviceBrandEntity).\n"
                  + " Expected:\n" + _infoDeviceBrandTable + "\n"
                  + " Found:\n" + _existingDeviceBrandTable);
        }
        // Each block from here repeats the same steps for the next table in createAllTables order,
        // changing only the names, column types and not-null flags.
        final HashMap<String, TableInfo.Column> _columnsSystemModelTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSystemModelTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemModelTable.put("system_model", new TableInfo.Column("system_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemModelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemModelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemModelTable = new TableInfo("system_model_table", _columnsSystemModelTable, _foreignKeysSystemModelTable, _indicesSystemModelTable);
        final TableInfo _existingSystemModelTable = TableInfo.read(_db, "system_model_table");
        if (! _infoSystemModelTable.equals(_existingSystemModelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "system_model_table(com.ralrerel.hcmiddleware.riskcontrol.entity.SystemModelEntity).\n"
                  + " Expected:\n" + _infoSystemModelTable + "\n"
                  + " Found:\n" + _existingSystemModelTable);
        }
        // Same two-column TEXT check, for system_version_table.
        final HashMap<String, TableInfo.Column> _columnsSystemVersionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSystemVersionTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemVersionTable.put("system_version", new TableInfo.Column("system_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemVersionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemVersionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemVersionTable = new TableInfo("system_version_table", _columnsSystemVersionTable, _foreignKeysSystemVersionTable, _indicesSystemVersionTable);
        final TableInfo _existingSystemVersionTable = TableInfo.read(_db, "system_version_table");
        if (! _infoSystemVersionTable.equals(_existingSystemVersionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "system_version_table(com.ralrerel.hcmiddleware.riskcontrol.entity.SystemVersionEntity).\n"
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
          return new RoomOpenHelper.ValidationResult(false, "firmware_version_table(com.ralrerel.hcmiddleware.riskcontrol.entity.FirmwareVersionEntity).\n"
                  + " Expected:\n" + _infoFirmwareVersionTable + "\n"
                  + " Found:\n" + _existingFirmwareVersionTable);
        }
        // Last of the five leading text tables: id plus a nullable kernel_version.
        final HashMap<String, TableInfo.Column> _columnsKernelVersionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsKernelVersionTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKernelVersionTable.put("kernel_version", new TableInfo.Column("kernel_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKernelVersionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKernelVersionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKernelVersionTable = new TableInfo("kernel_version_table", _columnsKernelVersionTable, _foreignKeysKernelVersionTable, _indicesKernelVersionTable);
        final TableInfo _existingKernelVersionTable = TableInfo.read(_db, "kernel_version_table");
        if (! _infoKernelVersionTable.equals(_existingKernelVersionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "kernel_version_table(com.ralrerel.hcmiddleware.riskcontrol.entity.KernelVersionEntity).\n"
                  + " Expected:\n" + _infoKernelVersionTable + "\n"
                  + " Found:\n" + _existingKernelVersionTable);
        }
        // Four columns, so the map is sized 4. The three axis columns are REAL with the not-null
        // flag true, matching the NOT NULL in accelerometer_table's definition.
        final HashMap<String, TableInfo.Column> _columnsAccelerometerTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAccelerometerTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerTable.put("accelerometer_x", new TableInfo.Column("accelerometer_x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerTable.put("accelerometer_y", new TableInfo.Column("accelerometer_y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerTable.put("accelerometer_z", new TableInfo.Column("accelerometer_z", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccelerometerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccelerometerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccelerometerTable = new TableInfo("accelerometer_table", _columnsAccelerometerTable, _foreignKeysAccelerometerTable, _indicesAccelerometerTable);
        final TableInfo _existingAccelerometerTable = TableInfo.read(_db, "accelerometer_table");
        if (! _infoAccelerometerTable.equals(_existingAccelerometerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "accelerometer_table(com.ralrerel.hcmiddleware.riskcontrol.entity.AccelerometerEntity).\n"
                  + " Expected:\n" + _infoAccelerometerTable + "\n"
                  + " Found:\n" + _existingAccelerometerTable);
        }
        // From here on the value columns are INTEGER with not-null true. A file where
        // battery_scale lacked NOT NULL would fail at this block.
        final HashMap<String, TableInfo.Column> _columnsBatteryScaleTable = new HashMap<String, TableInfo.Column>(2);
        _columnsBatteryScaleTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryScaleTable.put("battery_scale", new TableInfo.Column("battery_scale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatteryScaleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatteryScaleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatteryScaleTable = new TableInfo("battery_scale_table", _columnsBatteryScaleTable, _foreignKeysBatteryScaleTable, _indicesBatteryScaleTable);
        final TableInfo _existingBatteryScaleTable = TableInfo.read(_db, "battery_scale_table");
        if (! _infoBatteryScaleTable.equals(_existingBatteryScaleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "battery_scale_table(com.ralrerel.hcmiddleware.riskcontrol.entity.BatteryScaleEntity).\n"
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
          return new RoomOpenHelper.ValidationResult(false, "battery_level_table(com.ralrerel.hcmiddleware.riskcontrol.entity.BatteryLevelEntity).\n"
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
          return new RoomOpenHelper.ValidationResult(false, "charge_plug_table(com.ralrerel.hcmiddleware.riskcontrol.entity.ChargePlugEntity).\n"
                  + " Expected:\n" + _infoChargePlugTable + "\n"
                  + " Found:\n" + _existingChargePlugTable);
        }
        // is_charging is checked as INTEGER NOT NULL, the same shape as the other flag tables that
        // follow.
        final HashMap<String, TableInfo.Column> _columnsIsChargingTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsChargingTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsChargingTable.put("is_charging", new TableInfo.Column("is_charging", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsChargingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsChargingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsChargingTable = new TableInfo("is_charging_table", _columnsIsChargingTable, _foreignKeysIsChargingTable, _indicesIsChargingTable);
        final TableInfo _existingIsChargingTable = TableInfo.read(_db, "is_charging_table");
        if (! _infoIsChargingTable.equals(_existingIsChargingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_charging_table(com.ralrerel.hcmiddleware.riskcontrol.entity.IsChargingEntity).\n"
                  + " Expected:\n" + _infoIsChargingTable + "\n"
                  + " Found:\n" + _existingIsChargingTable);
        }
        // The expected value column is flag, not a name taken from the table, so renaming it in
        // createAllTables alone would fail this check.
        final HashMap<String, TableInfo.Column> _columnsAppWorkingTimeTable = new HashMap<String, TableInfo.Column>(2);
        _columnsAppWorkingTimeTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWorkingTimeTable.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppWorkingTimeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppWorkingTimeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppWorkingTimeTable = new TableInfo("app_working_time_table", _columnsAppWorkingTimeTable, _foreignKeysAppWorkingTimeTable, _indicesAppWorkingTimeTable);
        final TableInfo _existingAppWorkingTimeTable = TableInfo.read(_db, "app_working_time_table");
        if (! _infoAppWorkingTimeTable.equals(_existingAppWorkingTimeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "app_working_time_table(com.ralrerel.hcmiddleware.riskcontrol.entity.AppWorkingTimeEntity).\n"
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
          return new RoomOpenHelper.ValidationResult(false, "is_usb_connected_table(com.ralrerel.hcmiddleware.riskcontrol.entity.IsUsbConnectedEntity).\n"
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
          return new RoomOpenHelper.ValidationResult(false, "is_usb_debug_enabled_table(com.ralrerel.hcmiddleware.riskcontrol.entity.IsUsbDebugEnabledEntity).\n"
                  + " Expected:\n" + _infoIsUsbDebugEnabledTable + "\n"
                  + " Found:\n" + _existingIsUsbDebugEnabledTable);
        }
        // Same INTEGER NOT NULL value check, for is_root_table.
        final HashMap<String, TableInfo.Column> _columnsIsRootTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsRootTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsRootTable.put("is_root", new TableInfo.Column("is_root", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsRootTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsRootTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsRootTable = new TableInfo("is_root_table", _columnsIsRootTable, _foreignKeysIsRootTable, _indicesIsRootTable);
        final TableInfo _existingIsRootTable = TableInfo.read(_db, "is_root_table");
        if (! _infoIsRootTable.equals(_existingIsRootTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_root_table(com.ralrerel.hcmiddleware.riskcontrol.entity.IsRootEntity).\n"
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
          return new RoomOpenHelper.ValidationResult(false, "is_xposed_exist_table(com.ralrerel.hcmiddleware.riskcontrol.entity.IsXposedExistEntity).\n"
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
          return new RoomOpenHelper.ValidationResult(false, "is_virtual_device_table(com.ralrerel.hcmiddleware.riskcontrol.entity.IsVirtualDeviceEntity).\n"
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
          return new RoomOpenHelper.ValidationResult(false, "is_multi_open_table(com.ralrerel.hcmiddleware.riskcontrol.entity.IsMultiOpenEntity).\n"
                  + " Expected:\n" + _infoIsMultiOpenTable + "\n"
                  + " Found:\n" + _existingIsMultiOpenTable);
        }
        // Mirror of the accelerometer check, with four columns and gyroscope_ names.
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
          return new RoomOpenHelper.ValidationResult(false, "gyroscope_sensor_table(com.ralrerel.hcmiddleware.riskcontrol.entity.GyroscopeSensorEntity).\n"
                  + " Expected:\n" + _infoGyroscopeSensorTable + "\n"
                  + " Found:\n" + _existingGyroscopeSensorTable);
        }
        // package_string is TEXT and nullable, like the five text tables at the start.
        final HashMap<String, TableInfo.Column> _columnsPackageTable = new HashMap<String, TableInfo.Column>(2);
        _columnsPackageTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageTable.put("package_string", new TableInfo.Column("package_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackageTable = new TableInfo("package_table", _columnsPackageTable, _foreignKeysPackageTable, _indicesPackageTable);
        final TableInfo _existingPackageTable = TableInfo.read(_db, "package_table");
        if (! _infoPackageTable.equals(_existingPackageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "package_table(com.ralrerel.hcmiddleware.riskcontrol.entity.PackageEntity).\n"
                  + " Expected:\n" + _infoPackageTable + "\n"
                  + " Found:\n" + _existingPackageTable);
        }
        // The failure message names DeviceSensorInfoEntity; the columns compared are id and
        // sensor_info.
        final HashMap<String, TableInfo.Column> _columnsDeviceSensorInfoTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDeviceSensorInfoTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSensorInfoTable.put("sensor_info", new TableInfo.Column("sensor_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSensorInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceSensorInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceSensorInfoTable = new TableInfo("device_sensor_info_table", _columnsDeviceSensorInfoTable, _foreignKeysDeviceSensorInfoTable, _indicesDeviceSensorInfoTable);
        final TableInfo _existingDeviceSensorInfoTable = TableInfo.read(_db, "device_sensor_info_table");
        if (! _infoDeviceSensorInfoTable.equals(_existingDeviceSensorInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "device_sensor_info_table(com.ralrerel.hcmiddleware.riskcontrol.entity.DeviceSensorInfoEntity).\n"
                  + " Expected:\n" + _infoDeviceSensorInfoTable + "\n"
                  + " Found:\n" + _existingDeviceSensorInfoTable);
        }
        // is_connect_wifi follows the INTEGER NOT NULL flag pattern.
        final HashMap<String, TableInfo.Column> _columnsIsConnectWifiTable = new HashMap<String, TableInfo.Column>(2);
        _columnsIsConnectWifiTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsConnectWifiTable.put("is_connect_wifi", new TableInfo.Column("is_connect_wifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsConnectWifiTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsConnectWifiTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsConnectWifiTable = new TableInfo("is_connect_wifi_table", _columnsIsConnectWifiTable, _foreignKeysIsConnectWifiTable, _indicesIsConnectWifiTable);
        final TableInfo _existingIsConnectWifiTable = TableInfo.read(_db, "is_connect_wifi_table");
        if (! _infoIsConnectWifiTable.equals(_existingIsConnectWifiTable)) {
          return new RoomOpenHelper.ValidationResult(false, "is_connect_wifi_table(com.ralrerel.hcmiddleware.riskcontrol.entity.IsConnectWifiEntity).\n"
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
          return new RoomOpenHelper.ValidationResult(false, "has_camera_table(com.ralrerel.hcmiddleware.riskcontrol.entity.HasCameraEntity).\n"
                  + " Expected:\n" + _infoHasCameraTable + "\n"
                  + " Found:\n" + _existingHasCameraTable);
        }
        // The failure message names HasSimCardEntity, while the table and its DAO use the shorter
        // has_sim name. Only table and column names take part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsHasSimTable = new HashMap<String, TableInfo.Column>(2);
        _columnsHasSimTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHasSimTable.put("has_sim", new TableInfo.Column("has_sim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHasSimTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHasSimTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHasSimTable = new TableInfo("has_sim_table", _columnsHasSimTable, _foreignKeysHasSimTable, _indicesHasSimTable);
        final TableInfo _existingHasSimTable = TableInfo.read(_db, "has_sim_table");
        if (! _infoHasSimTable.equals(_existingHasSimTable)) {
          return new RoomOpenHelper.ValidationResult(false, "has_sim_table(com.ralrerel.hcmiddleware.riskcontrol.entity.HasSimCardEntity).\n"
                  + " Expected:\n" + _infoHasSimTable + "\n"
                  + " Found:\n" + _existingHasSimTable);
        }
        // Reached only when every table compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f56b9bd80b4aba682bf1b28211273cf", "1c61af3f3d8fee7caf302ef3643cdd36");
    // The SQLite configuration carries the context, the file name from the Room builder and the
    // RoomOpenHelper callback, so every create, upgrade and open event passes through the delegate
    // above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SupportSQLiteOpenHelper implementation
    // backs the database. This method only builds and returns it; the file is opened later, when a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes are reported to observers. The names must match createAllTables
   * exactly, or changes to a misspelled or missing table go unreported.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables exist, so the map from shadow table to content table is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view is mapped to the tables underneath it.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each of the 23 entity tables appears once. room_master_table is not listed, so its writes
    // are not reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_brand_table","system_model_table","system_version_table","firmware_version_table","kernel_version_table","accelerometer_table","battery_scale_table","battery_level_table","charge_plug_table","is_charging_table","app_working_time_table","is_usb_connected_table","is_usb_debug_enabled_table","is_root_table","is_xposed_exist_table","is_virtual_device_table","is_multi_open_table","gyroscope_sensor_table","package_table","device_sensor_info_table","is_connect_wifi_table","has_camera_table","has_sim_table");
  }

  /**
   * Deletes every row from all 23 entity tables as one unit, then folds the write-ahead log back
   * into the main file and compacts it. It blocks the calling thread.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which first runs the delegate's
    // create, migrate or open callbacks.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than directly on _db, because
      // RoomDatabase.beginTransaction also syncs the invalidation tracker's triggers before
      // beginning. If any DELETE throws, setTransactionSuccessful is skipped and endTransaction
      // rolls back every table.
      super.beginTransaction();
      // DELETE with no WHERE clause removes all rows but keeps the table. With no AUTOINCREMENT,
      // the next row inserted into an emptied table gets id 1 again.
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
      // Last delete; the order of deletes does not matter, since no foreign keys link these
      // tables.
      _db.execSQL("DELETE FROM `has_sim_table`");
      // Marks the transaction for commit; reached only when all 23 deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back when the marker above was not set. This step and the ones after it
      // run even when a delete threw.
      super.endTransaction();
      // In WAL mode, a FULL checkpoint copies the logged pages into the main file; outside WAL
      // mode it does nothing. The returned cursor is closed at once because only the side effect
      // is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still open
      // on this connection. An outer transaction remains open, for example, when clearAllTables is
      // called from inside runInTransaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read serves every call after the first. The second
   * null test inside the lock stops two threads that both saw null from building two DAOs.
   */
  @Override
  public DeviceBrandDao getDeviceBrandDao() {
    if (_deviceBrandDao != null) {
      return _deviceBrandDao;
    } else {
      // All 23 getters lock on this same database object, so first-time creation of different DAOs
      // is serialized, while cached reads take no lock.
      synchronized(this) {
        if(_deviceBrandDao == null) {
          // The DAO receives this database and runs its statements through it; the instance stays
          // cached for the life of this object.
          _deviceBrandDao = new DeviceBrandDaoImpl(this);
        }
        // Returned from inside the lock, so the caller gets either the value just written or the
        // one another thread wrote first.
        return _deviceBrandDao;
      }
    }
  }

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

  /**
   * Follows the getDeviceBrandDao pattern with its own field. Testing or assigning a different
   * field here would hand out a fresh SystemVersionDaoImpl on every call.
   */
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

  /**
   * Same pattern; every caller shares the one AccelerometerDaoImpl built here.
   */
  @Override
  public AccelerometerDao getAccelerometerDao() {
    if (_accelerometerDao != null) {
      return _accelerometerDao;
    } else {
      synchronized(this) {
        if(_accelerometerDao == null) {
          _accelerometerDao = new AccelerometerDaoImpl(this);
        }
        return _accelerometerDao;
      }
    }
  }

  @Override
  public BatteryScaleDao getBatteryScaleDao() {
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

  /**
   * Same pattern; the cached AppWorkingTimeDaoImpl is shared by every caller, whatever the thread.
   */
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

  @Override
  public IsUsbConnectedDao getIsUsbConnectedDao() {
    if (_isUsbConnectedDao != null) {
      return _isUsbConnectedDao;
    } else {
      synchronized(this) {
        if(_isUsbConnectedDao == null) {
          _isUsbConnectedDao = new IsUsbConnectedDaoImpl(this);
        }
        return _isUsbConnectedDao;
      }
    }
  }

  @Override
  public IsUsbDebugEnabledDao getIsUsbDebugEnabledDao() {
    if (_isUsbDebugEnabledDao != null) {
      return _isUsbDebugEnabledDao;
    } else {
      synchronized(this) {
        if(_isUsbDebugEnabledDao == null) {
          _isUsbDebugEnabledDao = new IsUsbDebugEnabledDaoImpl(this);
        }
        return _isUsbDebugEnabledDao;
      }
    }
  }

  @Override
  public IsRootDao getIsRootDao() {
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

  @Override
  public IsXposedExistDao getIsXposedExistDao() {
    if (_isXposedExistDao != null) {
      return _isXposedExistDao;
    } else {
      synchronized(this) {
        if(_isXposedExistDao == null) {
          _isXposedExistDao = new IsXposedExistDaoImpl(this);
        }
        return _isXposedExistDao;
      }
    }
  }

  @Override
  public IsVirtualDeviceDao getIsVirtualDeviceDao() {
    if (_isVirtualDeviceDao != null) {
      return _isVirtualDeviceDao;
    } else {
      synchronized(this) {
        if(_isVirtualDeviceDao == null) {
          _isVirtualDeviceDao = new IsVirtualDeviceDaoImpl(this);
        }
        return _isVirtualDeviceDao;
      }
    }
  }

  @Override
  public IsMultiOpenDao getIsMultiOpenDao() {
    if (_isMultiOpenDao != null) {
      return _isMultiOpenDao;
    } else {
      synchronized(this) {
        if(_isMultiOpenDao == null) {
          _isMultiOpenDao = new IsMultiOpenDaoImpl(this);
        }
        return _isMultiOpenDao;
      }
    }
  }

  @Override
  public GyroscopeSensorDao getGyroscopeSensorDao() {
    if (_gyroscopeSensorDao != null) {
      return _gyroscopeSensorDao;
    } else {
      synchronized(this) {
        if(_gyroscopeSensorDao == null) {
          _gyroscopeSensorDao = new GyroscopeSensorDaoImpl(this);
        }
        return _gyroscopeSensorDao;
      }
    }
  }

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

  /**
   * Same pattern; the one DeviceInfoDaoImpl built here is shared by every caller.
   */
  @Override
  public DeviceInfoDao getDeviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDaoImpl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  @Override
  public IsConnectWifiDao getIsConnectWifiDao() {
    if (_isConnectWifiDao != null) {
      return _isConnectWifiDao;
    } else {
      synchronized(this) {
        if(_isConnectWifiDao == null) {
          _isConnectWifiDao = new IsConnectWifiDaoImpl(this);
        }
        return _isConnectWifiDao;
      }
    }
  }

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

  /**
   * Last getter; it follows the same double-checked pattern and returns a single HasSimDaoImpl for
   * all callers.
   */
  @Override
  public HasSimDao getHasSimDao() {
    if (_hasSimDao != null) {
      return _hasSimDao;
    } else {
      synchronized(this) {
        if(_hasSimDao == null) {
          _hasSimDao = new HasSimDaoImpl(this);
        }
        return _hasSimDao;
      }
    }
  }
}
