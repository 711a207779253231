/*
 * Sends a ticket straight to a fixed REST path. It wraps the context and the ticket parameters in
 * a remote-call context and passes it to the shared request manager.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;

/**
 * 直接请求服务器接口
 */
public class PushTicketSender implements TicketSender {
    @Override
    public void sendPushTicket(Context context, String ticket) {
        final HCRemoteContext pushTicketContext = new HCRemoteContext();
        pushTicketContext.setContext(context);
        pushTicketContext.setParams(RequestParams.ofTicket(ticket));
        pushTicketContext.setService("/v2/rest/cbc/cbcappserver/v1/mc/push-ticket");
        pushTicketContext.setServiceName("");
        pushTicketContext.setSpecificationInterface(true);
        // No callback is passed, so the outcome of the request is not observed here.
        RestRequestManager.getInstance().request(pushTicketContext, null);
    }
}
