package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Static registry keyed by exact class, filled once when the class loads.
 */
public class ServiceRegistry2 {
    public static Map<Class, Object> serviceMap = new HashMap<>();

    static {
        serviceMap.put(VerifyCallback.class, new VerifyCallbackImpl());
        serviceMap.put(MessageTracker.class, new MessageBrowseTracker());
        serviceMap.put(MessageRepository.class, new MessageCategoryRestClientImpl());
        serviceMap.put(MessageService.class, new MessageRemoteService());
        serviceMap.put(PushTicketSenderApi.class, new PushTicketSender());
        serviceMap.put(CategoryRepository.class, MessageCategoryCache.getInstance());
        serviceMap.put(SubscriptionService.class, new SubscriptionRestClientImpl());
        // Order matters: these entries get their dependencies through getService, which returns
        // null for anything not yet put.
        serviceMap.put(ItemSelectionUseCase.class, new ItemSelectionUseCase(getService(SubscriptionService.class)));
        serviceMap.put(SubscriptionListInteractor.class, new SubscriptionListInteractor(getService(SubscriptionService.class)));
        serviceMap.put(MessageListLoader.class, new MessageListLoader(getService(MessageService.class)));
        serviceMap.put(GetMessageListUseCase.class, new GetMessageListUseCase(getService(MessageService.class)));
        serviceMap.put(GetUnreadMsgCategoryUseCase.class, new GetUnreadMsgCategoryUseCase(getService(MessageRepository.class), getService(CategoryRepository.class)));
        serviceMap.put(MarkAllReadUseCase.class, new MarkAllReadUseCase(getService(MessageRepository.class), getService(MessageTracker.class)));
        serviceMap.put(ProfileLoadUseCase.class, new ProfileLoadUseCase(getService(MessageService.class)));
        serviceMap.put(GetUnreadMessageCountUseCase.class, new GetUnreadMessageCountUseCase(getService(MessageRepository.class)));
        serviceMap.put(PushTicketUseCase.class, new PushTicketUseCase(getService(PushTicketSenderApi.class)));
        serviceMap.put(MessageCategoryInitUseCase.class, new MessageCategoryInitUseCase(getService(MessageRepository.class), getService(CategoryRepository.class)));
    }

    /**
     * Returns null for an unregistered class. The cast is unchecked, so a mismatched entry fails
     * at the caller.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) serviceMap.get(clazz);
    }
}
