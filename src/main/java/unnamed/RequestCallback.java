/*
 * Reports a share request's start, its response map, or its failure with a status and an error,
 * each tagged with the platform.
 */
package unnamed;

import java.util.Map;

public interface RequestCallback {
    void onResponse(SharePlatform sharePlatform, Map resultMap);

    void onStart(SharePlatform sharePlatform);

    void onFailure(SharePlatform sharePlatform, int status, Throwable throwable);
}
