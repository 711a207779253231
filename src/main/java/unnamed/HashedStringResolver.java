/*
 * Resolves a key to a string resource, or to the caller's default when there is none. The key is
 * UTF-8 encoded, hashed with SHA-256, hex-encoded and prefixed with agc_. The result is then
 * looked up as a string resource in the given package.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashedStringResolver implements Decryptor {
    public final Context context;
    public final String packageName;

    public HashedStringResolver(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public static String toResourceKey(String key) {
        try {
            // An encoding or digest failure gives an empty string, which decrypt treats as a miss.
            return "agc_" + HexUtils.encodeHex(sha256(key.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static byte[] sha256(byte[] bytes) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }

    @Override
    public String decrypt(String key, String defaultValue) {
        String resourceKey = toResourceKey(key);
        if (TextUtils.isEmpty(resourceKey)) {
            return defaultValue;
        }
        // getIdentifier returns 0 when the package has no string resource of that name.
        int identifier = this.context.getResources().getIdentifier(resourceKey, "string", this.packageName);
        if (identifier == 0) {
            return defaultValue;
        }
        // If the id exists but loading the string fails, the default is returned instead of an
        // exception.
        try {
            return this.context.getResources().getString(identifier);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }
}
