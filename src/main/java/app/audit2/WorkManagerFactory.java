/*
 * Builds a new AuditUploadScheduler on every get() from the WorkManager the held provider returns,
 * caching nothing itself. The static create() and newInstance() are shortcuts for the same two
 * steps.
 */
package app.audit2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.work.WorkManager;

public final class WorkManagerFactory implements Factory<AuditUploadScheduler> {
    private final Provider<WorkManager> workManager;

    public WorkManagerFactory(Provider<WorkManager> workManager) {
        this.workManager = workManager;
    }

    @Override
    public AuditUploadScheduler get() {
        return newInstance(workManager.get());
    }

    public static WorkManagerFactory create(Provider<WorkManager> workManager) {
        return new WorkManagerFactory(workManager);
    }

    public static AuditUploadScheduler newInstance(WorkManager workManager) {
        return new AuditUploadScheduler(workManager);
    }
}
