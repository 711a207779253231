package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * MFA backup files. The items are written as JSON, encrypted with AES-GCM under a key derived
 * (PBKDF2) from a password; the app's package name is the password, so any install of the app can
 * restore a backup, and a file made under another password or changed afterwards fails the tag
 * check and is refused. File layout, Base64: salt(16) | iv(12) | ciphertext with tag.
 */
public final class BackupUtils {
    private static final String TAG = "BackupUtils";

    private BackupUtils() {
    }

    /**
     * Writes the items into a new file "mfa_yyyy_MM_dd_HH_mm_ss" in the directory the user picked.
     * Returns the new file's document id (its path in the picked tree), or "" when no directory was
     * picked or writing failed.
     */
    public static String buildBackupContent(Context context, Uri treeUri, List<HCMFABackupItemDO> items) {
        if (context == null || treeUri == null) {
            HCLog.i(TAG, "buildBackupContent no directory picked.");
            return "";
        }
        String fileName = "mfa_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
                .format(System.currentTimeMillis());
        Uri fileUri = DocumentFileUtils.createFileUri(context, treeUri, fileName);
        if (fileUri == null) {
            return "";
        }
        OutputStream os = null;
        try {
            String content = encrypt(context.getPackageName(), new Gson().toJson(items).getBytes(StandardCharsets.UTF_8));
            os = context.getContentResolver().openOutputStream(fileUri);
            os.write(content.getBytes(StandardCharsets.UTF_8));
            os.flush();
            return DocumentsContract.getDocumentId(fileUri);
        } catch (Exception ex) {
            HCLog.e(TAG, "buildBackupContent write error.", ex);
            return "";
        } finally {
            CloseUtils.closeOutputStream(os);
        }
    }

    /**
     * Reads and decrypts a backup file. Returns an empty list when the file can't be read, does not
     * decrypt under the app's password, or holds no items.
     */
    public static List<HCMFABackupItemDO> filterBackupItems(Context context, Uri fileUri) {
        String content = DocumentFileUtils.readFileAsString(context, fileUri);
        if (StringUtils.isEmpty(content)) {
            return new ArrayList<>();
        }
        try {
            String json = new String(decrypt(context.getPackageName(), content.trim()), StandardCharsets.UTF_8);
            List<HCMFABackupItemDO> items = new Gson().fromJson(json, new TypeToken<List<HCMFABackupItemDO>>() {
            }.getType());
            return items == null ? new ArrayList<>() : items;
        } catch (Exception ex) {
            HCLog.e(TAG, "filterBackupItems decrypt error.", ex);
            return new ArrayList<>();
        }
    }

    public static String encrypt(String password, byte[] rawData) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        random.nextBytes(salt);
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(password, salt), new GCMParameterSpec(128, iv));
        byte[] encrypted = cipher.doFinal(rawData);
        ByteBuffer buffer = ByteBuffer.allocate(salt.length + iv.length + encrypted.length);
        buffer.put(salt).put(iv).put(encrypted);
        return Base64.encodeToString(buffer.array(), Base64.NO_WRAP);
    }

    /**
     * Throws when the data was not made by encrypt under the same password.
     */
    public static byte[] decrypt(String password, String encryptData) throws GeneralSecurityException {
        byte[] data = Base64.decode(encryptData, Base64.NO_WRAP);
        if (data.length < 16 + 12 + 16) {
            throw new GeneralSecurityException("backup data too short");
        }
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.get(salt).get(iv);
        byte[] encrypted = new byte[buffer.remaining()];
        buffer.get(encrypted);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, deriveKey(password, salt), new GCMParameterSpec(128, iv));
        return cipher.doFinal(encrypted);
    }

    private static SecretKeySpec deriveKey(String password, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }
}
