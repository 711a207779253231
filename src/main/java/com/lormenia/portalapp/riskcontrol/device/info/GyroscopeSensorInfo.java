/*
 * Records gyroscope readings into the device-info database, with a minimum interval between saved
 * readings. init stores the context used by register, unregister and the inner listener, so init
 * must run before register. register arms a one-shot skip flag so that the first event after
 * registering is saved, then attaches the listener to the default gyroscope. Events pass through
 * shouldCollect, and readings that pass are stored as rows keyed by millisecond timestamp.
 * cleanExpiredData goes through the DAO's deleteOlderThan.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lormenia.portalapp.riskcontrol.entity.GyroscopeSensorEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 陀螺仪传感器数据收集；
 */
public class GyroscopeSensorInfo implements PassiveDeviceInfo {

    private static final String TAG = "GyroscopeSensorInfo";

    private static final String NAME = "gyroscope_sensor";

    /**
     * 600000 ms, used when no interval is given.
     */
    private static final int DEFAULT_COLLECT_INTERVAL_10MIN = 10 * 60 * 1000;

    /**
     * Kept as a field so unregister can detach the same instance that register attached.
     */
    private GyroscopeSensorInfo.GyroscopeListener gyroscopeSensorListener = null;

    /**
     * Null until init runs; the inner listener reads it when saving.
     */
    private Context context;

    @Override
    public String getName() {
        return GyroscopeSensorInfo.NAME;
    }

    @Override
    public DeviceInfoType getType() {
        return DeviceInfoType.PASSIVE;
    }

    public GyroscopeSensorInfo() {
        this(DEFAULT_COLLECT_INTERVAL_10MIN);
    }


    public GyroscopeSensorInfo(int intervalMillis) {
        gyroscopeSensorListener = new GyroscopeSensorInfo.GyroscopeListener(intervalMillis);
    }

    @Override
    public void init(Application application, Context context) {
        this.context = context;
    }

    @Override
    public boolean register() {
        // Sets the one-shot flag before attaching, so the first delivered event is stored
        // regardless of interval.
        gyroscopeSensorListener.armSkip(gyroscopeSensorListener);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // The returned boolean reports whether the listener was attached to the sensor.
        return sensorManager.registerListener(gyroscopeSensorListener,
                gyroscopeSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void unregister() {
        SensorManager sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.unregisterListener(gyroscopeSensorListener);
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        // Rows with a timestamp id below overdueTimestamp are removed through the DAO's
        // deleteOlderThan.
        deviceInfoDatabase.getGyroscopeDao().deleteOlderThan(overdueTimestamp);
    }

    public class GyroscopeListener implements SensorEventListener {
        public int intervalMillis = DEFAULT_COLLECT_INTERVAL_10MIN;
        /**
         * -1 marks that nothing has been saved, letting the first event through.
         */
        public long lastTimestamp = -1;
        // 注册后置为true，下一次数据不受采集间隔限制直接记录；
        public AtomicBoolean skipPending = new AtomicBoolean(false);

        /**
         * Sets the flag on the listener passed in, which register passes as itself.
         */
        public void armSkip(GyroscopeSensorInfo.GyroscopeListener listener) {
            listener.setSkipPending();
        }


        public GyroscopeListener(int intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        /**
         * 用于判断时间是否需要记录；
         */
        public final boolean shouldCollect(long now) {
            boolean result = true;
            // Example with a 600000 ms interval: last saved at 1000, event at 500000 gives 499000
            // < 600000, so it is skipped; an event at 601000 is saved and becomes the new
            // lastTimestamp.
            if (lastTimestamp != -1 && ((now - lastTimestamp) < intervalMillis)) {
                result = false;
            } else {
                lastTimestamp = now;
            }
            // 是否跳过间隔判断直接记录；
            if (skipPending.get()) {
                // A forced reading leaves lastTimestamp unchanged when it failed the interval
                // check, so the next window still counts from the earlier saved reading.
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
            GyroscopeSensorEntity gyroscopeSensorEntity = new GyroscopeSensorEntity();
            // The wall-clock millisecond timestamp becomes the row id.
            gyroscopeSensorEntity.setId(timestamp);
            gyroscopeSensorEntity.setGyroscopeX(x);
            gyroscopeSensorEntity.setGyroscopeY(y);
            gyroscopeSensorEntity.setGyroscopeZ(z);
            DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
            deviceInfoDatabase.getGyroscopeDao().insertEntity(gyroscopeSensorEntity);
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // System time rather than the sensor event timestamp, so throttling and ids use the
            // same clock as the other collectors.
            long now = System.currentTimeMillis();
            if (!shouldCollect(now)) {
                return;
            }
            // Gyroscope values are rotation rates around x, y and z in rad/s, widened to double.
            float[] gyro = sensorEvent.values;
            double x = gyro[0];
            double y = gyro[1];
            double z = gyro[2];

            // There is no try/catch here, so an exception from the insert propagates out of
            // onSensorChanged.
            saveReading(context, now, x, y, z);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

}
