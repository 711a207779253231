package com.ralrerel.hcnoahark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrerel.hcnoahark.impl.HCDataSecurityImpl;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCenter;
import unnamed.SharedStateManager;

/**
 * The app's secure store: the first start task sets the data-security protocol (CryptoHelper's keys
 * behind it), and what the data centre keeps encrypted is ciphertext that reads back whole.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureStoreTest {
    private static final String KEY = "secureStoreTestAccount";

    @After
    public void forget() {
        DataCenter.getInstance().saveAppData(null, KEY);
    }

    @Test
    public void storedValueIsCiphertextAndReadsBack() {
        assertTrue(SharedStateManager.getInstance().getCache() instanceof HCDataSecurityImpl);

        DataCenter.getInstance().saveEncryptedAppObject(KEY, Map.of("userName", "demo_user"));

        String stored = (String) DataCenter.getInstance().getAppData(KEY);
        assertFalse(stored, stored.contains("demo_user"));
        assertTrue(stored, stored.startsWith("00010003"));
        Map<?, ?> back = DataCenter.getInstance().getDecryptedObject(KEY, Map.class);
        assertEquals("demo_user", back.get("userName"));
    }
}
