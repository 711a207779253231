/*
 * Converts named lists of collected device records into repeated fields of a Document2 protobuf
 * builder. A lazily built singleton maps string keys to InputFiller objects. getInstance registers
 * 23 fillers before publishing the instance, and fillInput looks a filler up by key and lets it
 * append one message per record. Each filler casts the untyped records to a list of one record
 * type, copies a time value and one or more data values into a small message, and adds it to its
 * own field. No two of the 23 fillers write the same Document2 field.
 */
package unnamed;

import unnamed.AlgorithmInputProto.CacheEntry;
import unnamed.AlgorithmInputProto.CacheLimits;
import unnamed.AlgorithmInputProto.CacheOptions;
import unnamed.AlgorithmInputProto.Callout;
import unnamed.AlgorithmInputProto.Code;
import unnamed.AlgorithmInputProto.DeviceInfo;
import unnamed.AlgorithmInputProto.Document2;
import unnamed.AlgorithmInputProto.EntryImpl;
import unnamed.AlgorithmInputProto.FileInfo;
import unnamed.AlgorithmInputProto.FlagsMessage;
import unnamed.AlgorithmInputProto.GyroscopeData;
import unnamed.AlgorithmInputProto.Item;
import unnamed.AlgorithmInputProto.ItemList;
import unnamed.AlgorithmInputProto.Link;
import unnamed.AlgorithmInputProto.ListImpl;
import unnamed.AlgorithmInputProto.Marker;
import unnamed.AlgorithmInputProto.MessageImpl;
import unnamed.AlgorithmInputProto.Note;
import unnamed.AlgorithmInputProto.Reading;
import unnamed.AlgorithmInputProto.Section;
import unnamed.AlgorithmInputProto.Stamp;
import unnamed.AlgorithmInputProto.StringListMessage;
import unnamed.AlgorithmInputProto.Tag;
import unnamed.AlgorithmInputProto.Tally;
import unnamed.AlgorithmInputProto.TimedEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlgorithmInputFormatOperator
{
    private static final String TAG = "AlgorithmInputFormatOperator";

    /**
     * Key-to-filler registry, filled by the register methods that getInstance calls and read by
     * fillInput. Putting an existing key again replaces the earlier filler.
     */
    public Map<String, InputFiller> fillerMap = new HashMap<String, InputFiller>();

    /**
     * Volatile, so a thread that sees a non-null INSTANCE also sees every map entry put before the
     * assignment.
     */
    public static volatile AlgorithmInputFormatOperator INSTANCE = null;

    public static Object lockObj = new Object();

    public AlgorithmInputFormatOperator()
    {

    }

    /**
     * Double-checked locking. The unlocked check skips the monitor once the instance is built, and
     * the second check inside the lock stops two racing threads from each building one.
     */
    public static AlgorithmInputFormatOperator getInstance()
    {
        if (INSTANCE == null)
        {
            synchronized (AlgorithmInputFormatOperator.class)
            {
                if (INSTANCE == null)
                {
                    AlgorithmInputFormatOperator instance = new AlgorithmInputFormatOperator();
                    // The 23 keys are all distinct, so no registration overwrites another, and
                    // their order has no effect.
                    instance.registerBatteryLevelIn1m();
                    instance.registerBatteryScaleIn1m();
                    instance.registerChargePlugIn1m();
                    instance.registerLatestDeviceBrand();
                    instance.registerLatestDeviceSensorInfo();
                    instance.registerLatestFirmwareVersion();
                    instance.registerGyroscopeIn1m();
                    instance.registerHasCameraIn1m();
                    instance.registerLatestInstalledPackageInfo();
                    instance.registerIsChargingIn1m();
                    instance.registerIsConnectWifiIn1m();
                    instance.registerIsMultiOpenIn1m();
                    instance.registerIsRootIn1m();
                    instance.registerIsUsbConnectedIn1m();
                    instance.registerIsUsbDebugEnabledIn1m();
                    instance.registerIsVirtualDeviceIn1m();
                    instance.registerIsXposedExistIn1m();
                    instance.registerLatestKernelVersion();
                    instance.registerLatestSystemModel();
                    instance.registerLatestSystemVersion();
                    instance.registerAccelerometerIn1m();
                    instance.registerAppWorkingTimeIn1m();
                    instance.registerHasSimCardIn1m();
                    // Assigned only after every put, so getInstance never hands out an instance
                    // with a partly filled map.
                    INSTANCE = instance;
                }
            }
        }
        return INSTANCE;
    }
    
    /**
     * Each register method creates one filler and puts it under a fixed key; callers of fillInput
     * must pass that exact string.
     */
    public final void registerAccelerometerIn1m()
    {
        AccelerometerFiller filler = new AccelerometerFiller();
        fillerMap.put("accelerometer_in_1m", filler);
    }

    public final void registerAppWorkingTimeIn1m()
    {
        AppWorkingTimeFiller filler = new AppWorkingTimeFiller();
        fillerMap.put("app_working_time_in_1m", filler);
    }
    
    public final void registerBatteryLevelIn1m()
    {
        BatteryLevelFiller filler = new BatteryLevelFiller();
        fillerMap.put("battery_level_in_1m", filler);
    }

    public final void registerBatteryScaleIn1m()
    {
        BatteryScaleFiller filler = new BatteryScaleFiller();
        fillerMap.put("battery_scale_in_1m", filler);
    }

    public final void registerChargePlugIn1m()
    {
        ChargePlugFiller filler = new ChargePlugFiller();
        fillerMap.put("charge_plug_in_1m", filler);
    }

    public final void registerGyroscopeIn1m()
    {
        GyroscopeFiller filler = new GyroscopeFiller();
        fillerMap.put("gyroscope_in_1m", filler);
    }

    public final void registerHasCameraIn1m()
    {
        HasCameraFiller filler = new HasCameraFiller();
        fillerMap.put("has_camera_in_1m", filler);
    }

    public final void registerHasSimCardIn1m()
    {
        HasSimCardFiller filler = new HasSimCardFiller();
        fillerMap.put("has_sim_card_in_1m", filler);
    }

    public final void registerIsChargingIn1m()
    {
        IsChargingFiller filler = new IsChargingFiller();
        fillerMap.put("is_charging_in_1m", filler);
    }

    public final void registerIsConnectWifiIn1m()
    {
        IsConnectWifiFiller filler = new IsConnectWifiFiller();
        fillerMap.put("is_connect_wifi_in_1m", filler);
    }

    public final void registerIsMultiOpenIn1m()
    {
        IsMultiOpenFiller filler = new IsMultiOpenFiller();
        fillerMap.put("is_multi_open_in_1m", filler);
    }

    public final void registerIsRootIn1m()
    {
        IsRootFiller filler = new IsRootFiller();
        fillerMap.put("is_root_in_1m", filler);
    }

    public final void registerIsUsbConnectedIn1m()
    {
        IsUsbConnectedFiller filler = new IsUsbConnectedFiller();
        fillerMap.put("is_usb_connected_in_1m", filler);
    }

    public final void registerIsUsbDebugEnabledIn1m()
    {
        IsUsbDebugEnabledFiller filler = new IsUsbDebugEnabledFiller();
        fillerMap.put("is_usb_debug_enabled_in_1m", filler);
    }

    public final void registerIsVirtualDeviceIn1m()
    {
        IsVirtualDeviceFiller filler = new IsVirtualDeviceFiller();
        fillerMap.put("is_virtual_device_in_1m", filler);
    }

    public final void registerIsXposedExistIn1m()
    {
        IsXposedExistFiller filler = new IsXposedExistFiller();
        fillerMap.put("is_xposed_exist_in_1m", filler);
    }

    /**
     * An unknown name is logged at debug level and leaves the builder untouched. records must be a
     * List of the element type the key's filler casts to; otherwise iteration throws
     * ClassCastException, and a null list throws NullPointerException. Each call appends, so
     * filling the same key twice duplicates its messages.
     */
    public void fillInput(String name, Document2.Builder document2Builder, Object listPropertyInstance)
    {
        if (fillerMap.containsKey(name))
        {
            fillerMap.get(name).fill(document2Builder, listPropertyInstance);
        }
        else
        {
            Logger5.debug(TAG, "name [ " + name + " ] not found in algorithm input filler map.");
        }
    }

    public final void registerLatestDeviceBrand()
    {
        LatestDeviceBrandFiller filler = new LatestDeviceBrandFiller();
        fillerMap.put("latest_device_brand", filler);
    }

    public final void registerLatestDeviceSensorInfo()
    {
        LatestDeviceSensorInfoFiller filler = new LatestDeviceSensorInfoFiller();
        fillerMap.put("latest_device_sensor_info", filler);
    }

    public final void registerLatestFirmwareVersion()
    {
        LatestFirmwareVersionFiller filler = new LatestFirmwareVersionFiller();
        fillerMap.put("latest_firmware_version", filler);
    }

    public final void registerLatestInstalledPackageInfo()
    {
        LatestInstalledPackageInfoFiller filler = new LatestInstalledPackageInfoFiller();
        fillerMap.put("latest_installed_package_info", filler);
    }

    public final void registerLatestKernelVersion()
    {
        LatestKernelVersionFiller filler = new LatestKernelVersionFiller();
        fillerMap.put("latest_kernel_version", filler);
    }

    public final void registerLatestSystemModel()
    {
        LatestSystemModelFiller filler = new LatestSystemModelFiller();
        fillerMap.put("latest_system_model", filler);
    }

    public final void registerLatestSystemVersion()
    {
        LatestSystemVersionFiller filler = new LatestSystemVersionFiller();
        fillerMap.put("latest_system_version", filler);
    }

    /**
     * One strategy per key; the implementations here each append messages built from the records
     * to a single field of the builder.
     */
    public interface InputFiller
    {
        /**
         * records is typed Object so that one interface serves every record type; each
         * implementation casts it to its own List type.
         */
        void fill(Document2.Builder builder, Object records);
    }

    /**
     * Key "is_xposed_exist_in_1m": each TimedToggle becomes one header holding its time (in the
     * count field) and enabled flag.
     */
    public static class IsXposedExistFiller implements AlgorithmInputFormatOperator.InputFiller
    {
        @Override
        public void fill(Document2.Builder builder, Object records)
        {
            // Messages are added in list order, and an empty list adds nothing.
            for (TimedToggle item : (List<TimedToggle>)records)
            {
                CacheEntry.Builder cacheEntryBuilder = CacheEntry.newBuilder();
                cacheEntryBuilder.setCount(item.getTimeMillis());
                cacheEntryBuilder.setEnabled(item.isEnabled());
                // Goes to header, a separate field from headings, which IsChargingFiller fills.
                builder.addHeader(cacheEntryBuilder.build());
            }
        }
    }

    /**
     * Key "app_working_time_in_1m": one dimension per AppWorkingTimeRecord, its time in total and
     * its flag in hits.
     */
    public static class AppWorkingTimeFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (AppWorkingTimeRecord item : (List<AppWorkingTimeRecord>) records) {
                Tally.Builder tallyBuilder = Tally.newBuilder();
                // total takes getId and hits takes getFlag; no other record field is read.
                tallyBuilder.setTotal(item.getId());
                tallyBuilder.setHits(item.getFlag());
                builder.addDimension(tallyBuilder.build());
            }
        }
    }

    /**
     * Key "accelerometer_in_1m": each SensorSample becomes a bullet with its timestamp and X, Y
     * and Z values kept under matching names. GyroscopeFiller reads the same sample type but
     * stores the axes under count, mean, min and max.
     */
    public static class AccelerometerFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (SensorSample item : (List<SensorSample>) records) {
                DeviceInfo.Builder deviceInfoBuilder = DeviceInfo.newBuilder();
                deviceInfoBuilder.setTimestamp(item.getTimestamp());
                deviceInfoBuilder.setValueX(item.getValueX());
                deviceInfoBuilder.setValueY(item.getValueY());
                deviceInfoBuilder.setValueZ(item.getValueZ());
                builder.addBullet(deviceInfoBuilder.build());
            }
        }
    }

    /**
     * Key "latest_system_version": each SystemVersionModel becomes an image entry that keeps its
     * timestamp and holds the version string as text.
     */
    public static class LatestSystemVersionFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (SystemVersionModel item : (List<SystemVersionModel>) records) {
                EntryImpl.Builder entryImplBuilder = EntryImpl.newBuilder();
                entryImplBuilder.setTimestamp(item.getTimestamp());
                entryImplBuilder.setText(item.getSystemVersion());
                builder.addImage(entryImplBuilder.build());
            }
        }
    }

    /**
     * Key "latest_kernel_version": each ContentRecord becomes a link whose label is its content.
     * It is added through addStyle, a different field from the addStyles used by GyroscopeFiller.
     */
    public static class LatestKernelVersionFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (ContentRecord item : (List<ContentRecord>) records) {
                Link.Builder linkBuilder = Link.newBuilder();
                linkBuilder.setTimestamp(item.getTimestamp());
                linkBuilder.setLabel(item.getContent());
                builder.addStyle(linkBuilder.build());
            }
        }
    }

    /**
     * Key "battery_level_in_1m": each SessionRecord becomes a note with its timestamp and count,
     * added to the entry field.
     */
    public static class BatteryLevelFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (SessionRecord item : (List<SessionRecord>) records) {
                Note.Builder noteBuilder = Note.newBuilder();
                noteBuilder.setTimestamp(item.getTimestamp());
                noteBuilder.setCount(item.getCount());
                builder.addEntry(noteBuilder.build());
            }
        }
    }

    /**
     * Key "battery_scale_in_1m": each BatteryScaleRecord becomes a fragment, with its id as the
     * timestamp and its battery scale as the count.
     */
    public static class BatteryScaleFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (BatteryScaleRecord item : (List<BatteryScaleRecord>) records) {
                TimedEvent.Builder timedEventBuilder = TimedEvent.newBuilder();
                timedEventBuilder.setTimestamp(item.getId());
                timedEventBuilder.setCount(item.getBatteryScale());
                builder.addFragment(timedEventBuilder.build());
            }
        }
    }

    /**
     * Key "charge_plug_in_1m": each Measurement becomes a reading in the group field, taking its
     * millisecond timestamp and its count.
     */
    public static class ChargePlugFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (Measurement item : (List<Measurement>) records) {
                Reading.Builder readingBuilder = Reading.newBuilder();
                readingBuilder.setTimestamp(item.getTimestampMillis());
                readingBuilder.setCount(item.getCount());
                builder.addGroup(readingBuilder.build());
            }
        }
    }

    /**
     * Key "is_multi_open_in_1m": each TimedToggle becomes a divider carrying its time and enabled
     * flag. The same record type feeds six other fillers, each writing a different field.
     */
    public static class IsMultiOpenFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (TimedToggle item : (List<TimedToggle>) records) {
                FlagsMessage.Builder flagsMessageBuilder = FlagsMessage.newBuilder();
                flagsMessageBuilder.setTimeMillis(item.getTimeMillis());
                flagsMessageBuilder.setEnabled(item.isEnabled());
                builder.addDividers(flagsMessageBuilder.build());
            }
        }
    }

    /**
     * Key "is_root_in_1m": reads TimestampedFlag rather than TimedToggle, puts the millisecond
     * time into the callout's amount beside the enabled flag, and adds it to quotes.
     */
    public static class IsRootFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (TimestampedFlag item : (List<TimestampedFlag>) records) {
                Callout.Builder calloutBuilder = Callout.newBuilder();
                calloutBuilder.setAmount(item.getTimestampMillis());
                calloutBuilder.setEnabled(item.isEnabled());
                builder.addQuotes(calloutBuilder.build());
            }
        }
    }

    /**
     * Key "is_usb_connected_in_1m": one paragraph per entry, its time in max entries and its
     * enabled flag in evict on full.
     */
    public static class IsUsbConnectedFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (TimedToggle item : (List<TimedToggle>) records) {
                CacheLimits.Builder cacheLimitsBuilder = CacheLimits.newBuilder();
                // The time value is written into the max entries field, since that is the slot
                // this message type offers for it.
                cacheLimitsBuilder.setMaxEntries(item.getTimeMillis());
                cacheLimitsBuilder.setEvictOnFull(item.isEnabled());
                builder.addParagraphs(cacheLimitsBuilder.build());
            }
        }
    }

    /**
     * Key "is_usb_debug_enabled_in_1m": one code per TimedToggle, its time in amount and its enabled
     * flag.
     */
    public static class IsUsbDebugEnabledFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (TimedToggle item : (List<TimedToggle>) records) {
                Code.Builder codeBuilder = Code.newBuilder();
                // Same record-to-message pattern as the other toggle fillers; only the message
                // type and the codes field differ.
                codeBuilder.setAmount(item.getTimeMillis());
                codeBuilder.setEnabled(item.isEnabled());
                builder.addCodes(codeBuilder.build());
            }
        }
    }

    /**
     * Key "is_virtual_device_in_1m": reads ElapsedTimer records and stores the time as the footer
     * message's count beside the enabled flag. footer is distinct from the footnotes field used
     * for sensor info.
     */
    public static class IsVirtualDeviceFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (ElapsedTimer item : (List<ElapsedTimer>) records) {
                MessageImpl.Builder messageImplBuilder = MessageImpl.newBuilder();
                messageImplBuilder.setCount(item.getTimeMillis());
                messageImplBuilder.setEnabled(item.isEnabled());
                builder.addFooter(messageImplBuilder.build());
            }
        }
    }

    /**
     * Key "latest_firmware_version": one attachment per model, its time in size and its version in
     * name.
     */
    public static class LatestFirmwareVersionFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (FirmwareVersionModel item : (List<FirmwareVersionModel>) records) {
                FileInfo.Builder fileInfoBuilder = FileInfo.newBuilder();
                // Size receives the timestamp and name receives the firmware version string.
                fileInfoBuilder.setSize(item.getTimestamp());
                fileInfoBuilder.setName(item.getFirmwareVersion());
                builder.addAttachments(fileInfoBuilder.build());
            }
        }
    }

    /**
     * Key "latest_device_brand": one section per record, with its time and brand.
     */
    public static class LatestDeviceBrandFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (DeviceBrandRecord item : (List<DeviceBrandRecord>) records) {
                Section.Builder sectionBuilder = Section.newBuilder();
                // The record id supplies the section's timestamp.
                sectionBuilder.setTimestamp(item.getId());
                sectionBuilder.setText(item.getDeviceBrand());
                builder.addSection(sectionBuilder.build());
            }
        }
    }

    /**
     * Key "latest_device_sensor_info": builds a nested list. Each SearchResultHolder becomes one
     * item list with the holder's timestamp, holding one item per SensorSnapshot with the sensor
     * type in count and its name. Example: two holders of three sensors each add two footnotes of
     * three items.
     */
    public static class LatestDeviceSensorInfoFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (SearchResultHolder holder : (List<SearchResultHolder>) records) {
                ItemList.Builder itemListBuilder = ItemList.newBuilder();
                itemListBuilder.setTimestamp(holder.getTimestamp());
                // Items keep the holder's order; a holder with no snapshots still adds an empty
                // item list carrying its timestamp.
                for (SensorSnapshot item : holder.getItems()) {
                    Item.Builder itemBuilder = Item.newBuilder();
                    itemBuilder.setCount(item.getType());
                    itemBuilder.setName(item.getName());
                    itemListBuilder.addItems(itemBuilder.build());
                }
                builder.addFootnotes(itemListBuilder.build());
            }
        }
    }

    /**
     * Key "is_charging_in_1m": one heading per entry, its time in timeout and its enabled
     * flag.
     */
    public static class IsChargingFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (TimedToggle item : (List<TimedToggle>) records) {
                CacheOptions.Builder cacheOptionsBuilder = CacheOptions.newBuilder();
                // The time goes into the timeout field of the options message.
                cacheOptionsBuilder.setTimeoutMillis(item.getTimeMillis());
                cacheOptionsBuilder.setEnabled(item.isEnabled());
                builder.addHeadings(cacheOptionsBuilder.build());
            }
        }
    }

    /**
     * Key "is_connect_wifi_in_1m": each ElapsedState becomes a caption stamp. Unlike the toggle
     * fillers, it reads the flag through getEnabled rather than isEnabled.
     */
    public static class IsConnectWifiFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (ElapsedState state : (List<ElapsedState>) records) {
                Stamp.Builder stampBuilder = Stamp.newBuilder();
                stampBuilder.setTimestamp(state.getTimeMillis());
                stampBuilder.setEnabled(state.getEnabled());
                builder.addCaptions(stampBuilder.build());
            }
        }
    }

    /**
     * Key "has_sim_card_in_1m": one script per entry, with its time and enabled flag.
     */
    public static class HasSimCardFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (TimedToggle entry : (List<TimedToggle>) records) {
                ListImpl.Builder listImplBuilder = ListImpl.newBuilder();
                listImplBuilder.setTimestamp(entry.getTimeMillis());
                // The boolean enabled flag is passed to setCount, so the script's count field
                // carries it.
                listImplBuilder.setCount(entry.isEnabled());
                builder.addScripts(listImplBuilder.build());
            }
        }
    }

    /**
     * Key "has_camera_in_1m": each TimedToggle becomes a widget marker, with the time in sequence
     * and the enabled flag in active.
     */
    public static class HasCameraFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (TimedToggle item : (List<TimedToggle>) records) {
                Marker.Builder markerBuilder = Marker.newBuilder();
                markerBuilder.setSequence(item.getTimeMillis());
                markerBuilder.setActive(item.isEnabled());
                builder.addWidgets(markerBuilder.build());
            }
        }
    }

    /**
     * Key "gyroscope_in_1m": the timestamp and the X, Y and Z values go to count, mean, min
     * and max, in that order.
     */
    public static class GyroscopeFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (SensorSample point : (List<SensorSample>) records) {
                GyroscopeData.Builder gyroscopeDataBuilder = GyroscopeData.newBuilder();
                gyroscopeDataBuilder.setCount(point.getTimestamp());
                gyroscopeDataBuilder.setMean(point.getValueX());
                gyroscopeDataBuilder.setMin(point.getValueY());
                gyroscopeDataBuilder.setMax(point.getValueZ());
                // styles is a separate field from the style field that LatestKernelVersionFiller
                // fills.
                builder.addStyles(gyroscopeDataBuilder.build());
            }
        }
    }

    /**
     * Key "latest_installed_package_info": each TimedNameList becomes one string list message with
     * its timestamp and every name in list order, added to the item field. An empty name list
     * still adds a message.
     */
    public static class LatestInstalledPackageInfoFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (TimedNameList item : (List<TimedNameList>) records) {
                StringListMessage.Builder stringListMessageBuilder = StringListMessage.newBuilder();
                stringListMessageBuilder.setTimestamp(item.getTimestamp());
                for (String name : item.getNames()) {
                    stringListMessageBuilder.addName(name);
                }
                builder.addItem(stringListMessageBuilder.build());
            }
        }
    }

    /**
     * Key "latest_system_model": each TimestampedName becomes a tag whose version field holds the
     * timestamp and whose name field holds the name, added to the note field.
     */
    public static class LatestSystemModelFiller implements AlgorithmInputFormatOperator.InputFiller {
        @Override
        public void fill(Document2.Builder builder, Object records) {
            for (TimestampedName item : (List<TimestampedName>) records) {
                Tag.Builder tagBuilder = Tag.newBuilder();
                tagBuilder.setVersion(item.getTimestamp());
                tagBuilder.setName(item.getName());
                builder.addNote(tagBuilder.build());
            }
        }
    }
}
