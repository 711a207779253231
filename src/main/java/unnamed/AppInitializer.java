/*
 * Contract for a one-time setup step that receives the Application instance.
 */
package unnamed;

import android.app.Application;

public interface AppInitializer {
    void init(Application application);
}
