/*
 * Opens input streams from the app's assets or from a content URI, returning null instead of
 * throwing when the context is null or opening fails; callers own and close any stream returned.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;
import java.io.InputStream;

public class StreamOpener {
    public static InputStream openAssetStream(Context context, String fileName) {
        if (context == null) {
            HCLog.w("StreamUtils", "getAssetsInputStream context is null");
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
        } catch (IOException e) {
            HCLog.e("StreamUtils", "getAssetsInputStream | open assets occurs exception");
        }
        return inputStream;
    }

    public static InputStream openUriStream(Context context, Uri uri) {
        if (context == null) {
            HCLog.w("StreamUtils", "getUriInputStream context is null");
            return null;
        }
        InputStream inputStream = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // openInputStream signals a missing target with FileNotFoundException, an IOException
            // subclass, so that case also lands here and yields null.
            inputStream = contentResolver.openInputStream(uri);
        } catch (IOException e) {
            HCLog.e("StreamUtils", "getUriInputStream open assets occurs exception");
        }
        return inputStream;
    }
}
