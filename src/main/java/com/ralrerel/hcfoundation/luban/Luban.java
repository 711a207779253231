/*
 * Compresses image files on a background thread and reports each result through a
 * DownloadCallback2. Callers start with with(context), add paths and options on the Builder, then
 * call launch. Each path gets its own async task that runs compress, which either returns the
 * source file or decodes a downsampled bitmap and writes it to a new file.
 */
package com.ralrerel.hcfoundation.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadCallback2;
import unnamed.StringPredicate;
import unnamed.ThreadUtils;

/**
 * Image compression: each loaded image is decoded with a sample size that brings its longer side
 * near 1280 px and written as JPEG into the target directory. Images smaller than ignoreBy KB, and
 * images the filter rejects, are handed back unchanged. launch() works off the main thread and
 * reports each result on the main thread.
 */
public final class Luban {
    /**
     * Gives the name of the compressed file from the source path.
     */
    public interface OnRenameListener {
        String rename(String filePath);
    }

    private Luban() {
    }

    /**
     * Each call makes a new Builder with default options and no paths.
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        private final List<String> paths = new ArrayList<>();

        /**
         * Threshold in KB; the default 100 means files of 102400 bytes or fewer are returned as
         * they are.
         */
        private int ignoreSizeKb = 100;

        /**
         * When null, output goes to the app's cache directory.
         */
        private String targetDir;

        private boolean focusAlpha;

        /**
         * When null, every image is eligible for compression.
         */
        private StringPredicate filter;

        /**
         * When null, output files are named from the current time in milliseconds.
         */
        private OnRenameListener renameListener;

        private DownloadCallback2 compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /**
         * With alpha kept, images are written as PNG instead of JPEG.
         */
        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder filter(StringPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setFilename(OnRenameListener renameListener) {
            this.renameListener = renameListener;
            return this;
        }

        public Builder setCompressListener(DownloadCallback2 compressListener) {
            this.compressListener = compressListener;
            return this;
        }

        /**
         * Calls onStart once per loaded path, then one onComplete or onError for that path. The
         * path list is never cleared, so calling launch again compresses the same files again.
         */
        public void launch() {
            for (final String path : paths) {
                if (compressListener != null) {
                    compressListener.onStart();
                }
                ThreadUtils.executeAsync(new ThreadUtils.AsyncTask<File>() {
                    @Override
                    public File doInBackground() throws IOException {
                        return compress(path);
                    }

                    @Override
                    public void onSuccess(File result) {
                        if (compressListener != null) {
                            compressListener.onComplete(result);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        if (compressListener != null) {
                            compressListener.onError(throwable);
                        }
                    }
                });
            }
        }

        File compress(String path) throws IOException {
            File source = new File(path);
            // A missing file fails the task, and launch passes the failure on to onError.
            if (!source.exists()) {
                throw new IOException("image not found");
            }
            // Returns the source itself, not a copy, when the filter rejects the path or the file
            // is at or under the size threshold.
            if ((filter != null && !filter.isValid(path)) || source.length() <= ignoreSizeKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the width and height, without allocating any pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // The sample size comes from the image's dimensions, so the full decode below loads an
            // already reduced bitmap.
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // decodeFile gives null for data it cannot read, which is reported as an IOException.
            if (bitmap == null) {
                throw new IOException("image not decodable");
            }
            String dir = targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath();
            // A renamed file uses the returned name exactly as given, with no .png or .jpg added.
            String name = renameListener != null ? renameListener.rename(path)
                : System.currentTimeMillis() + (focusAlpha ? ".png" : ".jpg");
            File target = new File(dir, name);
            try (OutputStream out = new FileOutputStream(target)) {
                // Quality 60 applies to JPEG; PNG is lossless and ignores the quality value.
                bitmap.compress(focusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                // The bitmap is freed in finally, so its pixels are released even when the write
                // fails.
                bitmap.recycle();
            }
            // When the write fails, the exception leaves before this line, so no path is returned.
            return target;
        }

        /**
         * Doubles the power-of-two sample size while halving once more would still leave the
         * longer side at 1280 or more. For 4000×3000: 4000/2=2000 ≥ 1280 gives 2, then 4000/4=1000
         * < 1280 stops, so the result is 2. Images with a longer side under 2560 get 1.
         */
        static int sampleSize(int width, int height) {
            int longSide = Math.max(width, height);
            int size = 1;
            while (longSide / (size * 2) >= 1280) {
                size *= 2;
            }
            return size;
        }
    }
}
