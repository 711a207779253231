/*
 * Lazily created singleton that compresses one image file into a cache directory with Luban, using
 * the supplied DownloadCallback2 as the compress listener.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class ImageCompressor3 {
    public static ImageCompressor3 instance;

    // 只压缩非空路径且非 GIF 的图片
    public final StringPredicate imageFilter = new StringPredicate() {

        @Override
        public boolean isValid(String path) {
            // Lowercasing with Locale.US makes the suffix check case-insensitive, so "photo.GIF"
            // is skipped as well.
            return !StringUtils.isEmpty(path) && !path.toLowerCase(Locale.US).endsWith(".gif");
        }
    };

    public static synchronized ImageCompressor3 getInstance() {
        if (instance == null) {
            instance = new ImageCompressor3();
        }
        return instance;
    }

    public void compressImage(Context context, File imageFile, String cachePath, DownloadCallback2 callBack) {
        // An empty cachePath returns before any listener is attached, so the callback is never
        // invoked for that call.
        if (StringUtils.isEmpty(cachePath)) {
            return;
        }
        // The target directory is made before Luban is launched so the output has a place to be
        // written.
        FileUtils.createDirIfNeeded(cachePath);
        com.ralrerel.hcfoundation.luban.Luban.with(context)
                .load(imageFile)
                .ignoreBy(200)
                .setTargetDir(cachePath)
                .setFocusAlpha(false)
                .filter(imageFilter)
                .setCompressListener(callBack)
                .launch();
    }
}
