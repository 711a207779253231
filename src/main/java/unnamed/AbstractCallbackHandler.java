package unnamed;

import java.util.Map;

/**
 * Error callbacks are forwarded to failureCallback with an empty third argument.
 */
public abstract class AbstractCallbackHandler implements StringCallback2, FailureCallback, ErrorCallback2 {
    /**
     * The headers of the HTTP reply whose body successCallback gets; the remote service sets them
     * before it hands the body on.
     */
    private Map<String, String> headerMap;

    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public void setHeaderMap(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    @Override
    public void errorCallback(String code, String msg) {
        failureCallback(code, msg, "");
    }

    public boolean needUIThreadCallback() {
        return true;
    }
}
