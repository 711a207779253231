package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * A background service named in MicroServiceRegistry and run by ServiceManager: created with the
 * application context and the start parameters, then started, then destroyed.
 */
public interface MicroService {
    void initialize(Context context, Map<String, String> params);

    void start();

    void destroy();
}
