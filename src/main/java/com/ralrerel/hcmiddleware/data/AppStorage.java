/*
 * Returns the app's internal files directory, which Android keeps private to this application.
 */
package com.ralrerel.hcmiddleware.data;

import android.content.Context;

import java.io.File;

/**
 * 应用私有存储目录，下载文件只能落在其中
 */
public final class AppStorage {
    private AppStorage() {
    }

    public static File getDir(Context context) {
        return context.getFilesDir();
    }
}
