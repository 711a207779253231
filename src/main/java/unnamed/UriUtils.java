/*
 * Turns content or file URIs into file-system paths. getFilePath sorts document URIs by provider
 * authority: external storage documents map to a path directly, download documents either carry a
 * "raw:" path or are rewritten to a downloads content URI, and media documents are sent to the
 * MediaStore table of their type with an _id filter. Every other case ends in queryDataColumn,
 * which reads the _data column for content URIs, returns the path of file URIs, and returns null
 * otherwise.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;

public class UriUtils {
    private static final String TAG = "UriUtils";

    private static final String SCHEME_CONTENT = "content";

    private static final String SCHEME_FILE = "file";

    /**
     * DownLoadsURI
     *
     * @return Uri
     */
    public static Uri toDownloadsUri(String uriPath) {
        // Checks if the formatting parameters are met.
        Uri uri = null;
        // Drops a prefix before a single colon, so "x:42" becomes "42"; with more than one colon
        // the string is kept and the parse below fails.
        if (uriPath.contains(":")) {
            String[] params = uriPath.split(":");
            if (params.length == 2) {
                uriPath = params[1];
            }
        }
        try {
            String downloads = "content://downloads/public_downloads";
            // A non-numeric id makes parseLong throw, which is logged and leaves the result null.
            uri = ContentUris.withAppendedId(Uri.parse(downloads), Long.parseLong(uriPath));
        } catch (NumberFormatException e) {
            HCLog.e(TAG, "getFilePath downloads occurs exception!");
        }
        return uri;
    }

    /**
     * Get the path of the external storage class document
     *
     * @param uri Uri address
     * @return File address
     */
    public static String getDownloadsDocumentPath(Uri uri) {
        // Document ids have the form volume:relative path. A volume other than "primary" maps
        // under /storage, so "1234-ABCD:Music/a.mp3" gives "/storage/1234-ABCD/Music/a.mp3";
        // "primary" resolves under the external storage directory, and an id without exactly one
        // colon gives that directory itself.
        String path;
        String wholeID = DocumentsContract.getDocumentId(uri);
        String[] split = wholeID.split(":");
        if (split.length == 2 && !"primary".equalsIgnoreCase(split[0])) {
            return "/storage/" + split[0] + "/" + split[1];
        }
        try {
            path = Environment.getExternalStorageDirectory().getCanonicalPath();
        } catch (IOException e) {
            HCLog.e(TAG, "getExternalStorageDirectory occurs exception!");
            return null;
        }
        if (split.length == 2) {
            path = path + "/" + split[1];
        }
        return path;
    }

    /**
     * Get the file path of the given uri
     *
     * @param contextParam Application context
     * @param uri Uri Address
     * @return File Path
     */
    public static String getFilePath(final Context contextParam, Uri uri) {
        if (uri == null) {
            return null;
        }

        // DocumentProvider
        String selection = null;
        String[] selectionArgs = null;
        // Non-document URIs skip this block and go straight to the column query with no selection.
        if (DocumentsContract.isDocumentUri(contextParam.getApplicationContext(), uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                return getDownloadsDocumentPath(uri);
            }
            if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                if (id.startsWith("raw:")) {
                    return id.replaceFirst("raw:", "");
                }
                uri = toDownloadsUri(id);
                if (uri == null) {
                    return null;
                }
            }
            else if (isMediaDocument(uri)) {
                // MediaProvider
                // data other than images can also be obtained by the current method
                final String docId = DocumentsContract.getDocumentId(uri);
                // The id has the form type:row id; the type chooses the MediaStore table and the
                // row id becomes the _id argument.
                final String[] split = docId.split(":");
                final String type = split[0];
                uri = getMediaContentUri(uri, type);
                selection = "_id=?";
                selectionArgs = new String[] {split[1]};
            }
        }

        return queryDataColumn(contextParam, uri, selection, selectionArgs);

    }

    /**
     * Reads only the _data column from the first row. Any exception, including a missing column or
     * a null cursor, is logged and gives null, and the cursor is closed in every case.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        if (SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor = null;
            String dataColumn = "_data";
            try {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
                int column_index = cursor.getColumnIndexOrThrow(dataColumn);

                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
                else {
                    return null;
                }
            } catch (Exception e) {
                HCLog.e(TAG, "getFilePath occurs exception!");
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } else if (SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Get data other than images
     *
     * @param uri uri used when the type is not a media type
     * @param type Type string
     * @return Uri Address
     */
    public static Uri getMediaContentUri(Uri uri, final String type) {
        // Types are matched case-sensitively; any other type keeps the uri passed in, and
        // getFilePath still applies its _id filter to it.
        if ("image".equals(type)) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if ("video".equals(type)) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if ("audio".equals(type)) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        return uri;
    }

    /**
     * @return Whether it is a downloads provider document
     */
    public static boolean isDownloadsDocument(Uri uri) {
        // Authorities are compared exactly; a null authority never matches, here or in the two
        // checks below.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * @return Whether it is an external storage document
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * @return Whether it is a media provider document
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
