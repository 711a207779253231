package com.ralrerel.util;

import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ThreadPools;

/**
 * The shared executors: work given to the compute executor runs on a background thread, not on
 * the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadPoolsTest {

    @Test
    public void computeWorkRunsOffTheMainThread() throws Exception {
        CompletableFuture<Thread> ranOn = new CompletableFuture<>();
        ThreadPools.getComputeExecutor().execute(() -> ranOn.complete(Thread.currentThread()));
        assertNotEquals(Looper.getMainLooper().getThread(), ranOn.get(5, TimeUnit.SECONDS));
    }
}
