/*
 * A single shared locator hands out a dynamic proxy for RemoteService. Every proxied call checks
 * connectivity through NetworkUtils, using the context held by NetworkConfigManager. When
 * connected, the call is forwarded reflectively to a RemoteServiceImpl delegate. Otherwise the
 * call's second argument, if it is an ErrorCallback2 or a FailureCallback, is sent code "-3", and
 * the call returns null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyServiceLocator {

    public RemoteService proxy;

    public RemoteService delegate;

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized, which
     * getInstance triggers.
     */
    public static class InstanceHolder {
        public static final ProxyServiceLocator INSTANCE = new ProxyServiceLocator();
    }

    public ProxyServiceLocator() {

        // The delegate is set before any proxy exists, so dispatchCall always has a target.
        initDelegate();
    }

    public static ProxyServiceLocator getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public RemoteService getProxy() {

        // The proxy is built on the first call and cached in the field; later calls return the
        // same object.
        if (proxy == null) {

            ProxyServiceLocator locator = ProxyServiceLocator.this;
            proxy = (RemoteService)Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {RemoteService.class},
                    (proxy, method, args) -> locator.dispatchCall(proxy, method, args));
        }
        return proxy;
    }

    public final void initDelegate() {

        delegate = new RemoteServiceImpl();
    }

    /**
     * Forwards the call to the delegate when the network is available;
     * otherwise reports error code "-3" to the callback argument and returns null.
     */
    private Object dispatchCall(Object proxy, Method method, Object[] args) throws Throwable {

        if (NetworkUtils.isConnected(NetworkConfigManager.getInstance().getContext())) {
            // Forwards to the delegate with the same Method and arguments, returning whatever the
            // delegate returns.
            return method.invoke(delegate, args);
        }
        else {
            reportBlocked(args);
            return null;
        }
    }

    public final void reportBlocked(Object[] args) {

        // The callback is looked for only at argument index 1; a call with anything else in that
        // position gets no report.
        Object successCallback = ArrayUtils.get(args, 1);

        // ErrorCallback2 is tested first, so an object implementing both interfaces gets only
        // dispatchError.
        if (successCallback instanceof ErrorCallback2) {
            CallbackDispatcher.dispatchError((ErrorCallback2)successCallback, "-3", "");
        }
        else if (successCallback instanceof FailureCallback) {
            CallbackDispatcher.dispatchFailure((FailureCallback)successCallback, "-3", "", "");
        }
    }
}
