/*
 * Supplies asset data as a raw InputStream: openData asks the AssetManager to open the given asset
 * path, closeData closes that stream, and getDataClass reports InputStream as the produced type.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher  extends AssetFetcher<InputStream> {
    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void closeData(InputStream data) throws IOException {
        data.close();
    }

    @Override
    public InputStream openData(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }
}
