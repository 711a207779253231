/*
 * Use case that pushes a ticket. execute takes the ticket from the request, gets the app context
 * from the global holder and passes both to the injected TicketSender.
 */
package unnamed;

import android.content.Context;

public class PushTicketUseCase
    extends UseCase<PushTicketUseCase.PushTicketRequest, UseCase.ResponseModel> {
    /**
     * 发送TICKET
     */
    public final TicketSender sender;

    /**
     * 构造函数
     *
     * @param sender 发送者
     */
    public PushTicketUseCase(TicketSender sender) {
        this.sender = sender;
    }

    @Override
    public void execute(PushTicketRequest requestArgs,
        UseCaseCallback<ResponseModel> callback) {

        // The context comes from the global holder rather than the request, so the holder must
        // already have a context when execute runs.
        Context context = AppContextHolder.getInstance().getContext();
        sender.sendPushTicket(context, requestArgs.ticket);
    }

    /**
     * PushTicketRequest
     */
    public static class PushTicketRequest implements RequestArgs {
        /**
         * TICKET
         */
        public String ticket;

        /**
         * 构造函数
         * @param ticket ticket
         */
        public PushTicketRequest(String ticket) {
            this.ticket = ticket;
        }
    }
}
