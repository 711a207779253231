/*
 * Holds one shared instance per service type in a static map, filled once when the class is
 * initialised and read through getService. Later entries are built from earlier ones via
 * getService, so the order of put calls matters. A dependency registered after the entry that
 * needs it would be passed in as null, because a missing key makes HashMap.get return null. Every
 * caller of getService gets the same instance for a given key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry2 {
    /**
     * Keyed by the type callers ask for, and each value is the object returned for that type. The
     * map is public and mutable, so a put from elsewhere replaces the shared instance for
     * everyone.
     */
    public static Map<Class, Object> serviceMap = new HashMap<>();

    static {
        serviceMap.put(VerifyCallback.class, new VerifyCallbackImpl());
        serviceMap.put(MessageTracker.class, new MessageBrowseTracker());
        serviceMap.put(MessageApi.class, new MessageCategoryRestClientImpl());
        serviceMap.put(MessageService.class, new MessageRemoteService());
        serviceMap.put(TicketSender.class, new PushTicketSender());
        // The category cache comes from its own getInstance, unlike the entries built here with
        // new.
        serviceMap.put(CategoryRepository.class, MessageCategoryCache.getInstance());
        serviceMap.put(SubscriptionService.class, new SubscriptionRestClientImpl());
        // The use cases below depend on the services registered above them, which is why they come
        // last.
        serviceMap.put(ItemSelectionUseCase.class, new ItemSelectionUseCase(getService(SubscriptionService.class)));
        serviceMap.put(SubscriptionListInteractor.class, new SubscriptionListInteractor(getService(SubscriptionService.class)));
        serviceMap.put(DeleteMessagesUseCase.class, new DeleteMessagesUseCase(getService(MessageService.class)));
        serviceMap.put(GetMessageListUseCase.class, new GetMessageListUseCase(getService(MessageService.class)));
        serviceMap.put(GetUnreadMsgCategoryUseCase.class, new GetUnreadMsgCategoryUseCase(getService(MessageApi.class), getService(CategoryRepository.class)));
        serviceMap.put(MarkAllReadUseCase.class, new MarkAllReadUseCase(getService(MessageApi.class), getService(MessageTracker.class)));
        serviceMap.put(ProfileLoadUseCase.class, new ProfileLoadUseCase(getService(MessageService.class)));
        serviceMap.put(GetUnreadMessageCountUseCase.class, new GetUnreadMessageCountUseCase(getService(MessageApi.class)));
        serviceMap.put(PushTicketUseCase.class, new PushTicketUseCase(getService(TicketSender.class)));
        serviceMap.put(MessageCategoryInitUseCase.class, new MessageCategoryInitUseCase(getService(MessageApi.class), getService(CategoryRepository.class)));
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        // Returns null for an unregistered type. The cast is unchecked, so a value of the wrong
        // type would fail only where the caller uses it.
        return (T) serviceMap.get(clazz);
    }
}
