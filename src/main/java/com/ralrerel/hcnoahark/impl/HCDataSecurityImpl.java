/*
 * Adapts the data-security protocol onto the shared CryptoHelper instance, passing each call's
 * arguments through unchanged and returning its result; no state is kept here.
 */
package com.ralrerel.hcnoahark.impl;

import unnamed.CryptoHelper;
import unnamed.DataSecurityProtocol;

/**
 * Noahark数据安全接口实现
 */
public class HCDataSecurityImpl implements DataSecurityProtocol {
    @Override
    public String encrypt(String plainStr, byte[] encryKey) {
        return CryptoHelper.getInstance().encrypt(plainStr, encryKey);
    }

    @Override
    public String decrypt(String plainStr, byte[] encryKey) {
        return CryptoHelper.getInstance().decrypt(plainStr, encryKey);
    }

    @Override
    public byte[] transform(byte[] centerKey, byte[] clientKey, byte[] aad, byte[] initCode) {
        // Forwards the four inputs to root-key derivation in the same order, so the argument order
        // must match deriveRootKey.
        return CryptoHelper.getInstance().deriveRootKey(centerKey, clientKey, aad, initCode);
    }

    @Override
    public String encrypt(String aad) {
        return CryptoHelper.getInstance().encryptWithWorkKey(aad);
    }

    @Override
    public String decrypt(String encryptKeyStr) {
        return CryptoHelper.getInstance().decryptWithCache(encryptKeyStr);
    }
}
