/*
 * Gathers device signals from many providers and turns them into one serialized protobuf payload.
 * init(Application) has to run before the first getInstance(), because the constructor reads the
 * static application and appContext fields. setup() creates the active collector, the passive
 * collector and the recorder, and registers every provider with them. It then starts the active
 * collector and the recorder, hooks a lifecycle monitor into the application, and finally
 * registers the named items. buildPayload() asks each registered item for its data at one shared
 * timestamp and fills a protobuf builder from the results.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.lormenia.portalapp.riskcontrol.device.info.AccelerometerInfo;
import com.lormenia.portalapp.riskcontrol.device.info.ActiveDeviceInfo;
import com.lormenia.portalapp.riskcontrol.device.info.AppWorkingTimeInfo;
import com.lormenia.portalapp.riskcontrol.device.info.BatteryLevelInfo;
import com.lormenia.portalapp.riskcontrol.device.info.BatteryScaleInfo;
import com.lormenia.portalapp.riskcontrol.device.info.ChargePlugInfo;
import com.lormenia.portalapp.riskcontrol.device.info.DeviceBrandInfo;
import com.lormenia.portalapp.riskcontrol.device.info.DeviceInfoType;
import com.lormenia.portalapp.riskcontrol.device.info.DeviceSensorInfo;
import com.lormenia.portalapp.riskcontrol.device.info.FirmwareVersionInfo;
import com.lormenia.portalapp.riskcontrol.device.info.GyroscopeSensorInfo;
import com.lormenia.portalapp.riskcontrol.device.info.HasCameraInfo;
import com.lormenia.portalapp.riskcontrol.device.info.HasSimCardInfo;
import com.lormenia.portalapp.riskcontrol.device.info.InstalledPackageInfo;
import com.lormenia.portalapp.riskcontrol.device.info.IsChargingInfo;
import com.lormenia.portalapp.riskcontrol.device.info.IsConnectWifiInfo;
import com.lormenia.portalapp.riskcontrol.device.info.IsMultiOpenInfo;
import com.lormenia.portalapp.riskcontrol.device.info.IsRootInfo;
import com.lormenia.portalapp.riskcontrol.device.info.IsUsbConnectedInfo;
import com.lormenia.portalapp.riskcontrol.device.info.IsUsbDebugEnabledInfo;
import com.lormenia.portalapp.riskcontrol.device.info.IsVirtualDeviceInfo;
import com.lormenia.portalapp.riskcontrol.device.info.IsXposedExistInfo;
import com.lormenia.portalapp.riskcontrol.device.info.KernelVersionInfo;
import com.lormenia.portalapp.riskcontrol.device.info.PassiveDeviceInfo;
import com.lormenia.portalapp.riskcontrol.device.info.SystemModelInfo;
import com.lormenia.portalapp.riskcontrol.device.info.SystemVersionInfo;
import com.lormenia.portalapp.riskcontrol.device.item.AccelerometerIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.AppWorkingTimeIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.BatteryLevelIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.BatteryScaleIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.ChargePlugIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.GyroscopeSensorIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.HasCameraIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.HasSimCardIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.IsChargingIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.IsConnectWifiIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.IsMultiOpenIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.IsRootIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.IsUsbConnectedIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.IsUsbDebugEnabledIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.IsVirtualDeviceIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.IsXposedExistIn1M;
import com.lormenia.portalapp.riskcontrol.device.item.LatestDeviceBrand;
import com.lormenia.portalapp.riskcontrol.device.item.LatestDeviceSensorInfo;
import com.lormenia.portalapp.riskcontrol.device.item.LatestFirmwareVersion;
import com.lormenia.portalapp.riskcontrol.device.item.LatestInstalledPackageInfo;
import com.lormenia.portalapp.riskcontrol.device.item.LatestKernelVersion;
import com.lormenia.portalapp.riskcontrol.device.item.LatestSystemModel;
import com.lormenia.portalapp.riskcontrol.device.item.LatestSystemVersion;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfoManager {
    private static final String TAG = "DeviceInfoManager";
    /**
     * Set only by init() and read by the constructor, registerDeviceInfo, registerDefaultInfos and
     * buildPayload, so every provider and item sees the same application and context.
     */
    public static Application application;
    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext;

    public ActiveDevInfoCollector activeCollector;
    public DeviceLifecycleMonitor lifecycleMonitor;
    public DeviceInfoRecorder infoRecorder;
    public PassiveDeviceInfoCollector passiveCollector;
    /**
     * Keyed by each item's getItemName(), so an item with a name already present replaces the
     * earlier one. Because this is a HashMap, buildPayload visits the items in no fixed order.
     */
    public final Map<String, DeviceInfoItem> items = new HashMap();

    /**
     * Relies on the static fields already being set. If init() was never called, setup() receives
     * a null Application, and app.registerActivityLifecycleCallbacks throws a NullPointerException
     * at the latest.
     */
    public DeviceInfoManager() {
        setup(application, appContext);
    }

    /**
     * The holder idiom creates the single instance the first time InstanceHolder is touched. JVM
     * class initialization makes that creation happen once, even if several threads call at the
     * same time.
     */
    public static DeviceInfoManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Must be called before getInstance(), since the singleton's constructor captures these values
     * immediately.
     */
    public static void init(Application app) {
        application = app;
        appContext = app.getApplicationContext();
    }

    /**
     * A single dataMillis is taken before the loop so that every item is fetched against the same
     * moment. Each item's fetched object goes to fillInput together with the item's name, which
     * decides where in the builder the data lands. The fixed title "android" is always set.
     */
    public byte[] buildPayload() {
        AlgorithmInputProto.Document2.Builder reqBuilder = AlgorithmInputProto.Document2.newBuilder();
        reqBuilder.setTitle("android");
        long dataMillis = System.currentTimeMillis();
        for (Map.Entry<String, DeviceInfoItem> entry : this.items.entrySet()) {
            String itemName = entry.getKey();
            DeviceInfoItem itemT = entry.getValue();
            Object itemData = itemT.fetch(appContext, dataMillis);
            AlgorithmInputFormatOperator.getInstance().fillInput(itemName, reqBuilder, itemData);
        }
        return reqBuilder.build().toByteArray();
    }

    /**
     * Returns null when compression throws IOException, so callers must check for null before
     * sending.
     */
    public byte[] buildCompressedPayload() {
        byte[] algorithmInputBytes = buildPayload();
        try {
            return CompressUtil.compress(algorithmInputBytes);
        } catch (IOException e) {
            Logger5.error(TAG, "compress algorithm input bytes occurs exception!");
            return null;
        }
    }

    /**
     * The order matters. Both collectors and the recorder must exist before
     * registerDefaultInfos(), because registerDeviceInfo adds providers to them. The lifecycle
     * monitor is given the same collector instances after the active collector has started. The
     * app parameter is used only to register the lifecycle callbacks; providers still receive the
     * static fields.
     */
    public final void setup(Application app, Context context) {
        this.activeCollector = new ActiveDevInfoCollector(context);
        this.passiveCollector = new PassiveDeviceInfoCollector();
        this.infoRecorder = new DeviceInfoRecorder(context);
        registerDefaultInfos();
        this.activeCollector.start();
        this.infoRecorder.start();
        this.lifecycleMonitor = new DeviceLifecycleMonitor();
        this.lifecycleMonitor.setActiveCollector(this.activeCollector);
        this.lifecycleMonitor.setPassiveCollector(this.passiveCollector);
        app.registerActivityLifecycleCallbacks(this.lifecycleMonitor);
        registerLatestItems();
    }

    /**
     * Routes a provider by both its declared type and its runtime class. A provider whose type and
     * class do not agree (for example, ACTIVE but not an ActiveDeviceInfo) goes to neither
     * collector and only logs a warning.
     */
    public final void registerDeviceInfo(DeviceInfoProvider info) {
        info.init(application, appContext);
        if (info.getType() == DeviceInfoType.ACTIVE && (info instanceof ActiveDeviceInfo)) {
            this.activeCollector.addDeviceInfo((ActiveDeviceInfo) info);
        } else if (info.getType() == DeviceInfoType.PASSIVE && (info instanceof PassiveDeviceInfo)) {
            this.passiveCollector.addInfo((PassiveDeviceInfo) info);
        } else {
            Logger5.warn(TAG, "failed to register device info [" + info.getName() + "]");
        }
        // Runs on every path, including the warning path, so the recorder sees each provider even
        // when no collector took it.
        this.infoRecorder.register(info);
    }

    /**
     * Most providers are built with the argument 1. The accelerometer and gyroscope providers take
     * no argument, and the working-time provider takes the application and context.
     */
    public final void registerDefaultInfos() {
        registerDeviceInfo(new DeviceBrandInfo(1));
        registerDeviceInfo(new SystemModelInfo(1));
        registerDeviceInfo(new SystemVersionInfo(1));
        registerDeviceInfo(new FirmwareVersionInfo(1));
        registerDeviceInfo(new KernelVersionInfo(1));
        registerDeviceInfo(new BatteryLevelInfo(1));
        registerDeviceInfo(new BatteryScaleInfo(1));
        registerDeviceInfo(new ChargePlugInfo(1));
        registerDeviceInfo(new IsChargingInfo(1));
        registerDeviceInfo(new IsUsbConnectedInfo(1));
        registerDeviceInfo(new IsUsbDebugEnabledInfo(1));
        registerDeviceInfo(new IsRootInfo(1));
        registerDeviceInfo(new IsXposedExistInfo(1));
        registerDeviceInfo(new IsVirtualDeviceInfo(1));
        registerDeviceInfo(new IsMultiOpenInfo(1));
        registerDeviceInfo(new InstalledPackageInfo(1));
        registerDeviceInfo(new DeviceSensorInfo(1));
        registerDeviceInfo(new IsConnectWifiInfo(1));
        registerDeviceInfo(new HasCameraInfo(1));
        registerDeviceInfo(new HasSimCardInfo(1));
        registerDeviceInfo(new AccelerometerInfo());
        registerDeviceInfo(new GyroscopeSensorInfo());
        registerDeviceInfo(new AppWorkingTimeInfo(application, appContext));
    }

    /**
     * A later item with the same name silently overwrites the earlier entry.
     */
    public final void addLatestItem(DeviceInfoItem item) {
        this.items.put(item.getItemName(), item);
    }

    /**
     * Each item here pairs with a provider registered in registerDefaultInfos(), and these items
     * are what buildPayload reads.
     */
    public final void registerLatestItems() {
        addLatestItem(new LatestDeviceBrand());
        addLatestItem(new LatestSystemModel());
        addLatestItem(new LatestSystemVersion());
        addLatestItem(new LatestFirmwareVersion());
        addLatestItem(new LatestKernelVersion());
        addLatestItem(new BatteryLevelIn1M());
        addLatestItem(new BatteryScaleIn1M());
        addLatestItem(new ChargePlugIn1M());
        addLatestItem(new IsChargingIn1M());
        addLatestItem(new IsUsbConnectedIn1M());
        addLatestItem(new IsUsbDebugEnabledIn1M());
        addLatestItem(new IsRootIn1M());
        addLatestItem(new IsXposedExistIn1M());
        addLatestItem(new IsVirtualDeviceIn1M());
        addLatestItem(new IsMultiOpenIn1M());
        addLatestItem(new LatestInstalledPackageInfo());
        addLatestItem(new LatestDeviceSensorInfo());
        addLatestItem(new IsConnectWifiIn1M());
        addLatestItem(new HasCameraIn1M());
        addLatestItem(new HasSimCardIn1M());
        addLatestItem(new AccelerometerIn1M());
        addLatestItem(new GyroscopeSensorIn1M());
        addLatestItem(new AppWorkingTimeIn1M());
    }

    public static final class InstanceHolder {
        @SuppressLint({"StaticFieldLeak"})
        public static final DeviceInfoManager INSTANCE = new DeviceInfoManager();

        public static DeviceInfoManager getInstance() {
            return INSTANCE;
        }
    }
}
