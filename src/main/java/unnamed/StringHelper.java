package unnamed;

/**
 *字符串工具类
 *
 */
public class StringHelper {
    public StringHelper() {
    }

    /**
     * 加密
     *
     * @param str 原始字符串
     * @return 返回加密后的字符串
     */
    public static String encrypt(String str) {
        // The key is fetched from KeyProvider on every call.
        return CipherHelper.encrypt(str, KeyProvider.getKey());
    }
}
