package unnamed;

/**
 * Contract for encryption, hashing and encoding; implementations choose the algorithms and output
 * formats.
 */
public interface DataSecurityProtocol {

    String encrypt(String password, byte[] rawData);

    String encrypt(String value);

    String decrypt(String value);

    String decrypt(String password, byte[] encryptData);

    byte[] transform(byte[] mode, byte[] key, byte[] iv, byte[] aad);

    String hash(String value);

    String encode(String s);
}
