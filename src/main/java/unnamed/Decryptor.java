package unnamed;

/**
 * 解密接口
 */

public interface Decryptor {

    /**
     * 解密
     * @param cipherText 秘文
     * @param defaultV 解密失败/异常时指定返回的默认值
     * @return 明文
     */
    String decrypt(String cipherText, String defaultV);
}
