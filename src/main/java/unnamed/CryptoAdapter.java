/*
 * Implements CryptoProvider by handing encrypt, decrypt and sign calls, arguments unchanged, to
 * the cache object of the SharedStateManager singleton. That object is fetched again on every
 * call, so the results depend entirely on it.
 */
package unnamed;

public class CryptoAdapter implements CryptoProvider {
    @Override // unnamed.CryptoProvider
    public String encrypt(String text, byte[] key) {
        return SharedStateManager.getInstance().getCache().encrypt(text, key);
    }

    @Override // unnamed.CryptoProvider
    public String decrypt(String text, byte[] key) {
        return SharedStateManager.getInstance().getCache().decrypt(text, key);
    }

    @Override // unnamed.CryptoProvider
    public byte[] sign(byte[] first, byte[] second, byte[] third, byte[] fourth) {
        return SharedStateManager.getInstance().getCache().sign(first, second, third, fourth);
    }
}
