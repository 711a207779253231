package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Request parameters as name-value pairs, in the order they were added. Being a map, the body
 * generator's Gson writes it as a JSON object, for example {"booth_id":"10001"}.
 */
public class RequestParams extends LinkedHashMap<String, Object> {
    public void addStringProperty(String property, String value) {
        put(property, value);
    }

    public void addNumberProperty(String property, Number value) {
        put(property, value);
    }

    /**
     * Body that hands the push ticket of this device to the message server.
     */
    public static RequestParams ofTicket(String ticket) {
        RequestParams params = new RequestParams();
        params.put("push_ticket", ticket);
        return params;
    }

    /**
     * Body of the message status request that marks every message read.
     */
    public static RequestParams buildMarkAllReadParams() {
        RequestParams params = new RequestParams();
        params.put("operate_type", "read_all");
        return params;
    }

    /**
     * Body of the message status request for the given messages.
     */
    public static RequestParams statusParams(String operateType, List<MessageItem> items) {
        List<String> ids = new ArrayList<>();
        for (MessageItem item : items) {
            ids.add(item.getId());
        }
        RequestParams params = new RequestParams();
        params.put("operate_type", operateType);
        params.put("message_ids", ids);
        return params;
    }

    public static RequestParams removeParams(List<String> messageIds) {
        RequestParams params = new RequestParams();
        params.put("message_ids", messageIds);
        return params;
    }

    /**
     * One page of the message list as the list page asks for it: count messages of the tab (the
     * category) from offset on, after nextId when there is one.
     */
    public static RequestParams queryParams(String tab, String nextId, int offset, int count) {
        RequestParams params = new RequestParams();
        params.put("tab", tab);
        params.put("next_id", nextId);
        params.put("offset", offset);
        params.put("count", count);
        return params;
    }
}
