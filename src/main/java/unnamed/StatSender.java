/*
 * Contract for sending a status code and message with extra key-value info.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface StatSender {

    void send(int code, String msg, Context context, Map<String, String> extInfo);

}
