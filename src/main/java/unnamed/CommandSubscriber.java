/*
 * Use case that, on each execute, resets the TotpService obtained from ServiceRegistry; the
 * command event carries no data.
 */
package unnamed;

/**
 * 执行时调用服务重置的用例
 */
public class CommandSubscriber extends UseCase<CommandSubscriber.CommandEvent, Object> {

    public final TotpService service;

    public CommandSubscriber() {
        // Looked up once, so every execute resets the same service object.
        service = ServiceRegistry.getService(TotpService.class);
    }

    @Override

    public void execute(CommandEvent commandEvent, UseCaseCallback<Object> UseCaseCallback) {
        service.reset();
    }

    /**
     * 命令事件
     */
    public static class CommandEvent implements RequestArgs {}
}
