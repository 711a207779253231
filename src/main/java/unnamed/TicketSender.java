package unnamed;

import android.content.Context;

/**
 * Hands the push ticket of this device to the message server.
 */
public interface TicketSender {
    void sendPushTicket(Context context, String ticket);
}
