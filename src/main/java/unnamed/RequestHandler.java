/*
 * Contract for handling a named action with string parameters and an ActionCallback2, returning a
 * boolean result.
 */
package unnamed;

import java.util.Map;

public interface RequestHandler {
    boolean handle(String action, Map<String, String> map, ActionCallback2 actionCallback);
}
