package unnamed;

import android.app.Application;

public interface ApplicationInitializer extends AppInitializer {

    /**
     * Undoes init when the user withdraws the service contract.
     */
    void unInit(Application application);
}
