/*
 * Creates and reads documents through the Storage Access Framework. createFileUri resolves a
 * document id from a tree URI and builds the target document URI. It uses DocumentsContract, or
 * builds the URI by hand when isInvalidAuthority flags the authority. It then creates an
 * octet-stream file there, clearing the Binder calling identity for the hand-built case. Failures
 * are logged and reported with a message passed through localizeMessage, and the methods return
 * null or an empty string instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.provider.DocumentsContract;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class DocumentFileUtils {

    private static final String TAG = "DocumentFileUtils";

    /**
     * 根据 tree uri 构建文档 uri；authority 无效时手动拼接 content uri。
     *
     * @param uri tree uri
     * @param documentId 文档 id
     * @param invalidAuthority authority 是否无效
     * @return 文档 uri
     */
    public static Uri buildDocumentUri(Uri uri, String documentId, boolean invalidAuthority) {
        if (invalidAuthority) {
            StringBuilder sb = new StringBuilder();
            sb.append(uri.getHost());
            if (uri.getPort() != -1) {
                sb.append((":" + uri.getPort()));
            }
            return new Uri.Builder()
                .scheme("content")
                .authority(sb.toString())
                .appendPath("tree")
                .appendPath(DocumentsContract.getTreeDocumentId(uri))
                .appendPath("document")
                .appendPath(documentId)
                .build();
        }

        return DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
    }

    public static Uri createFileUri(Context context, Uri uri, String filename) {
        // Starts from the tree's document id, then switches to the URI's own document id when the
        // URI already points at a document inside the tree.
        String documentId = DocumentsContract.getTreeDocumentId(uri);
        if (DocumentsContract.isDocumentUri(context, uri)) {
            documentId = DocumentsContract.getDocumentId(uri);
        }
        boolean invalidAuthority = isInvalidAuthority(uri);
        HCLog.i(TAG, "createFileUri treeUri invalidAuthority : " + invalidAuthority + " , documentId : " + documentId);

        // 目前就 小米平台有该问题
        Uri buildUri = buildDocumentUri(uri, documentId, invalidAuthority);

        HCLog.i(TAG, "createFileUri new uri invalidAuthority : " + isInvalidAuthority(buildUri));
        long ident = 0;
        // The identity is cleared, and restored in finally, only when the authority was flagged;
        // otherwise ident stays 0 and is not used.
        if (invalidAuthority) {
            HCLog.i(TAG, "createFileUri isInvalidAuthority clearCallingIdentity");
            ident = Binder.clearCallingIdentity();
        }
        try {
            return DocumentsContract.createDocument(context.getContentResolver(), buildUri, "application/octet-stream", filename);
        } catch (Exception ex) {
            HCLog.e(TAG, "createFileUri createDocument error.", ex);
            // 上报日志
            AppLogReporter.report("HWCMFA.0001", localizeMessage("createFileUri error uri : " + buildUri + " , treeUri : " + uri));
        } finally {
            if (invalidAuthority) {
                HCLog.i(TAG, "createFileUri isInvalidAuthority restoreCallingIdentity");
                Binder.restoreCallingIdentity(ident);
            }
        }
        return null;
    }

    public static String localizeMessage(String value) {
        DataSecurityProtocol cache = SharedStateManager.getInstance().getCache();
        // With no cache available, the reported message becomes an empty string rather than the
        // plain text.
        return cache == null ? "" : cache.encrypt(value);
    }


    public static boolean isInvalidAuthority(Uri uri) {
        // An empty brand string also counts as a match, so a device that reports no brand is
        // handled like the named brand.
        boolean xiaomi = StringUtils.isEmpty(HCDeviceUtils.getDeviceBrand())
                || HCDeviceUtils.getDeviceBrand().trim().equalsIgnoreCase(
        "xiaomi");
        // The authority is flagged only if it exists and does not start with "com"; a null
        // authority never triggers the hand-built path.
        boolean invalidAuthority = uri.getAuthority() != null && !uri.getAuthority().startsWith("com");
        return xiaomi && invalidAuthority;
    }

    public static String readFileAsString(Context context, Uri uri) {
        if (context == null || uri == null) {
            HCLog.i(TAG, "readFile context or uri is null.");
            return "";
        }
        InputStream is = null;
        ByteArrayOutputStream os = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            os = new ByteArrayOutputStream();
            int len;
            byte[] buf = new byte[1024];
            // Reads until read returns -1, then turns the collected bytes into a string with the
            // platform default charset.
            while ((len = is.read(buf)) >= 0) {
                os.write(buf, 0, len);
            }
            return os.toString();
        } catch (Exception ex) {
            HCLog.e(TAG, "readFile write error.", ex);
            // 上报日志
            AppLogReporter.report("HWCMFA.0003", localizeMessage("readFile error uri : " + uri));
            return "";
        } finally {
            CloseUtils.closeInputStream(is);
            CloseUtils.closeOutputStream(os);
        }
    }

}
