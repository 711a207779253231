package unnamed;

import android.app.Application;

public interface ApplicationInitializer extends AppInitializer {

    /**
     * Initialization hook that receives the Application instance.
     */
    void init2(Application application);
}
