/*
 * Creates and starts micro services listed by MicroServiceRegistry. init builds six ordered groups
 * of ServiceInfo entries, plus a name-keyed map of update services that start only on request.
 * init must run before any start method, because those methods read the structures it fills.
 * Groups are started by HCMicroServiceType, either on the caller's thread or on a pool of five
 * threads. Single services are started by name from the map under a shared lock. Starting an entry
 * builds an instance through its no-argument constructor, initialises it with the app context and
 * parameters, starts it, and then keeps or destroys it.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.bootloader.HCMicroServiceType;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServiceManager {
    /**
     * Guards lookups and starts of named services; group starts in startServicesOfTypeNow do not
     * take it.
     */
    private static final Object LOCK = new Object();
    private static ServiceManager instance;
    private ExecutorService executor = Executors.newFixedThreadPool(5);

    /**
     * Indexed by HCMicroServiceType value, so the order of the adds in init fixes which group each
     * type starts.
     */
    private List<List<KeyValueItem>> serviceDefinitionGroups = null;
    private List<List<ServiceInfo>> serviceGroups;

    /**
     * Keyed by service name, so a repeated name keeps the last definition.
     */
    private Map<String, ServiceInfo> nonAutoStartServices;

    private ServiceManager() {
    }

    public static synchronized ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    /**
     * Each call replaces all three structures with fresh ones, dropping any kept service
     * instances.
     */
    public void init() {
        serviceDefinitionGroups = new ArrayList<>();
        serviceGroups = new ArrayList<>();
        nonAutoStartServices = new HashMap<>();
        serviceDefinitionGroups.add(MicroServiceRegistry.getMainServices());
        serviceDefinitionGroups.add(MicroServiceRegistry.getEmptyServiceListC());
        // Position 2 holds the core services, so a type whose getValue() is 2 starts them.
        serviceDefinitionGroups.add(MicroServiceRegistry.getCoreMicroServices());
        serviceDefinitionGroups.add(MicroServiceRegistry.getEmptyServiceListA());
        serviceDefinitionGroups.add(MicroServiceRegistry.getEmptyServiceListB());
        serviceDefinitionGroups.add(MicroServiceRegistry.getAccountServices());

        buildServiceInfos();
    }

    private void buildServiceInfos() {
        for (List<KeyValueItem> group : serviceDefinitionGroups) {
            List<ServiceInfo> serviceInfos = new ArrayList<>();
            for (KeyValueItem service : group) {
                ServiceInfo serviceInfo = createServiceInfo(service);
                if (serviceInfo != null) {
                    serviceInfos.add(serviceInfo);
                }
            }
            serviceGroups.add(serviceInfos);
        }
        // Update services belong to no group; they are reached only through the non-auto-start
        // type or by name.
        for (KeyValueItem service : MicroServiceRegistry.getUpdateServices()) {
            ServiceInfo serviceInfo = createServiceInfo(service);
            if (serviceInfo != null) {
                nonAutoStartServices.put(serviceInfo.getName(), serviceInfo);
            }
        }
    }

    /**
     * create service info object
     *
     * @param service service definition
     * @return created service info
     */
    private ServiceInfo createServiceInfo(KeyValueItem service) {
        ServiceInfo info = new ServiceInfo();
        // Every entry starts as non-singleton, so unless that flag changes later, each start
        // creates a new instance and destroys it right after starting it.
        info.setSingleton(false);
        info.setEnabled(service.isEnabled());
        info.setName(service.getKey());
        try {
            info.setServiceClass(Class.forName(service.getValue()));
        } catch (ClassNotFoundException e) {
            HCLog.e("HCMicroServiceManager", "serviceInfoWithData occurs exception!");
        }
        return info;
    }

    private List<String> getServiceNames(HCMicroServiceType type) {
        List<String> result = new ArrayList<>();
        if (type == HCMicroServiceType.HCMicroServiceTypeNonAutoStart) {
            result.addAll(nonAutoStartServices.keySet());
        } else {
            // A type value outside 0 to 5 makes get throw IndexOutOfBoundsException.
            List<ServiceInfo> serviceInfos = serviceGroups.get(type.getValue());
            for (ServiceInfo serviceInfo : serviceInfos) {
                result.add(serviceInfo.getName());
            }
        }
        return result;
    }

    /**
     * start specific service
     */
    private void startServiceByName(String serviceName) {
        startServiceByNameWithParams(serviceName, null);
    }

    private void startServiceByNameWithParams(
            String serviceName,
            Map<String, String> parameters) {
        // Empty names and names not in the map are ignored silently, as are calls made before init
        // has filled the map.
        if (StringUtils.isEmpty(serviceName)) {
            return;
        }
        synchronized (LOCK) {
            if (nonAutoStartServices == null) {
                return;
            }
            ServiceInfo serviceInfo = nonAutoStartServices.get(serviceName);
            if (serviceInfo == null) {
                return;
            }
            startServiceInfoWithParams(serviceInfo, parameters);
        }
    }

    /**
     * start specific service group now
     */
    public void startServicesOfTypeNow(HCMicroServiceType serviceType) {
        if (serviceType == HCMicroServiceType.HCMicroServiceTypeNonAutoStart) {
            List<String> nonAutoServicesNames = getServiceNames(serviceType);
            for (String serviceName : nonAutoServicesNames) {
                startServiceByName(serviceName);
            }
        } else {
            List<ServiceInfo> serviceInfos = serviceGroups.get(serviceType.getValue());
            if (serviceInfos == null || serviceInfos.isEmpty()) {
                return;
            }
            for (ServiceInfo serviceInfo : serviceInfos) {
                startServiceInfo(serviceInfo);
            }
        }
    }

    /**
     * start specific service group
     */
    public void startServicesOfType(HCMicroServiceType serviceType, boolean async) {
        // With async true the call returns at once and the start runs later on the executor, so
        // the caller gets no completion signal and sees no exceptions.
        if (async) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    startServicesOfTypeNow(serviceType);
                }
            });
        } else {
            startServicesOfTypeNow(serviceType);
        }
    }

    /**
     * start specific service
     */
    public void startService(String serviceName) {
        startServiceWithParams(serviceName, null);
    }

    /**
     * start specific service with param
     */
    public void startServiceWithParams(String serviceName, Map<String, String> params) {
        startServiceByNameWithParams(serviceName, params);
    }

    /**
     * start specific service info
     */
    private void startServiceInfo(ServiceInfo serviceInfo) {
        startServiceInfoWithParams(serviceInfo, null);
    }

    private void startServiceInfoWithParams(ServiceInfo serviceInfo, Map<String, String> params) {
        // A kept instance from an earlier start is reused; otherwise a new one is made from the
        // class.
        MicroService service = serviceInfo.getServiceInstance() != null
                ? (MicroService) serviceInfo.getServiceInstance()
                : null;
        Class<?> serviceCls = serviceInfo.getServiceClass();

        if (service == null && serviceCls != null) {
            try {
                service = (MicroService) serviceCls.getConstructor().newInstance();
                // Only the four reflection exceptions below are caught and logged, leaving service
                // null; any other exception thrown here propagates to the caller.
                service.initialize(AppEnvironment.getInstance().getContext(), params);
            } catch (InstantiationException e) {
                HCLog.w("HCMicroServiceManager", "startServicesForServiceInfo occur i excp");
            } catch (IllegalAccessException e) {
                HCLog.w("HCMicroServiceManager", "startServicesForServiceInfo occur ia excp");
            } catch (InvocationTargetException e) {
                HCLog.w("HCMicroServiceManager", "startServicesForServiceInfo occur it excp");
            } catch (NoSuchMethodException e) {
                HCLog.w("HCMicroServiceManager", "startServicesForServiceInfo occur nsm excp");
            }
        }

        if (service != null) {
            service.start();
        } else {
            HCLog.d("HCMicroServiceManager",
                    "Cannot start service specified for name: " + serviceInfo.getServiceClass());
        }

        // A singleton keeps the started instance for the next start; any other entry has its
        // instance destroyed right after start.
        if (serviceInfo.isSingleton()) {
            serviceInfo.setServiceInstance(service);
        } else if (service != null) {
            service.destroy();
            HCLog.d("HCMicroServiceManager", "willDestroy service " + serviceInfo.getName());
        }
    }
}
