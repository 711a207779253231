/*
 * Runs app initializers and ties the ones that are also ApplicationInitializer to whether the user
 * accepts the service contract. The constructor subscribes to the allow_service_contract event: a
 * "true" value inits those listeners and a "false" value uninits them. dispatchInitialize inits
 * every listener at startup but skips contract-bound ones while the contract is refused.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化生命周期管理器
 */

public final class ServiceContractManager {

    public final Application application;

    public final List<AppInitializer> listeners;

    public final List<ApplicationInitializer> serviceListeners;

    public ServiceContractManager(Application application) {
        this.application = application;
        this.listeners = new ArrayList<>();
        this.serviceListeners = new ArrayList<>();

        EventListener acceptServiceContractCallBack = new EventListener() {
            @Override
            public void update(String eventType) {
                // Any event value other than exactly "true" or "false" is ignored.
                if ("true".equals(eventType)) {
                    dispatchEnabled();
                } else if ("false".equals(eventType)) {
                    dispatchDisabled();
                }
            }
        };

        ListenerRegistry2.getInstance().addListener("allow_service_contract",acceptServiceContractCallBack);
    }

    public ServiceContractManager addListener(AppInitializer listener) {
        this.listeners.add(listener);
        // Contract-bound listeners go into both lists, so adding the same listener twice makes it
        // run twice.
        if (listener instanceof ApplicationInitializer) {
            this.serviceListeners.add((ApplicationInitializer) listener);
        }
        return this;
    }

    public final void dispatchEnabled() {
        for (ApplicationInitializer listener : serviceListeners) {
            listener.init(application);
        }
    }

    public final void dispatchDisabled() {
        for (ApplicationInitializer listener : serviceListeners) {
            listener.unInit(application);
        }
    }

    public void dispatchInitialize() {

        for (AppInitializer listener : listeners) {
            if (listener instanceof ApplicationInitializer) {
                // The refusal flag is read again for each contract-bound listener inside the loop.
                boolean isUserAcceptServiceContract = !UserDataCenter.getInstance().isRefuseContract();
                if (!isUserAcceptServiceContract) {
                    continue;
                }
            }
            listener.init(application);
        }

    }

}
