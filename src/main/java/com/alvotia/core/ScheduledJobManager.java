/*
 * Keeps two persisted job tables and turns them into JobScheduler jobs. Timed entries with
 * elapsed-realtime deadlines live in jobs, and only the earliest one is handed to JobScheduler;
 * refreshJobs later dispatches everything due within the window and re-adds entries that repeat.
 * Entries with no delay go into cachedJobs, are scheduled at once, and are run by runAgelessJob.
 * Each change to either map is saved to JobStateStore, and every public instance method is
 * synchronized on the single instance.
 */
package com.alvotia.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class ScheduledJobManager {
    /**
     * Look-ahead used by refreshJobs: entries due within five minutes of now are dispatched
     * together in one pass.
     */
    public static final long WINDOW_MILLIS = TimeUnit.MINUTES.toMillis(5);

    private static final String LOG_TAG = LogTags.forClass(ScheduledJobManager.class);

    @RetainedAtRuntime private static final AtomicReference<ScheduledJobManager> instance = new AtomicReference<>();

    private final JobStateStore store;
    private final JobScheduler jobScheduler;
    private final MapUtils jobSelector;

    /**
     * Timed entries by key. The field is public, and refreshJobs and reload replace it wholesale,
     * so references held elsewhere can go stale.
     */
    public Map<String, SortableEntry> jobs;
    public Map<String, SortableEntry> cachedJobs;

    private ScheduledJobManager(Context context) {
        AppContext.setContext(context);
        this.store = new JobStateStore(context);
        this.jobSelector = new MapUtils();
        this.jobScheduler = (JobScheduler) AppContext.getContext()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        this.jobs = new HashMap<>();
        this.cachedJobs = new HashMap<>();
    }

    public static void resetStore(final Context context) {
        ScheduledJobManager.getInstance(context).store.clearIfRebooted();
    }

    /**
     * If two threads both see null, compareAndSet keeps only the first new instance and both
     * threads return it. The other manager is discarded, although its constructor has already
     * called AppContext.setContext.
     */
    public static ScheduledJobManager getInstance(final Context context) {
        ScheduledJobManager toSet;
        ScheduledJobManager result = instance.get();

        if (result == null) {
            instance.compareAndSet(null, new ScheduledJobManager(context));
            toSet = instance.get();
        } else {
            toSet = result;
        }

        return toSet;
    }

    public synchronized boolean schedule(final ConfigSnapshot2 counter) {
        if (counter.isRetryable()) {
            scheduleNow(counter);
        } else {
            // A nonzero duration takes precedence over the timeout: duration 0 with timeout 60000
            // gives a deadline 60000 ms from now, and a non-positive result falls back to
            // immediate scheduling.
            long jobTime = counter.getDurationMillis() != 0
                    ? counter.getDurationMillis()
                    : counter.getTimeoutMillis();

            if (jobTime > 0L) {
                final SortableEntry entry = new SortableEntry(counter, SystemClock.elapsedRealtime() + jobTime, System.currentTimeMillis() + jobTime);
                onJobAdded(entry);
                jobs.put(entry.getLabel(), entry);
                store.saveJobs(jobs);
                rescheduleNext();
            } else {
                scheduleNow(counter);
            }
        }

        return true;
    }

    private void onJobAdded(SortableEntry entry) {
    }

    private void onWindowElapsed(long selectedDuration) {
    }

    private void scheduleNow(final ConfigSnapshot2 counter) {
        SortableEntry entry = new SortableEntry(counter);
        cachedJobs.put(entry.getLabel(), entry);
        store.saveAgelessJobs(cachedJobs);
        enqueueJobInfo(entry);
    }

    public synchronized void refreshJobs() {
        jobs = store.getJobs();
        // After a reboot, only entries whose source is non-null and verbose survive, and the
        // pruned table is saved back at once.
        if (store.hasRebooted()) {
            jobs = filterValid(jobs);
            store.saveJobs(jobs);
        }

        final long now = SystemClock.elapsedRealtime();
        // Asks jobSelector for entries up to now plus the window, for example 10000 + 300000 =
        // 310000 ms; those entries are removed from jobs and dispatched in sorted order.
        final List<SortableEntry> selection = jobSelector.filterUpTo(jobs, now + WINDOW_MILLIS);
        if (!selection.isEmpty()) {
            jobSelector.removeItems(jobs, selection);
            Collections.sort(selection);
            for (SortableEntry entry : selection) {
                enqueueSimpleJob(entry);
                ConfigSnapshot2 counter = entry.getSource();
                if (counter.hasDuration()) {
                    // A repeating entry is re-added one duration after it falls due. With weight
                    // 12000, now 10000 and duration 60000, the delay is 2000 and the new deadline
                    // is about 72000; an overdue weight gives a delay of 0.
                    long delay = (entry.getWeight() > now) ? entry.getWeight() - now : 0;
                    long absoluteDurationTime = (SystemClock.elapsedRealtime() + delay) + counter.getDurationMillis();
                    long absoluteDurationLabel = (System.currentTimeMillis() + delay) + counter.getDurationMillis();
                    if (absoluteDurationTime > SystemClock.elapsedRealtime()) {
                        jobs.put(Integer.toString(counter.getSampleRate()), new SortableEntry(counter, absoluteDurationTime, absoluteDurationLabel));
                    }
                }
            }
            store.saveJobs(jobs);
        }

        rescheduleNext();
    }

    public synchronized void reload() {
        jobs = store.getJobs();
        cachedJobs = store.getAgelessJobs();
    }

    public synchronized void runAgelessJob(int sampleRate) {
        cachedJobs = store.getAgelessJobs();
        if (store.hasRebooted()) {
            cachedJobs = filterValid(cachedJobs);
            store.saveAgelessJobs(cachedJobs);
        }
        String sampleRateString = Integer.toString(sampleRate);
        SortableEntry entry = cachedJobs.get(sampleRateString);
        if (entry != null) {
            enqueueSimpleJob(entry);
            ConfigSnapshot2 counter = entry.getSource();
            // entries without a duration do not repeat and are removed
            if (counter != null && !counter.hasDuration()) {
                cachedJobs.remove(sampleRateString);
                store.saveAgelessJobs(cachedJobs);
            }
        }
    }

    private void enqueueJobInfo(SortableEntry entry) {
        if (jobScheduler != null) {
            int sampleRate;
            // An entry with positive rank is scheduled under the id from SdkClassNames, the same
            // id cancelScheduledJob uses. Otherwise the source's sample rate is the job id, and
            // scheduling again under an existing id replaces that job.
            if (entry.getRank() > 0) {
                sampleRate = SdkClassNames.IntCodeNamesE.getCodeE();
            } else {
                sampleRate = entry.getSource().getSampleRate();
            }
            ComponentName componentName = new ComponentName(AppContext.getContext(), JobTriggeredService.class);
            JobInfo jobInfo = JobSchedulerHelper.buildJobInfoWithId(AppContext.getContext(), entry, sampleRate, componentName);
            // Any Throwable from JobScheduler is caught and not rethrown, so a rejected job leaves
            // the entry stored but unscheduled.
            try {
                jobScheduler.schedule(jobInfo);
            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * Takes the entry jobSelector reports as minimum. If its weight equals the stored next
     * timestamp, nothing is done; a future weight is scheduled and recorded; a past one is removed
     * and the search repeats. With now at 1000 and weights 500 and 2000, 500 is dropped and 2000
     * is scheduled.
     */
    private void rescheduleNext() {
        final SortableEntry next = jobSelector.findMinimum(jobs);
        if (next != null) {
            final long nextTimestamp = next.getWeight();
            if (store.getNextJobTimestamp() != nextTimestamp) {
                if (nextTimestamp >= SystemClock.elapsedRealtime()) {
                    enqueueJobInfo(next);
                    store.setNextJobTimestamp(nextTimestamp);
                    onWindowElapsed(nextTimestamp);
                } else {
                    jobs.remove(next.getLabel());
                    store.saveJobs(jobs);
                    rescheduleNext();
                }
            }
        } else {
            // An empty table cancels the SdkClassNames job id and resets the stored timestamp to
            // 0.
            cancelScheduledJob();
        }
    }

    private void cancelScheduledJob() {
        if (jobScheduler != null) {
            jobScheduler.cancel(SdkClassNames.IntCodeNamesE.getCodeE());
        }
        store.setNextJobTimestamp(0L);
    }

    public synchronized void cancel(int sampleRate) {
        String sampleRateString = Integer.toString(sampleRate);
        if (jobs.containsKey(sampleRateString)) {
            SortableEntry entry = jobs.get(sampleRateString);
            if (entry != null) {
                jobs.remove(sampleRateString);
                store.saveJobs(jobs);
                rescheduleNext();
            }
        }
        if (cachedJobs.containsKey(sampleRateString)) {
            SortableEntry entry = cachedJobs.get(sampleRateString);
            if (entry != null) {
                cachedJobs.remove(sampleRateString);
                store.saveAgelessJobs(cachedJobs);
                // Cancels the JobScheduler job whose id equals the sample rate; a timed entry is
                // instead dropped, and rescheduleNext moves the wake-up to the next deadline.
                jobScheduler.cancel(sampleRate);
            }
        }
    }

    public synchronized boolean hasPendingJob(int sampleRate) {
        boolean hasPendingServiceJob = jobScheduler.getPendingJob(SdkClassNames.IntCodeNamesE.getCodeE()) != null;
        boolean hasPendingWorker = jobScheduler.getPendingJob(sampleRate) != null;
        return hasPendingServiceJob || hasPendingWorker;
    }

    private void enqueueSimpleJob(SortableEntry entry) {
        if (jobScheduler != null) {
            final JobInfo jobInfo = JobSchedulerHelper.buildJobInfo(AppContext.getContext(), entry);
            try {
                jobScheduler.schedule(jobInfo);
            } catch (Throwable error) {
            }
        }
    }

    /**
     * Clearing jobs before rescheduleNext makes it cancel the wake-up and zero the timestamp.
     * Ageless jobs are cancelled in JobScheduler but remain in cachedJobs and in the store.
     */
    public synchronized void clearAll() {
        jobs.clear();
        store.saveJobs(jobs);
        rescheduleNext();
        for (SortableEntry entry : cachedJobs.values()) {
            jobScheduler.cancel(entry.getSource().getSampleRate());
        }
    }

    /**
     * Returns a new map, leaving the input map unchanged, from which null entries, entries without
     * a source and sources that are not verbose are dropped.
     */
    private Map<String, SortableEntry> filterValid(Map<String, SortableEntry> input) {
        HashMap<String, SortableEntry> filteredMap = new HashMap<>();
        for (Map.Entry<String, SortableEntry> map : input.entrySet()) {
            SortableEntry entry = map.getValue();
            if (entry == null) {
                continue;
            }
            ConfigSnapshot2 counter = entry.getSource();
            if (counter == null || !counter.isVerbose()) {
                continue;
            }
            filteredMap.put(map.getKey(), entry);
        }
        return filteredMap;
    }
}
