/*
 * Holds one registry entry of ServiceManager: name, class, singleton flag, enabled flag and a kept
 * instance. Its setters and getters only store and return these values.
 */
package unnamed;

/**
 * ServiceManager's record of one registry entry: its name, its class, and the kept instance of a
 * singleton service.
 */
public class ServiceInfo {
    private String name;

    private Class<?> serviceClass;

    private boolean singleton;

    private boolean enabled;

    /**
     * The shown code only stores and returns this instance; it creates nothing itself.
     */
    private Object serviceInstance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Class<?> getServiceClass() {
        return serviceClass;
    }

    public void setServiceClass(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public boolean isSingleton() {
        return singleton;
    }

    public void setSingleton(boolean singleton) {
        this.singleton = singleton;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Object getServiceInstance() {
        return serviceInstance;
    }

    public void setServiceInstance(Object serviceInstance) {
        this.serviceInstance = serviceInstance;
    }
}
