// Stand-in for the vendor's (AppGallery Connect) services-config reader (no served package): reads
// the settings of one package from the bundled agconnect-services.json asset; a path like
// "client/app_id" walks its JSON objects. A missing file or setting reads as null.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PackageRegistryImpl extends ClientRegistry {
    private JSONObject config;

    public PackageRegistryImpl(Context context, String packageName) {
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            config = null;
        }
    }

    @Override
    public String getString(String path) {
        JSONObject node = config;
        String[] parts = path.split("/");
        for (int i = 0; node != null && i < parts.length - 1; i++) {
            node = node.optJSONObject(parts[i]);
        }
        return node == null ? null : node.optString(parts[parts.length - 1], null);
    }
}
