/*
 * Derives and holds static AES keys and encrypts or decrypts strings with them, marking its own
 * ciphertext with an 00010003 prefix. init, reached through the singleton, must run before the
 * other instance methods: it reads a factor and a config string from two raw property resources,
 * derives initKey and dataKey from the factor with an HMAC-SHA256 routine, and builds the root
 * workKey from four random 16-byte values kept in MaterialDataStore. Until initKey, workKey and
 * workConfig are all set, decryptWithCache returns its input, decrypt does so for any prefix other
 * than 00010003, and encryptWithWorkKey returns null.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcnoahark.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密辅助类
 */
public final class CryptoHelper {

    public static CryptoHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Computes num blocks with computeKeyBlock into one array of num * macLen bytes and keeps only
     * the first size bytes when last falls short of macLen. Every caller here asks for 16 bytes:
     * macLen is 32, so num is 32, last is 16 - 31*32 = -976, all 1024 bytes are filled and the
     * first 16 are returned. A size above 32 makes num equal to size.
     */
    public static byte[] deriveKeyHmac(byte[] sec, byte[] seed, int round, int size)
        throws NoSuchAlgorithmException, InvalidKeyException {
        SecretKeySpec keySpec = new SecretKeySpec(sec, "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(keySpec);
        final int macLen = mac.getMacLength();
        int num = Math.max(size, macLen);
        int last = size - (num - 1) * macLen;
        int offset = 0;
        byte[] key = new byte[num * macLen];
        for (int i = 1; i <= num; i++) {
            computeKeyBlock(key, offset, mac, seed, round, i);
            offset += macLen;
        }
        if (last < macLen) {
            byte[] truncated = new byte[size];
            System.arraycopy(key, 0, truncated, 0, size);
            return truncated;
        }
        return key;
    }

    /**
     * Fills one macLen-long block at offset: the seed with the block index appended as four
     * big-endian bytes (index 1 gives 0,0,0,1) is MACed, each later round MACs the previous
     * output, and every output is XORed into the block, so three rounds XOR three chained MACs
     * together.
     */
    public static void computeKeyBlock(byte[] target, int offset, Mac mac, byte[] seed, int round, int time) {
        int macLen = mac.getMacLength();
        byte[] data = seed;
        byte[] combine = new byte[seed.length + 4];
        byte[] prime = new byte[macLen];
        System.arraycopy(data, 0, combine, 0, data.length);
        combine[data.length] = (byte) (time / (1 << 24));
        combine[data.length + 1] = (byte) (time / (1 << 16));
        combine[data.length + 2] = (byte) (time / (1 << 8));
        combine[data.length + 3] = (byte) time;

        for (int i = 0; i < round; i++) {
            combine = mac.doFinal(combine);
            for (int j = 0; j < macLen; j++) {
                prime[j] ^= combine[j];
            }
        }
        System.arraycopy(prime, 0, target, offset, macLen);
    }

    /**
     * Root key set by init; here it only encrypts and decrypts the separate key that getWorkKey
     * returns, and its presence counts toward isInitialized.
     */
    public static byte[] workKey;
    /**
     * Derived from the factor; decrypt uses it only to decrypt workConfig.
     */
    public static byte[] initKey;
    /**
     * Also derived from the factor, from its text plus a suffix; decryptWithCache uses it for
     * input without the 00010003 prefix. isInitialized does not check it.
     */
    public static byte[] dataKey;

    /**
     * 从raw资源sub读取的a_work配置
     */
    public static String workConfig;

    /**
     * Builds the 16-byte seed shared by deriveInitKey and deriveDataKey by rewriting the array in
     * place, each step reading slots that earlier steps may already have changed, so the order of
     * the assignments is part of the result.
     */
    public static byte[] buildSeedBytes() {
        byte[] num = new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0};
        num[0] = (byte) (num[10] - num[7]);
        num[1] = (byte) (num[10] & num[9]);
        num[2] = (byte) (num[12] & num[7]);
        num[3] = (byte) (num[12] + num[14]);
        num[4] = (byte) (num[7] - num[1]);
        num[5] = (byte) (num[3] & num[11]);
        num[6] = (byte) (num[5] | num[13]);
        num[7] = (byte) (num[11] | num[6]);
        num[8] = (byte) (num[6] - num[3]);
        num[9] = (byte) (num[1] | num[2]);
        num[10] = (byte) (num[8] - num[3]);
        num[11] = (byte) (num[3] + num[1]);
        num[12] = (byte) (num[1] & num[2]);
        num[13] = (byte) (num[12] - num[15]);
        num[14] = (byte) (num[12] + num[15]);
        num[15] = (byte) (num[5] + num[15]);
        return num;
    }

    // 初始化因子，base64编码
    public static String factor;

    // 读取raw资源fct中的Factor属性
    public static void loadFactorFromRaw(Context context) {
        // A failure only logs and leaves factor as it was; with factor still null the derivations
        // later throw inside their try blocks, so initKey stays null.
        InputStream in = context.getResources().openRawResource(R.raw.fct);
        try {
            HCLog.i("HCSecurityEncrypt", "load prop from raw");
            Properties props = new Properties();
            props.load(in);
            factor = props.getProperty("Factor");
        } catch (Exception e) {
            HCLog.w("HCSecurityEncrypt", "load fct from raw failed");
        } finally {
            try {
                // Closing in finally releases the resource stream whether or not loading
                // succeeded.
                in.close();
            } catch (IOException e) {
                HCLog.w("HCSecurityEncrypt", "load fct from raw failed by io excp");
            }
        }
    }

    public static void loadWorkConfigFromRaw(Context context) {
        // Same pattern as loadFactorFromRaw; workConfig stays unset on failure, which keeps
        // isInitialized false.
        InputStream input = context.getResources().openRawResource(R.raw.sub);
        try {
            HCLog.i("HCSecurityEncrypt", "load prop from raw");
            Properties props = new Properties();
            props.load(input);
            workConfig = props.getProperty("a_work");
        } catch (Exception e) {
            HCLog.w("HCSecurityEncrypt", "load prop from raw failed");
        } finally {
            try {
                input.close();
            } catch (IOException e) {
                HCLog.w("HCSecurityEncrypt", "load prop from raw failed by io excp");
            }
        }
    }

    public String decrypt(String source, byte[] key) {
        // splitPrefix returns the body and an eight-digit code, defaulting the code to 00020002
        // when the input has no recognised prefix.
        Pair<String, String> pair = splitPrefix(source);
        source = pair.first;
        String code = pair.second;
        // Ciphertext with the 00010003 prefix needs only the caller's key, which is zeroed
        // afterwards, so the caller must not reuse that array.
        if ("00010003".equals(code)) {
            String result = AesCipher.decryptString(source, key);
            Arrays.fill(key, (byte) 0);
            return result;
        }
        String message = "aesDecrypt excp";
        if (isInitialized()) {
            reportExpose("MFA");
            // First half of the code: 00010002 gives 0001, the default 00020002 gives 0002.
            String subCode = code.substring(0, code.length() / 2);
            try {
                // The key actually used is field 5 of workConfig once it is decrypted with initKey
                // and stripped of brackets.
                String configString = stripBrackets(AesAdapter.decrypt(workConfig, initKey));
                String[] configArray = StringUtils.splitFields(configString);
                String result = "";
                // A null array or an empty field 5 leaves result as the empty string rather than
                // the source.
                if (configArray != null && !StringUtils.isEmpty(configArray[5])) {
                    configArray[5] = configArray[5].trim();
                    if ("0001".equals(subCode)) {
                        result = AesCipher.decryptString(source, configArray[5].getBytes());
                    } else {
                        result = AesAdapter.decrypt(source, configArray[5].getBytes());
                        // If AesAdapter hands the input back unchanged, it is tried again as
                        // AesCipher ciphertext.
                        if (result != null && result.equals(source)) {
                            result = AesCipher.decryptString(source, configArray[5].getBytes());
                        }
                    }
                    // Clears the field references so the array no longer holds the decoded config
                    // strings.
                    Arrays.fill(configArray, null);
                }
                return result;
            } catch (Exception ignored) {
                // do nothing
            }
        } else {
            message = "aesDecrypt | please init first!";
        }
        // Reached when not initialized or when anything above throws; the body after any prefix is
        // returned as is.
        HCLog.w("HCSecurityEncrypt", message);
        return source;
    }

    public String encrypt(String source, byte[] key) {
        String message = "aesCommonEncrypt excp";
        // A null key returns the empty string, as does a failure inside AesCipher, since result is
        // assigned only after encryption succeeds.
        if (key == null) {
            HCLog.w("HCSecurityEncrypt", "aesCommonEncrypt key is null");
            return "";
        }
        String result = "";
        try {
            result = "00010003" + AesCipher.encryptString(source, key);
            // The caller's key array is wiped on success only.
            Arrays.fill(key, (byte) 0);
            return result;
        } catch (Exception e) {
            HCLog.w("HCSecurityEncrypt", message);
            return result;
        }
    }

    public String decryptWithCache(String source) {
        if (isInitialized()) {
            // Prefixed input is decrypted with the key from getWorkKey, which is then zeroed;
            // anything else, including a string with another prefix, goes whole to AesAdapter with
            // dataKey.
            if (source.length() >= 8 && "00010003".equals(source.substring(0, 8))) {
                String key = source.substring(8);
                byte[] workKey = getWorkKey();
                String result = AesCipher.decryptString(key, workKey);
                Arrays.fill(workKey, (byte) 0);
                return result;
            } else {
                reportExpose("CACHE");
                return AesAdapter.decrypt(source, dataKey);
            }
        }
        HCLog.w("HCSecurityEncrypt", "aesDecrypt | please init first!");
        return source;
    }

    /**
     * Output is the 00010003 prefix plus AesCipher text, which decryptWithCache reverses; null
     * means not initialized and the empty string means encryption failed.
     */
    public String encryptWithWorkKey(String source) {
        if (!isInitialized()) {
            HCLog.w("HCSecurityEncrypt", "please init first!");
            return null;
        }
        try {
            byte[] workKey = getWorkKey();
            String result = "00010003" + AesCipher.encryptString(source, workKey);
            Arrays.fill(workKey, (byte) 0);
            return result;
        } catch (Exception e) {
            HCLog.w("HCSecurityEncrypt", "aesEncrypt excp");
            return "";
        }
    }

    public final void reportExpose(String event) {
        EventReporter.getInstance().report("", "AES_CBC_Decrypt", "expose", event, null);
    }

    /**
     * Removes every [ and ], so "[a,b]" becomes "a,b"; null or empty input is returned unchanged.
     */
    public final String stripBrackets(String item) {
        if (StringUtils.isEmpty(item)) {
            return item;
        }
        item = item.contains("[") ? item.replace("[", "") : item;
        return item.contains("]") ? item.replace("]", "") : item;
    }

    public final Pair<String, String> splitPrefix(String source) {
        String prefix;
        // The pattern accepts only 00010002, 00010003, 00020002 and 00020003; anything else,
        // including input under eight characters, keeps the whole string and gets 00020002.
        if (source.length() >= 8 && Pattern.matches("000[1-2]000[2-3]", source.substring(0, 8))) {
            prefix = source.substring(0, 8);
            source = source.substring(8);
        } else {
            prefix = "00020002";
        }
        return new Pair<>(source, prefix);
    }

    public void init(Context context) {
        HCLog.i("HCSecurityEncrypt", "init");
        // Returns early once initKey, workKey and workConfig are all set; an earlier run that left
        // any of them unset is repeated in full.
        if (isInitialized()) {
            return;
        }
        // Both resources must be read before the derivations below, which take the factor loaded
        // here.
        loadFactorFromRaw(context);
        loadWorkConfigFromRaw(context);
        deriveInitKey(factor);
        deriveDataKey(factor);
        // These four values are created once and then read back from MaterialDataStore, so workKey
        // comes out the same on every launch while the stored values stay.
        byte[] workFactor1 = loadOrCreateKey("clg_home_banner");
        byte[] workFactor2 = loadOrCreateKey("recommend_dis_activities");
        byte[] workFactor3 = loadOrCreateKey("screen_start_val_time");
        byte[] workFactor4 = loadOrCreateKey("is_login_bac_task");
        workKey = deriveRootKey(workFactor1, workFactor2, workFactor3, workFactor4);
    }

    public final boolean isInitialized() {
        return initKey != null && workKey != null && workConfig != null;
    }

    public final void deriveDataKey(String factor) {
        byte[] seed = buildSeedBytes();
        byte[] factorBytes = decodeBytes(factor);
        try {
            // Concatenating a null reference appends the text "null", so dataKey differs from
            // initKey even though both use the same factor and seed.
            byte[] src = (new String(factorBytes, StandardCharsets.UTF_8) + null).getBytes();
            dataKey = deriveKeyHmac(src, seed, 3, 16);
        } catch (Exception e) {
            HCLog.e("HCSecurityEncrypt", "deriveDataKey occurs exception!");
        }
    }

    public final void deriveInitKey(String factor) {
        byte[] seed = buildSeedBytes();
        byte[] factorBytes = decodeBytes(factor);
        try {
            // Three rounds and 16 bytes, the same parameters as the other two derivations.
            initKey = deriveKeyHmac(factorBytes, seed, 3, 16);
        } catch (Exception e) {
            HCLog.e("HCSecurityEncrypt", "deriveInitKey occurs exception!");
        }
    }

    /**
     * XORs the first 16 bytes of the first three factors into the HMAC secret and salts it with
     * the fourth; a factor shorter than 16 bytes throws inside the try and the method returns
     * null.
     */
    public byte[] deriveRootKey(byte[] workFactor1, byte[] workFactor2, byte[] workFactor3, byte[] workFactor4) {
        byte[] factorBytes = new byte[16];
        byte[] result = null;
        try {
            for (int i = 0; i < 16; i++) {
                factorBytes[i] = (byte) (workFactor1[i] ^ workFactor2[i] ^ workFactor3[i]);
            }
            // 第四个因子作为派生的盐
            result = deriveKeyHmac(factorBytes, workFactor4, 3, 16);
        } catch (Exception e) {
            HCLog.e("HCSecurityEncrypt", "deriveRootKey occurs exception!");
        }
        return result;
    }

    /**
     * Returns the stored hex value decoded, or on first use 16 random bytes that are saved as hex
     * under the given name before being returned.
     */
    public final byte[] loadOrCreateKey(String key) {
        String value = MaterialDataStore.getValue(key);
        if (!StringUtils.isEmpty(value)) {
            return HexUtil.fromHexString(value);
        } else {
            byte[] ivBytes = RandomProvider.randomBytes(16);
            MaterialDataStore.putValue(key, HexUtil.toHexString(ivBytes));
            return ivBytes;
        }
    }

    /**
     * Null input gives null, and a decoding failure is logged and also gives null.
     */
    public final byte[] decodeBytes(String source) {
        if (source == null) {
            return null;
        }
        byte[] result = null;
        try {
            result = Base64Utils.decode(source);
        } catch (Exception e) {
            HCLog.w("HCSecurityEncrypt", "warn 2");
        }
        return result;
    }

    /**
     * Returns the key stored under work_key, kept encrypted with the root workKey; the first call
     * generates 16 random bytes and stores them encrypted. The callers here zero the returned
     * array after use.
     */
    public final byte[] getWorkKey() {
        String key = MaterialDataStore.getValue("work_key");
        if (!StringUtils.isEmpty(key)) {
            String hex = AesCipher.decryptString(key, workKey);
            return HexUtil.fromHexString(hex);
        } else {
            byte[] ranKey = RandomProvider.randomBytes(16);
            MaterialDataStore.putValue("work_key", AesCipher.encryptString(HexUtil.toHexString(ranKey), workKey));
            return ranKey;
        }
    }

    /**
     * Holder class: instance is created when getInstance first touches this class, and class
     * initialisation makes that happen once.
     */
    public static class InstanceHolder {
        public static final CryptoHelper instance = new CryptoHelper();
    }

    public CryptoHelper() {
        // do nothing
    }
}
