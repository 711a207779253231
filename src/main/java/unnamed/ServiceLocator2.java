/*
 * Static lookup table from an interface class to one shared implementation, filled once when the
 * class is initialized. get() performs an unchecked cast and returns null for a class that was
 * never registered.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator2 {
    public static Map<Class, Object> services = new HashMap();

    public static <T> T get(Class<T> type) {
        return (T) services.get(type);
    }

    static {
        services.put(UpdateRepository.class, new UpdateDataRepositoryImpl());
        services.put(PersonalInfoProvider.class, new PersonalInfoRepository());
        services.put(PersonalInfoSource.class, new PersonalInfoSourceImpl());
        services.put(InterestLabelApi.class, new InterestLabelRestClient());
        services.put(StatsBridge.class, new QRCodeRestClientImpl());
        services.put(FaceDetectService.class, new GarraDorClientImpl());
        // One tracker object is stored under two keys, so lookups by either interface return the
        // same instance and share its state.
        InterestLabelTracker labelTracker = new InterestLabelTracker();
        services.put(InterestLabelLogTag.class, labelTracker);
        services.put(OnDeviceEventListener.class, labelTracker);
    }
}
