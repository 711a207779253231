/*
 * Holds a CloudBILogic and a Context together, both set by the constructor.
 */
package unnamed;

import android.content.Context;

public class ConfigHolder2 {
    public CloudBILogic config;
    public Context context;

    public ConfigHolder2(CloudBILogic config, Context context) {
        this.config = config;
        this.context = context;
    }
}
