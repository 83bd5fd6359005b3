/*
 * Schedules events without blocking the caller: schedule() hands the work to the executor. On that
 * thread, doSchedule() finds the backend named by the transport context and lets it decorate the
 * event. It then persists the event and schedules work inside the guard's critical section. The
 * callback receives null on success or the exception on failure.
 */
package scheduling;

import runtime.EventInternal;
import runtime.TransportContext;
import runtime.TransportRuntime;

import backends.BackendRegistry;
import backends.TransportBackend;

import callbacks.TransportCallback;

import jobscheduling.WorkScheduler;

import persistence.EventStore;

import synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements Scheduler {

    private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

    private final Executor executor;
    private final BackendRegistry backendRegistry;
    private final WorkScheduler workScheduler;
    private final EventStore eventStore;
    private final SynchronizationGuard guard;

    public DefaultScheduler(Executor executor,
                            BackendRegistry backendRegistry,
                            WorkScheduler workScheduler,
                            EventStore eventStore,
                            SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    private Object persistAndSchedule(TransportContext transportContext, EventInternal eventInternal) {
        eventStore.persist(transportContext, eventInternal);
        // Both steps run inside the same critical section, and the event is stored before its work
        // is scheduled.
        workScheduler.schedule(transportContext, 1);
        return null;
    }

    private void doSchedule(TransportContext transportContext,
                            TransportCallback callback,
                            EventInternal eventInternal) {
        try {
            TransportBackend backend = backendRegistry.get(transportContext.getBackendName());
            // An unregistered backend name ends here with an IllegalArgumentException passed to
            // the callback; nothing is decorated or stored.
            if (backend == null) {
                String error = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                logger.warning(error);

                callback.onSchedule(new IllegalArgumentException(error));
                return;
            }

            // The decorated event, not the original one, is what gets persisted.
            EventInternal finalEvent = backend.decorate(eventInternal);
            guard.runCriticalSection(() -> persistAndSchedule(transportContext, finalEvent));
            callback.onSchedule(null);
        } catch (Exception ex) {
            logger.warning("Error scheduling event " + ex.getMessage());
            callback.onSchedule(ex);
        }
    }

    @Override
    public void schedule(TransportContext transportContext, EventInternal eventInternal, TransportCallback callback) {
        // Returns at once; failures inside doSchedule reach only the callback, never the caller of
        // schedule().
        executor.execute(() -> doSchedule(transportContext, callback, eventInternal));
    }
}
