/*
 * Supplies a wall-clock time that can be corrected by a stored snapshot. The snapshot holds the
 * elapsed-realtime counter, the wall clock and a supplied time. setLastEventTimestamp records a
 * snapshot; if none was recorded, the first read loads one from TimeSyncStore.
 * getLastEventTimestamp projects the supplied time forward by the counter. It returns that
 * projection when it is positive and more than three minutes from the wall clock. Every snapshot
 * change goes through one compare-and-set that also saves it to the store.
 */
package com.alvotia.core;


import android.content.Context;
import android.os.SystemClock;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class TrustedClock implements TimestampStore {

    /**
     * 3 minutes, that is 180,000 ms, the tolerance isWithinWindow2 uses both for drift checks and
     * for choosing between the projection and the wall clock.
     */
    private static final long SYNC_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(3);
    private final TimeSyncStore snapshotStore;

    private final AtomicReference<CounterSnapshot> snapshotRef;
    private final AtomicBoolean syncedFlag;

    public TrustedClock(Context context) {
        this(context, new TimeSyncStore(context));
    }

    public TrustedClock(Context context, TimeSyncStore store) {
        AppContext.setContext(context);
        snapshotStore = store;
        snapshotRef = new AtomicReference<CounterSnapshot>(CounterSnapshot.empty());
        syncedFlag = new AtomicBoolean(false);
    }

    @Override
    public long getLastEventTimestamp() {
        final long realTime = System.currentTimeMillis();

        if (!syncedFlag.get()) {
            syncFromServer();
        }

        final long counterPredict = estimateFromSnapshot(realTime);

        // Example: the snapshot is counter 100,000, wall 1,000,000 and supplied 5,000,000. Later
        // the counter reads 160,000 and the wall 1,060,000, so both differences are 60,000 and the
        // projection is 5,060,000. That is 4,000,000 ms from the wall clock, so the projection is
        // returned.
        if (counterPredict > 0 && !isWithinWindow2(counterPredict, realTime)) {
            return counterPredict;
        }

        return realTime;
    }

    @Override
    public long getCurrentTime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void setLastEventTimestamp(long deviceNow) {
        // The counter and the wall clock are read together with the supplied time, so later reads
        // can measure elapsed time both ways from this moment.
        final long counterSnapshot = SystemClock.elapsedRealtime();
        final long serverNow = System.currentTimeMillis();

        storeSnapshot(new CounterSnapshot(counterSnapshot, serverNow, deviceNow));
        // Marks the clock as synced, so getLastEventTimestamp no longer loads from the store.
        syncedFlag.compareAndSet(false, true);
    }

    private void syncFromServer() {
        CounterSnapshot serverSnap = snapshotStore.loadTimes();
        storeSnapshot(serverSnap);
        syncedFlag.compareAndSet(false, true);
    }

    // Predicts the current time from the stored snapshot; the snapshot is reset when the
    // elapsed-realtime counter and the wall clock have drifted apart.
    private long estimateFromSnapshot(long serverNow) {
        CounterSnapshot snapshot = snapshotRef.get();
        long counterBase = snapshot.getFirst();
        long deviceTime = snapshot.getThird();
        long serverTime = snapshot.getSecond();

        // A zero in any field means the snapshot is empty, so no projection is made and 0 is
        // returned.
        if (counterBase != 0 && deviceTime != 0 && serverTime != 0) {
            long counterDiff = SystemClock.elapsedRealtime() - counterBase;
            long realDiff = serverNow - serverTime;

            // If both elapsed values agree within three minutes, neither clock has jumped since
            // the snapshot; a wall clock change or a reboot resetting elapsed realtime would break
            // that. Otherwise the snapshot is discarded.
            if (isWithinWindow2(counterDiff, realDiff)) {
                return deviceTime + counterDiff;
            } else {
                storeSnapshot(CounterSnapshot.empty());
            }
        }

        return 0L;
    }

    @Override
    public boolean isWithinWindow(long stored, long window) {
        // Returns true when stored is in the future of the elapsed-realtime clock or more than
        // window ms in the past.
        long elapsed = getCurrentTime() - stored;
        return elapsed < 0 || elapsed > window;
    }

    private boolean isWithinWindow2(long a, long b) {
        return Math.abs(a - b) <= SYNC_INTERVAL_MILLIS;
    }

    @Override
    public Long findLastEventTimestamp() {
        try {
            // Network time needs Android 13. Below that, or when the call throws because no
            // network time is known, null is returned.
            if (SdkUtils.isAndroid13OrLater()) {
                return SystemClock.currentNetworkTimeClock().millis();
            }
        } catch (Throwable e) {
            // network time is unavailable
        }
        return null;
    }

    @Override
    public long updateTimestamp(long now) {
        TimeZone tz = TimeZone.getDefault();
        // Adds the default zone's offset at that instant, so daylight saving is applied; in UTC+2
        // this adds 7,200,000 ms.
        return now + tz.getOffset(now);
    }

    @Override
    public String getLastEventId() {
        return TimeZone.getDefault().getID();
    }

    private void storeSnapshot(CounterSnapshot next) {
        CounterSnapshot current = snapshotRef.get();
        // If another thread replaced the snapshot between the read and the swap, this update and
        // its save are skipped and the other thread's value stays.
        if (snapshotRef.compareAndSet(current, next)) {
            snapshotStore.saveTimes(next);
        }
    }

    @Override
    public void clear() {
        storeSnapshot(CounterSnapshot.empty());
    }
}
