package unnamed;

/**
 * Contract for encryption and decryption (with a caller's key, or with the app's own work key when
 * no key is passed) and key derivation; implementations choose the algorithms and output formats.
 */
public interface DataSecurityProtocol {

    String encrypt(String password, byte[] rawData);

    String decrypt(String password, byte[] encryptData);

    byte[] transform(byte[] mode, byte[] key, byte[] iv, byte[] aad);

    String encrypt(String value);

    String decrypt(String encryptedValue);
}
