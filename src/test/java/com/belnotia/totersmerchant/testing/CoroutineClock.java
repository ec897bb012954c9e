package com.belnotia.totersmerchant.testing;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

/**
 * The clock of kotlinx's own delay thread (DefaultExecutor), which times a delay() on Dispatchers.IO
 * or Default: real time plus what a test adds with {@link #advance}, so a one-minute wait passes at once.
 * Main-thread delays follow Robolectric's looper clock instead. Java, as kotlinx's hook is internal.
 * Once in place it stays for the rest of the run: kotlinx's delay queue never goes back in time, so
 * the real clock back would hold every later delay by the time added.
 */
public final class CoroutineClock extends AbstractTimeSource {
    private static volatile long offsetNanos;

    private static boolean installed;

    /** Moves the clock forward and wakes the delay thread so that it sees what is now due. */
    public static synchronized void advance(long millis) {
        if (!installed) {
            AbstractTimeSourceKt.mockTimeSource(new CoroutineClock());
            installed = true;
        }
        offsetNanos += TimeUnit.MILLISECONDS.toNanos(millis);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("kotlinx.coroutines.DefaultExecutor")) LockSupport.unpark(thread);
        }
    }

    @Override public long currentTimeMillis() { return System.currentTimeMillis() + TimeUnit.NANOSECONDS.toMillis(offsetNanos); }
    @Override public long nanoTime() { return System.nanoTime() + offsetNanos; }
    @Override public Runnable wrapTask(Runnable block) { return block; }
    @Override public void trackTask() {}
    @Override public void unTrackTask() {}
    @Override public void registerTimeLoopThread() {}
    @Override public void unregisterTimeLoopThread() {}
    // Short parks, so that a wait begun before the clock moved ends soon after.
    @Override public void parkNanos(Object blocker, long nanos) { LockSupport.parkNanos(blocker, Math.min(nanos, 20_000_000L)); }
    @Override public void unpark(Thread thread) { LockSupport.unpark(thread); }
}
