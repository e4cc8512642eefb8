/*
 * Drives the shared LoopRequestManager singleton on Robolectric's main looper and counts each
 * LoopEvent it posts through the default EventBus. The test subscribes itself, sets a loop time,
 * starts the manager twice and then advances virtual time. It checks that exactly one loop runs
 * and fires at a steady interval.
 */
package com.pridalor.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pridalor.common.event.LoopEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoopRequestManagerTest {
    /**
     * Number of LoopEvents received so far. It is only touched from the subscriber method.
     */
    private int loops;

    @Subscribe
    public void onLoop(LoopEvent event) {
        loops++;
        // A start from a subscriber, while the loop runs, must not add a second loop.
        LoopRequestManager.getInstance().start();
    }

    @Test
    public void startingTwiceRunsOneLoopAtTheSetInterval() {
        EventBus.getDefault().register(this);
        LoopRequestManager manager = LoopRequestManager.getInstance();
        manager.resetLoopTime(1);
        manager.start();
        manager.start();
        // With resetLoopTime(1), nothing fires in the first 9 seconds and one event arrives by 10
        // seconds. After 30 more seconds the count is 4, one event every 10 seconds, so neither
        // the second start() nor the subscriber's start() adds a loop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(0, loops);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, loops);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(4, loops);
        EventBus.getDefault().unregister(this);
    }
}
