/*
 * Records accelerometer readings into the device-info database, with a minimum interval between
 * saved readings. init stores the context that both register and the inner listener read, so init
 * must run before register. register arms a one-shot skip flag and then attaches the listener to
 * the default accelerometer. Each sensor event passes through shouldCollect, and readings that
 * pass are written as rows keyed by their millisecond timestamp. unregister detaches the same
 * listener, and cleanExpiredData deletes old rows through the DAO.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lormenia.portalapp.riskcontrol.entity.AccelerometerEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Logger5;

/**
 * 三轴加速度传感器数据收集，被动收集；
 */
public class AccelerometerInfo implements PassiveDeviceInfo {
    private static final String TAG = "AccelerometerInfo";

    private static final String NAME = "accelerometer";

    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private static final int DEFAULT_COLLECT_INTERVAL_10MIN = 10 * 60 * 1000;

    /**
     * One listener instance is created per collector, so register and unregister act on the same
     * object.
     */
    private AccelerometerInfo.AccelerometerListener accelerometerListener = null;

    /**
     * Set only in init; it is null until then, and the inner listener also reads it when saving.
     */
    private Context context;

    @Override
    public String getName() {
        return AccelerometerInfo.NAME;
    }

    @Override
    public DeviceInfoType getType() {
        return DeviceInfoType.PASSIVE;
    }

    public AccelerometerInfo() {
        this(DEFAULT_COLLECT_INTERVAL_10MIN);
    }

    public AccelerometerInfo(int intervalMillis) {
        accelerometerListener = new AccelerometerInfo.AccelerometerListener(intervalMillis);
    }

    @Override
    public void init(Application application, Context context) {
        this.context = context;
    }

    @Override
    public boolean register() {
        // Arming the skip before registering makes the first reading after each registration get
        // saved, even if the interval since the last saved reading has not passed.
        accelerometerListener.armSkip(accelerometerListener);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Returns the SensorManager result, which reports whether the listener was attached to the
        // sensor.
        return sensorManager.registerListener(accelerometerListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void unregister() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.unregisterListener(accelerometerListener);
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        // Rows whose timestamp id falls before overdueTimestamp are removed through the DAO's
        // deleteExpired.
        deviceInfoDatabase.getAccelerometerDao().deleteExpired(overdueTimestamp);
    }

    public class AccelerometerListener implements SensorEventListener {
        public int intervalMillis = DEFAULT_COLLECT_INTERVAL_10MIN;
        /**
         * -1 means nothing has been saved yet, so the first event passes the interval check.
         */
        public long lastTimestamp = -1;
        // 注册后置为true，下一次数据不受采集间隔限制直接记录；
        public AtomicBoolean skipPending = new AtomicBoolean(false);

        /**
         * Passes the listener itself, so this only sets that listener's skip flag.
         */
        public void armSkip(AccelerometerListener listener) {
            listener.setSkipPending();
        }

        public AccelerometerListener(int intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        /**
         * 用于判断时间是否需要记录；
         */
        public final boolean shouldCollect(long now) {
            boolean result = true;
            // With a 600000 ms interval, lastTimestamp 1000 and now 300000, elapsed 299000 <
            // 600000 rejects the reading; at now 601000, elapsed 600000 passes and lastTimestamp
            // becomes 601000.
            if (lastTimestamp != -1 && ((now - lastTimestamp) < intervalMillis)) {
                result = false;
            } else {
                lastTimestamp = now;
            }
            // 是否跳过间隔判断直接记录；
            if (skipPending.get()) {
                // A forced reading that fails the interval check does not update lastTimestamp, so
                // the next normal reading is still measured from the earlier saved time.
                skipPending.set(false);
                result = true;
            }
            return result;
        }

        /**
         * 设置下一次数据跳过间隔判断；
         */
        public final void setSkipPending() {
            skipPending.set(true);
        }

        public final void saveReading(Context context, long timestamp, double x, double y, double z) {
            AccelerometerEntity accelerometerEntity = new AccelerometerEntity();
            // The capture time in milliseconds serves as the row id.
            accelerometerEntity.setId(timestamp);
            accelerometerEntity.setAccelerometerX(x);
            accelerometerEntity.setAccelerometerY(y);
            accelerometerEntity.setAccelerometerZ(z);
            DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
            deviceInfoDatabase.getAccelerometerDao().insert(accelerometerEntity);
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // Wall-clock time, not the event's own timestamp, drives both throttling and the
            // stored id.
            long now = System.currentTimeMillis();
            if (!shouldCollect(now)) {
                return;
            }
            // For the accelerometer these are acceleration along the x, y and z axes in m/s²,
            // gravity included; each float widens to double.
            float[] values = sensorEvent.values;
            double x = values[0];
            double y = values[1];
            double z = values[2];
            try {
                saveReading(context, now, x, y, z);
            } catch (Exception e) {
                Logger5.e(TAG, "save AccelerometerEntity occurs exception!");
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

}
