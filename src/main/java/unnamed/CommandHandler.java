/*
 * Declares the contract for code that handles one command request and reports whether it did.
 */
package unnamed;

import java.util.Map;

public interface CommandHandler {
    boolean handle(String command, String reqUrl, Map<String, String> reqData, ActionCallback2 callback);
}
