/*
 * Saves a Boolean under "channel_division", clears the memory cache and reads the value back, then
 * removes it and reads null. An observer registered before any write collects each value it hears.
 * The read helper registers a callback with get and idles the main looper, so a callback posted
 * there has run before the result is returned.
 */
package com.ralrerel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppContextHolder;
import unnamed.CacheManager;
import unnamed.MemoryCacheManager;

/**
 * The cache that the start screens read flags from (for example MainActivity's
 * "channel_division"): a saved value outlives the memory cache, observers of the key hear every
 * write and the removal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheManagerTest {

    @Test
    public void savedValueIsReadBackFromDiskAndObserversHearChanges() {
        AppContextHolder.getInstance().init(RuntimeEnvironment.getApplication());
        CacheManager cache = CacheManager.getInstance();
        List<Object> observed = new ArrayList<>();
        cache.observe("channel_division", (data, meta) -> observed.add(data));

        cache.save(Boolean.TRUE, "channel_division");
        // Emptying the memory cache means the following read can only find the value in the saved
        // copy.
        MemoryCacheManager.getInstance().clear();
        assertEquals(Boolean.TRUE, read(cache, "channel_division"));

        cache.remove("channel_division");
        assertNull(read(cache, "channel_division"));
        // Exactly two entries: TRUE from save, then null from remove; the two reads add nothing.
        assertEquals(Arrays.asList(Boolean.TRUE, null), observed);
    }

    private static Object read(CacheManager cache, String key) {
        // The sentinel tells a callback that never ran apart from one that delivered null, so the
        // assertNull above only passes when null was really delivered.
        Object[] result = {"not delivered"};
        cache.get(key, (data, meta) -> result[0] = data);
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }
}
