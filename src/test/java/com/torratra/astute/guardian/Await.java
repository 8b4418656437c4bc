package com.torratra.astute.guardian;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits (bounded, real time) for work done on other threads and delivered via the main looper. */
final class Await {
    private Await() {
    }

    static void until(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        until(done, timeoutMs, true);
    }

    /** With required false, simply runs the looper for timeoutMs unless done comes first. */
    static void until(BooleanSupplier done, long timeoutMs, boolean required) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // idles the main looper and moves the fake clock on, so postDelayed work fires too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (required && !done.getAsBoolean()) {
            throw new AssertionError("not done within " + timeoutMs + " ms");
        }
    }
}
