/*
 * Reads every image from the device media store through a cursor loader and groups the rows into
 * folders by parent directory, with an all-images folder put first. The instance is shared through
 * the double-checked getInstance. init stores the context and listener, then starts loader 0.
 * onCreateLoader builds the query for that id, and onLoadFinished rebuilds the shared folders
 * list. The finished list goes to the listener and to ImagePicker. onLoaderReset drops the context
 * and listener, so init must run again before the next load.
 */
package com.ralrerel.hccommonui.picker.imagepicker.data;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.picker.imagepicker.ImagePicker;

import lib.common.ui.picker.image.bean.ImageFolder;
import lib.common.ui.picker.image.bean.PreviewUrl;
import lib.common.ui.picker.image.listener.FolderListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据实现
 *
 */
public class LocalData implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = "LocalData";

    public static final Object LOCK = new Object();

    public static final String[] PROJECTION =
            {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media._ID};

    public static volatile LocalData instance = null;

    public FolderListener listener;

    public Context context;

    public final ArrayList<ImageFolder> folders = new ArrayList<>();

    private LocalData() {
    }

    /**
     * get LocalData instance
     *
     * @return LocalData
     */
    public static LocalData getInstance() {
        // The volatile field is read once into a local, so the lock is only taken while no
        // instance exists yet.
        LocalData localDataInstance = instance;
        if (localDataInstance == null) {
            synchronized (LOCK) {
                localDataInstance = instance;
                if (localDataInstance == null) {
                    localDataInstance = new LocalData();
                    instance = localDataInstance;
                }
            }
        }
        return localDataInstance;
    }

    /**
     * init
     *
     * @param context Context
     * @param listener 接口
     */
    public void init(Context context, FolderListener listener) {
        this.context = context;
        this.listener = listener;
        // The loader needs a FragmentActivity's support LoaderManager; for any other context only
        // an error is logged and nothing is loaded.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportLoaderManager().initLoader(0, null, this);
        } else {
            HCLog.e(TAG, "activity must extends FragmentActivity!!!");
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The list is cleared first so that a reload replaces the folders rather than adding
        // duplicates.
        folders.clear();
        if (data != null) {
            List<PreviewUrl> allImages = new ArrayList<>();
            // An empty cursor leaves folders empty, and then neither the listener nor ImagePicker
            // is called.
            if (data.getCount() > 0) {
                data.moveToFirst();
                do {
                    String path = data.getString(data.getColumnIndexOrThrow(PROJECTION[0]));
                    String name = data.getString(data.getColumnIndexOrThrow(PROJECTION[1]));
                    long dateTime = data.getLong(data.getColumnIndexOrThrow(PROJECTION[2]));
                    PreviewUrl image = new PreviewUrl(path, name, dateTime);
                    allImages.add(image);
                    // An image whose path has no parent is still counted in the all-images folder
                    // but is put in no directory folder.
                    File parentFile = new File(path).getParentFile();
                    if (parentFile == null) {
                        continue;
                    }
                    ImageFolder folder = new ImageFolder();
                    folder.name = parentFile.getName();
                    try {
                        // If canonicalisation throws, path keeps its default value and only a log
                        // line is written.
                        folder.path = parentFile.getCanonicalPath();
                    } catch (IOException e) {
                        HCLog.e(TAG, "onLoadFinished occurs exception!");
                    }
                    // Rows arrive newest first, so the image that creates a folder, its newest
                    // one, stays its cover; later matches are appended to the existing folder, and
                    // the new object is dropped.
                    folder.cover = image;
                    // Whether a directory is new depends on ImageFolder's own equality.
                    if (!folders.contains(folder)) {
                        List<PreviewUrl> images = new ArrayList<>();
                        images.add(image);
                        folder.images = images;
                        folders.add(folder);
                    } else {
                        // 更新
                        ImageFolder f = folders.get(folders.indexOf(folder));
                        f.images.add(image);
                    }

                } while (data.moveToNext());

                // This runs only when the cursor had rows, so allImages holds at least one entry
                // and get(0), the newest image, is valid.
                ImageFolder allImagesFolder = new ImageFolder();
                allImagesFolder.name = context.getResources().getString(R.string.all_images);
                allImagesFolder.cover = allImages.get(0);
                allImagesFolder.images = allImages;
                allImagesFolder.path = "/";
                // Any equal entry is removed before insertion at index 0, so the all-images folder
                // appears once and first.
                if (this.folders.contains(allImagesFolder)) {
                    this.folders.remove(allImagesFolder);
                }
                this.folders.add(0, allImagesFolder);

                listener.onFoldersLoaded(this.folders);
                ImagePicker.getInstance().setImageFolders(this.folders);
            }

        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Id 0 queries all external images, newest first.
        if (id == 0) {
            return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null,
                    PROJECTION[2] + " DESC");
        } else if (id == 1) {

            return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                    PROJECTION[0] + " like ?", new String[] {"%" + args.getString("path") + "%"},
                    PROJECTION[2] + " DESC");
        }
        // Any other id gets no loader.
        return null;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // 置空代码
        this.context = null;
        // Both references are dropped, so init must supply them again before another load.
        this.listener = null;
    }

}
