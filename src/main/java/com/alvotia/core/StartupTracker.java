/*
 * Classifies the current app start by comparing the package's first-install time with a previously
 * saved system time and with the first-install time recorded by the last refresh. refresh yields
 * one InstallDetails: "backup" when the saved time lies more than three minutes before the first
 * install, and "changed_first_install_time" when the recorded first-install time differs.
 * Otherwise it yields "none" when a saved time exists, and "fresh_install" if not. A process-wide
 * instance lives in an AtomicReference, and getInstallState returns the latest result, starting as
 * InstallDetails.empty().
 */
package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class StartupTracker {

    private static final String TAG = LogTags.tagFor(StartupTracker.class);

    private final Context appContext;

    public static final long BACKUP_THRESHOLD_MS = TimeUnit.MINUTES.toMillis(3);

    @RetainedAtRuntime
    private static final AtomicReference<StartupTracker> INSTANCE = new AtomicReference<>();

    public AlarmScheduler packageInfoSource;
    public DatabaseCleaner backupManager;
    public BackupCheckStore backupCheckStore;
    public BackupStore prefs;

    private InstallDetails result = InstallDetails.empty();

    public StartupTracker(Context context) {
        appContext = context.getApplicationContext();
        packageInfoSource = new PackageInspector(appContext, AppState.getInstance());
        backupManager = new DatabaseCleaner(appContext);
        backupCheckStore = new BackupCheckStore(appContext);
        prefs = new BackupStore(appContext);
    }

    public static StartupTracker getInstance(Context context) {
        // If two threads race, both may build a tracker, but compareAndSet keeps only the first
        // and both callers return the stored one.
        StartupTracker instance = INSTANCE.get();
        if (instance == null) {
            INSTANCE.compareAndSet(null, new StartupTracker(context));
            instance = INSTANCE.get();
        }
        return instance;
    }

    public InstallDetails getInstallState() {
        return result;
    }

    public void refresh() {
        try {
            final PackageDetails packageInfo = packageInfoSource.getOwnPackageInfoSafe();
            // Read before the early return; the count is only used in the backup branch.
            int backups = prefs.getBackupCount();

            // Missing package info produces an error result and skips recording the first-install
            // time.
            if (packageInfo == null) {
                this.result = InstallDetails.fromError(new ApiException("Error obtaining package info"));
                return;
            }
            final long firstInstallTime = packageInfo.getFirstInstallTime();
            final Long lastSavedTimedMillis = prefs.getSystemTimeMillis();
            Long lastFirstInstall = backupCheckStore.read();

            // Branch order matters: a detected restore wins even when the recorded first-install
            // time also changed.
            if (isBackupRestored(firstInstallTime, lastSavedTimedMillis)) {
                this.result = InstallDetails.builder()
                        .setType("backup")
                        .setStartTime(firstInstallTime)
                        .setEndTime(lastSavedTimedMillis)
                        .setDetail(prefs.readStoredString())
                        .setCheckTime(lastFirstInstall)
                        .build();
                // After a restore, the saved preferences and all databases are wiped and the
                // backup counter goes up by one, e.g. 0 becomes 1.
                prefs.clear();
                backupManager.deleteAllDatabases();
                prefs.setBackupCount(++backups);

            } else if (lastFirstInstall != null && lastFirstInstall != firstInstallTime) {
                this.result = InstallDetails.builder()
                        .setType("changed_first_install_time")
                        .setStartTime(firstInstallTime)
                        .setCheckTime(lastFirstInstall)
                        .setDetail(prefs.readStoredString())
                        .setEndTime(lastSavedTimedMillis)
                        .build();
            } else if (lastSavedTimedMillis != null) {
                this.result = InstallDetails.builder()
                        .setType("none")
                        .setStartTime(firstInstallTime)
                        .setEndTime(lastSavedTimedMillis)
                        .setCheckTime(lastFirstInstall)
                        .build();
            } else {
                this.result = InstallDetails.builder()
                        .setType("fresh_install")
                        .setStartTime(firstInstallTime)
                        .setCheckTime(lastFirstInstall)
                        .build();
            }

            // Recorded on every branch that reaches here, so the next refresh compares against
            // this run's first-install time.
            backupCheckStore.write(firstInstallTime);

        } catch (Throwable e) {
            // Any throwable, including failures in storage or database deletion, becomes an error
            // result instead of propagating.
            this.result = InstallDetails.fromError(e);
        }
    }

    private boolean isBackupRestored(final long firstInstallTime, final Long lastSavedTimedMillis) {
        // With a saved time of 1,000,000 ms and a first install at 1,200,000 ms, 1,000,000 +
        // 180,000 = 1,180,000 is below 1,200,000, so it counts as a restore; a first install at
        // 1,150,000 would not. Saved times that are zero or negative never count.
        return lastSavedTimedMillis != null && lastSavedTimedMillis > 0
                && lastSavedTimedMillis + BACKUP_THRESHOLD_MS < firstInstallTime;
    }
}
