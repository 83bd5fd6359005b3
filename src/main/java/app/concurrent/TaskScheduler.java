/*
 * Runs periodic tasks on one daemon scheduler thread behind the shared INSTANCE, holding each
 * task's target only weakly. scheduleAtFixedRate wraps the task and target in a WeakTaskRunnable
 * and schedules it. It then gives the wrapper its own future, so the wrapper can cancel itself
 * after the target is collected. The other executor methods delegate to that scheduled executor,
 * and a shutdown hook added in the constructor stops it when the JVM exits. If scheduling is
 * refused, a NoOpFuture is returned instead.
 */
package app.concurrent;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * An Executor service which schedules tasks with a single background thread and holds the source
 * of tasks only by weak references, so that scheduling does not keep it from being garbage collected.
 */
public final class TaskScheduler extends AbstractExecutorService {

    public static final TaskScheduler INSTANCE = new TaskScheduler();

    /**
     * Runs at JVM exit: it stops new work, lets running tasks go on for up to five seconds, then
     * forces shutdownNow.
     */
    private static final class ShutdownHookThread extends Thread {

        private final ScheduledExecutorService executor;

        private ShutdownHookThread(ScheduledExecutorService executor) {
            super("dd-exec-shutdown-hook");
            this.executor = executor;
        }

        @Override
        public void run() {
            executor.shutdown();
            try {
                if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                // Interrupted while waiting, so the executor is stopped at once instead of
                // finishing the wait.
                executor.shutdownNow();
            }
        }
    }

    /**
     * Callback given the live target each time a weakly held task fires.
     */
    public interface TaskRunner<T> {
        void run(final T thing);
    }

    private final ScheduledExecutorService executor;

    private TaskScheduler() {
        this.executor = Executors.newSingleThreadScheduledExecutor(DaemonThreadFactory.TASK_SCHEDULER);
        try {
            // This runs when INSTANCE is first initialized; if the JVM is already exiting, the
            // hook is skipped but the executor is still created and usable.
            Runtime.getRuntime().addShutdownHook(new ShutdownHookThread(executor));
        } catch (final IllegalStateException ise) {
            // The JVM is already shutting down.
        }
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    /**
     * Schedules task against target every period after initialDelay and returns the executor's
     * future; taskName only labels the NoOpFuture returned when the scheduler is shut down or
     * rejects the task.
     */
    public <T> ScheduledFuture<?> scheduleAtFixedRate(
            final TaskRunner<T> task,
            final T target,
            final long initialDelay,
            final long period,
            final TimeUnit timeUnit,
            final String taskName) {

        if (!INSTANCE.isShutdown()) {
            try {
                final WeakTaskRunnable<T> weakTask = new WeakTaskRunnable<>(task, target);
                final ScheduledFuture<?> future = executor.scheduleAtFixedRate(weakTask, initialDelay, period, timeUnit);
                // The wrapper needs its own future to cancel itself; the field is volatile so the
                // scheduler thread sees this write.
                weakTask.setFuture(future);
                return future;
            } catch (final RejectedExecutionException ree) {
                // Ignore the task.
            }
        }
        return new NoOpFuture(taskName);
    }

    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    /**
     * Returned for a task that was never scheduled: cancel reports false, both get methods return
     * null, the delay is zero and it never reports done or cancelled.
     */
    private static class NoOpFuture implements ScheduledFuture<Object> {

        private final String description;

        public NoOpFuture(final String description) {
            this.description = description;
        }

        @Override
        public boolean cancel(final boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public Object get() {
            return null;
        }

        @Override
        public Object get(final long timeout, final TimeUnit unit) {
            return null;
        }

        @Override
        public long getDelay(final TimeUnit unit) {
            return 0;
        }

        @Override
        public int compareTo(final Delayed other) {
            return 0;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return false;
        }
    }

    /**
     * Holds the target weakly, so the schedule alone does not keep the target reachable.
     */
    private static class WeakTaskRunnable<T> implements Runnable {

        private final WeakReference<T> reference;
        private final TaskRunner<T> task;
        private volatile ScheduledFuture<?> future = null;

        public WeakTaskRunnable(final TaskRunner<T> task, final T target) {
            this.reference = new WeakReference<>(target);
            this.task = task;
        }

        @Override
        public void run() {
            // The reference is read on every run; once the target is collected, the task cancels
            // its own future without interrupting, which ends later runs.
            final T target = reference.get();
            if (target != null) {
                task.run(target);
            } else {
                if (future != null) {
                    future.cancel(false);
                }
            }
        }

        public void setFuture(final ScheduledFuture<?> future) {
            this.future = future;
        }
    }
}
