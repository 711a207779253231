/*
 * Holds the MessengerService given at construction and implements the imported push-service
 * listener interface without adding methods.
 */
package unnamed;

/**
 * 小米推送监听类
 */
public class PushServiceListener implements com.xiaomi.push.service.d.b {
    public final MessengerService service;

    /**
     * 构造器
     *
     * @param service MessengerService
     */
    public PushServiceListener(MessengerService service) {
        this.service = service;
    }

}
