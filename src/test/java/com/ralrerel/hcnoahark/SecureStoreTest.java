package com.ralrerel.hcnoahark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralrerel.hcnoahark.impl.HCDataSecurityImpl;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCenter;
import unnamed.DataStore;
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

    /**
     * A value kept by an earlier start is gone once its category is cleared, also while the store's
     * background thread is still busy and has not deleted the files yet.
     */
    @Test
    public void clearedValueDoesNotComeBackFromItsFile() throws InterruptedException {
        CountDownLatch written = new CountDownLatch(1);
        new DataStore("secureStoreTest").putWithCallback("demo_user", KEY,
            (store, key, value, file) -> written.countDown());
        assertTrue(written.await(5, TimeUnit.SECONDS));

        // the next start: nothing in memory, the value in its file
        DataStore store = new DataStore("secureStoreTest");
        CountDownLatch busy = new CountDownLatch(1);
        store.ioExecutor.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        store.clear();
        try {
            assertNull(store.get(KEY));
        } finally {
            busy.countDown();
        }
    }
}
