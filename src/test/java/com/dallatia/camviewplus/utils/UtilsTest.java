/*
 * Robolectric checks of two helpers: ListUtils.indexOutOfBound, and CountdownTimer's one-shot
 * delay and cancel, driven by advancing the main looper's clock.
 */
package com.dallatia.camviewplus.utils;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void indexOutOfBoundChecksBothEndsAndNull() {
        // A null list counts as out of bound for any index. For a list of two, only 0 and 1 are in
        // bound, so -1 and 2 both give true.
        assertTrue(ListUtils.indexOutOfBound(null, 0));
        assertTrue(ListUtils.indexOutOfBound(Arrays.asList(1, 2), -1));
        assertTrue(ListUtils.indexOutOfBound(Arrays.asList(1, 2), 2));
        assertFalse(ListUtils.indexOutOfBound(Arrays.asList(1, 2), 1));
    }

    @Test
    public void countdownFiresOnceAfterItsDelayAndNotAfterCancel() {
        final AtomicInteger fired = new AtomicInteger();
        CountdownTimer.CountdownListener listener = new CountdownTimer.CountdownListener() {
            @Override
            public void doNext(long number) {
                fired.incrementAndGet();
            }
        };
        CountdownTimer.timer(1000, listener);
        // At 999 ms the listener has not run. A further 5 seconds gives exactly one call, so the
        // timer does not repeat.
        shadowOf(Looper.getMainLooper()).idleFor(999, TimeUnit.MILLISECONDS);
        assertEquals(0, fired.get());
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(1, fired.get());

        // time, as it is named, is started and cancelled before it can fire, and the count stays
        // at 1.
        CountdownTimer.time(1000, listener);
        CountdownTimer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(1, fired.get());
    }
}
