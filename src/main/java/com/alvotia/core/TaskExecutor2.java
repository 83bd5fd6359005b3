/*
 * Runs a chain of TaskSteps built by the nested Builder: each step gets the previous step's
 * output, an exhausted list hands the last result to the optional success step, and any step
 * failure ends the chain at the optional failure step. start runs the chain once, or, with a
 * positive period, schedules repeated runs, each on a fresh copy rebuilt from the kept Builder.
 * The finished flag stops the chain after success, failure or cancel, and startTime blocks a
 * second start. Errors that ApiException.isRetryable accepts also reach the optional
 * uncaught-exception handler.
 */
package com.alvotia.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class TaskExecutor2 {

    public static final String TAG = LogTags.forClass(TaskExecutor2.class);

    /**
     * Kept so rebuild can create independent copies for periodic runs.
     */
    private final Builder config;
    /**
     * Non-null when Builder.build caught a validation exception; start then fails with it instead
     * of running steps.
     */
    private final ApiException error;
    /**
     * A private LinkedList that proceed pops from, so the list shrinks as steps run and a used
     * executor cannot replay them.
     */
    private final LinkedList<TaskStep> steps;
    private final TaskStep successStep;
    private final TaskStep failureStep;
    private final long timeoutMillis;
    private final long delayMillis;
    private final long periodMillis;
    private final Thread.UncaughtExceptionHandler uncaughtHandler;

    /**
     * Set once the chain succeeds, fails or is cancelled; proceed returns early after that, so
     * late step callbacks do not continue the chain.
     */
    private final AtomicBoolean finished;
    /**
     * Zero until start records SystemClock.elapsedRealtime; a nonzero value marks the executor as
     * started and is the base for remainingTimeout.
     */
    private final AtomicLong startTime;
    /**
     * Holds the periodic-run future so cancel can stop it.
     */
    private final AtomicReference<ScheduledFuture> timeoutFuture;
    /**
     * Passed as the second argument to every runStep; only startNow sets it to true.
     */
    private final AtomicBoolean cancelled;
    /**
     * The step most recently popped by proceed, read by cancel; volatile makes the latest write
     * visible across threads.
     */
    private volatile TaskStep currentStep;

    TaskExecutor2(Builder config) {
        this.config = config;
        this.error = Builder.errorOf(config);
        // Copied, so popping here leaves the builder's list intact for Builder.copy.
        this.steps = new LinkedList<>(Builder.stepsOf(config));
        this.successStep = Builder.onSuccessStepOf(config);
        this.failureStep = Builder.onFailureStepOf(config);
        this.timeoutMillis = Builder.timeoutMillisOf(config);
        this.delayMillis = Builder.delayMillisOf(config);
        this.periodMillis = Builder.periodMillisOf(config);
        this.uncaughtHandler = Builder.uncaughtHandlerOf(config);

        finished = new AtomicBoolean(false);
        startTime = new AtomicLong(0);
        timeoutFuture = new AtomicReference<>(null);
        cancelled = new AtomicBoolean(false);
    }

    /**
     * Marks completion before running the success step, so later proceed calls return early; a
     * failure inside the success step reaches the uncaught handler only when isRetryable accepts
     * it.
     */
    private void succeed(Object result) {
        finished.set(true);
        if (successStep != null) {
            successStep.runStep(result, cancelled.get(), new TaskStep.ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    // no further steps
                }

                @Override
                public void onFailure(Throwable t) {
                    if (ApiException.isRetryable(t)) {
                        notifyUncaught(t);
                    }
                }
            });
        }
    }

    /**
     * Example with steps A and B: proceed(null) runs A(null); A's success calls proceed(a), which
     * runs B(a); B's success calls proceed(b), which finds the list empty and calls succeed(b).
     */
    private void proceed(Object result) {
        if (finished.get()) {
            return;
        }

        final TaskStep step;
        // peek guards pop, which would throw NoSuchElementException on an empty LinkedList.
        if (steps.peek() != null) step = steps.pop();
        else step = null;
        currentStep = step;

        if (step == null) {
            succeed(result);
            return;
        }

        // Each step gets the remaining timeout computed fresh at that moment, so later steps see
        // less time.
        step.runStep(result, cancelled.get(), remainingTimeout(), new TaskStep.ResultCallback() {
            @Override
            public void onSuccess(Object output) {
                proceed(output);
            }

            @Override
            public void onFailure(Throwable error) {
                // The failed step is cancelled before fail runs the failure step.
                step.cancel();
                fail(error);
            }
        });
    }

    /**
     * Builder.copy gives the new executor its own copied steps, with a zero startTime and fresh
     * flags.
     */
    private TaskExecutor2 rebuild() {
        return new TaskExecutor2(Builder.copyOf(config));
    }

    /**
     * The failure step's own error and the original error are each checked with isRetryable, so
     * the uncaught handler can be called up to twice for one failure.
     */
    private void fail(Throwable error) {
        finished.set(true);
        if (failureStep != null) {
            failureStep.runStep(error, cancelled.get(), new TaskStep.ResultCallback() {
                @Override
                public void onSuccess(Object output) {
                    // no further steps
                }

                @Override
                public void onFailure(Throwable error) {
                    if (ApiException.isRetryable(error)) {
                        notifyUncaught(error);
                    }
                }
            });
        }
        if (ApiException.isRetryable(error)) {
            notifyUncaught(error);
        }
    }

    private void notifyUncaught(Throwable error) {
        if (uncaughtHandler != null) {
            uncaughtHandler.uncaughtException(Thread.currentThread(), error);
        }
    }

    /**
     * Returns 0 when no timeout is set, otherwise the timeout minus the time since start: a
     * timeout of 5000 with start at 1000 and now at 3500 gives 2500, and the value goes negative
     * once elapsed time passes the timeout. Before start, elapsed time counts as 0.
     */
    private long remainingTimeout() {
        if (timeoutMillis == 0) return timeoutMillis;
        long start = startTime.get();
        long elapsed = start != 0 ? SystemClock.elapsedRealtime() - start : 0;
        return timeoutMillis - elapsed;
    }

    /**
     * Reports the finished flag, so it is true after success and failure as well as after cancel.
     */
    public boolean isCancelled() {
        return finished.get();
    }

    public long getInterval() {
        return periodMillis;
    }

    public long getLastRunTime() {
        return startTime.get();
    }

    public long getTimeout() {
        return timeoutMillis;
    }

    public long getDelay() {
        return delayMillis;
    }

    /**
     * Returns the live list that proceed pops from, so it holds only the steps not yet taken.
     */
    public List<TaskStep> getTasks() {
        return steps;
    }

    public TaskStep getSuccessStep() {
        return successStep;
    }

    public TaskStep getFailureStep() {
        return failureStep;
    }

    public Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return uncaughtHandler;
    }

    /**
     * Starts the chain with a null input for the first step.
     */
    private void completeEmpty() {
        proceed(null);
    }

    /**
     * Each tick copies this executor, stamps the copy's start time and runs the copy's chain from
     * the first step, so runs share neither popped steps nor the finished flag. delayMillis is the
     * first delay and periodMillis the spacing. compareAndSet keeps only the first future stored.
     */
    private void scheduleTimeout() {
        final TaskExecutor2 task = this;
        Runnable complete = new Runnable() {
            @Override
            public void run() {
                TaskExecutor2 copy = copy(task);
                copy.startTime.set(SystemClock.elapsedRealtime());
                copy.completeEmpty();
            }
        };
        TaskOptions opts = new TaskOptions();
        opts.setInitialDelay(delayMillis);
        opts.setPeriod(periodMillis);
        ScheduledFuture scheduled = ThreadPools.getBackgroundPool().scheduleWithCallback(complete, opts);
        timeoutFuture.compareAndSet(null, scheduled);
    }

    private void startFirstStep() {
        // With a delay, the chain is started on the first step's own executor after delayMillis,
        // and any Throwable thrown while starting there is routed to fail. Without a delay it runs
        // at once on the calling thread.
        if (delayMillis > 0) {
            TaskOptions taskOptions = new TaskOptions();
            taskOptions.setInitialDelay(delayMillis);
            TaskStep firstStep = steps.peek();
            firstStep.getExecutor().executeWithCallback(new Runnable() {
                @Override
                public void run() {
                    try {
                        completeTask(TaskExecutor2.this);
                    } catch (Throwable err) {
                        failWith(TaskExecutor2.this, err);
                    }
                }
            }, taskOptions);
        } else {
            completeEmpty();
        }
    }

    public void start() {
        if (error != null) {
            fail(error);
            return;
        }
        // compareAndSet from 0 lets only the first start proceed; later start calls do nothing.
        if (startTime.compareAndSet(0, SystemClock.elapsedRealtime())) {
            if (periodMillis > 0) {
                scheduleTimeout();
            } else {
                startFirstStep();
            }
        }
    }

    public void startNow() {
        // Sets the flag that every later runStep receives, then starts normally.
        cancelled.compareAndSet(false, true);
        start();
    }

    /**
     * These static bridges give other code access to the private operations of a given instance.
     */
    public static void proceedWith(TaskExecutor2 instance, Object arg) {
        instance.proceed(arg);
    }

    public static void failWith(TaskExecutor2 instance, Throwable err) {
        instance.fail(err);
    }

    public static TaskExecutor2 copy(TaskExecutor2 instance) {
        return instance.rebuild();
    }

    public static AtomicLong getStartTimeRef(TaskExecutor2 instance) {
        return instance.startTime;
    }

    public static void completeTask(TaskExecutor2 instance) {
        instance.completeEmpty();
    }

    public static void notifyWith(TaskExecutor2 instance, Throwable err) {
        instance.notifyUncaught(err);
    }

    /**
     * Only the call that flips finished cancels the current step; the periodic future is cancelled
     * on every call, without interrupting a running tick, and then cleared.
     */
    public void cancel() {
        if (finished.compareAndSet(false, true)) {
            TaskStep current = currentStep;
            if (current != null) {
                current.cancel();
            }
        }
        ScheduledFuture future = timeoutFuture.get();
        if (future != null) {
            future.cancel(false);
            timeoutFuture.set(null);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects steps and settings. The many alias methods each forward to one of a few setters,
     * and build turns validation failures into a stored error rather than an exception.
     */
    public static class Builder {
        private ApiException error;
        private long delayMillis = 0L;
        /**
         * Executor given to every step that has none; build defaults it to the background pool.
         */
        private TaskExecutor defaultCallback;
        /**
         * When set, it is used instead of defaultCallback, but only for the success and failure
         * steps.
         */
        private TaskExecutor errorHandler;
        private TaskStep onFailureStep;
        private TaskStep onSuccessStep;
        private long periodMillis = 0L;
        private long timeoutMillis = 0L;
        private Thread.UncaughtExceptionHandler uncaughtHandler = null;
        private List<TaskStep> steps = new ArrayList<>();
        private Module module;

        public static TaskStep onFailureStepOf(Builder builder) {
            return builder.onFailureStep;
        }

        public static TaskStep onSuccessStepOf(Builder builder) {
            return builder.onSuccessStep;
        }

        public static ApiException errorOf(Builder builder) {
            return builder.error;
        }

        public static Builder copyOf(Builder builder) {
            return builder.copy();
        }

        public static long delayMillisOf(Builder builder) {
            return builder.delayMillis;
        }

        public static Thread.UncaughtExceptionHandler uncaughtHandlerOf(Builder builder) {
            return builder.uncaughtHandler;
        }

        public static long timeoutMillisOf(Builder builder) {
            return builder.timeoutMillis;
        }

        public static List<TaskStep> stepsOf(Builder builder) {
            return builder.steps;
        }

        public static long periodMillisOf(Builder builder) {
            return builder.periodMillis;
        }

        public Builder setFailureHandler(ErrorHandler errorHandler) {
            this.onFailureStep = TaskStep.builder().setErrorHandler(errorHandler).build();
            return this;
        }

        public Builder setErrorHandler(TaskExecutor taskExecutor) {
            this.errorHandler = taskExecutor;
            return this;
        }

        public Builder setDefaultCallback(TaskExecutor taskExecutor) {
            this.defaultCallback = taskExecutor;
            return this;
        }

        public Builder addTaskStep(ThrowingFunction function) {
            return addStep(function);
        }

        public Builder setSuccessStep(ThrowingFunction function) {
            this.onSuccessStep = TaskStep.builder().setFunction(function).build();
            return this;
        }

        public Builder setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder addStep(ThrowingFunction function) {
            TaskStep step = TaskStep.builder().setFunction(function).build();
            steps.add(step);
            return this;
        }

        public Builder addRunnableStep(Runnable runnable) {
            return addRunnable(runnable);
        }

        public Builder addCallableStep(Callable<?> callable) {
            return addCallable(callable);
        }

        public Builder addStepSpecAlias(StepSpec step) {
            return addStepSpec(step);
        }

        public Builder addStepSpec(StepSpec step) {
            TaskStep temp = step.toStep();
            steps.add(temp);
            return this;
        }

        public Builder setPeriodMillis(long periodMillis) {
            this.periodMillis = periodMillis;
            return this;
        }

        public Builder withExecutor(TaskExecutor taskExecutor) {
            return setDefaultCallback(taskExecutor);
        }

        public Builder setExecutor(TaskExecutor taskExecutor) {
            return setDefaultCallback(taskExecutor);
        }

        public Builder executor(TaskExecutor taskExecutor) {
            return setDefaultCallback(taskExecutor);
        }

        /**
         * Sets the default executor, like the other executor aliases.
         */
        public Builder succeed(TaskExecutor taskExecutor) {
            return setDefaultCallback(taskExecutor);
        }

        public Builder onHandler(TaskExecutor taskExecutor) {
            return setDefaultCallback(taskExecutor);
        }

        public Builder withHandler(TaskExecutor taskExecutor) {
            return setDefaultCallback(taskExecutor);
        }

        public Builder withTask(ThrowingFunction function) {
            return addStep(function);
        }

        public Builder withTask(Runnable runnable) {
            return addRunnable(runnable);
        }

        public Builder setTask(ThrowingFunction function) {
            return addStep(function);
        }

        public Builder task(ThrowingFunction function) {
            return addStep(function);
        }

        public Builder task(Runnable runnable) {
            return addRunnable(runnable);
        }

        public Builder proceed(ThrowingFunction function) {
            return addStep(function);
        }

        public Builder proceed(Runnable runnable) {
            return addRunnable(runnable);
        }

        public Builder onSuccess(ThrowingFunction function) {
            return setSuccessStep(function);
        }

        public Builder withSuccess(ThrowingFunction function) {
            return setSuccessStep(function);
        }

        public Builder onError(ErrorHandler errorHandler) {
            return setFailureHandler(errorHandler);
        }

        public Builder withErrorHandler(ErrorHandler errorHandler) {
            return setFailureHandler(errorHandler);
        }

        public Builder errorHandler(ErrorHandler errorHandler) {
            return setFailureHandler(errorHandler);
        }

        public Builder withUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtHandler) {
            return setUncaughtHandler(uncaughtHandler);
        }

        public Builder withTimeout(long timeoutMillis) {
            return setTimeoutMillis(timeoutMillis);
        }

        public Builder delay(long delayMillis) {
            return setDelayMillis(delayMillis);
        }

        public Builder delayMillis(long delayMillis) {
            return setDelayMillis(delayMillis);
        }

        public Builder periodMillis(long periodMillis) {
            return setPeriodMillis(periodMillis);
        }

        public Builder level(Module module) {
            this.module = module;
            return this;
        }

        public Builder withMode(Module module) {
            return level(module);
        }

        public TaskRunner start() {
            return buildAndExecute();
        }

        public TaskRunner submit() {
            return buildAndExecute();
        }

        public TaskRunner completeEmpty() {
            return buildAndExecute();
        }

        public TaskRunner rebuild() {
            return buildAndExecute();
        }

        public TaskRunner startNow() {
            return buildAndStart();
        }

        /**
         * Steps are copied one by one into a new LinkedList, so each periodic run pops its own
         * list; the success and failure steps are shared by reference, not copied.
         */
        private Builder copy() {
            Builder execBuilder = new Builder();
            LinkedList<TaskStep> stepsCopy = new LinkedList<>();
            for (TaskStep step : steps) {
                TaskStep copy = step.copy();
                stepsCopy.add(copy);
            }
            execBuilder.steps = stepsCopy;
            execBuilder.onSuccessStep = onSuccessStep;
            execBuilder.onFailureStep = onFailureStep;
            execBuilder.timeoutMillis = timeoutMillis;
            execBuilder.delayMillis = delayMillis;
            execBuilder.periodMillis = periodMillis;
            execBuilder.module = module;
            return execBuilder;
        }

        public Builder addRunnable(final Runnable runnable) {
            // A null runnable still adds a step, with a null function, which build's per-step
            // checks then meet.
            if (runnable == null) {
                return addStep(null);
            }
            // Wraps the runnable as a VoidTask so it fits the ThrowingFunction shape that addStep
            // takes.
            VoidTask voidTask = new VoidTask() {
                @Override
                public void runTask() {
                    runnable.run();
                }
            };
            return addStep(voidTask);
        }

        public <T> Builder addCallable(final Callable<T> callable) {
            if (callable == null) {
                return addStep(null);
            }
            // Wraps the callable as a RequestTask whose execute returns the callable's result;
            // exceptions from call propagate out of execute.
            RequestTask<T> requestTask = new RequestTask<T>() {
                @Override
                public T execute() throws Exception {
                    return callable.call();
                }
            };
            return addStep(requestTask);
        }

        public Builder setDelayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public Builder setUncaughtHandler(Thread.UncaughtExceptionHandler uncaughtHandler) {
            this.uncaughtHandler = uncaughtHandler;
            return this;
        }

        /**
         * Any Exception from defaulting or validation is caught and stored as an ApiException
         * labelled "Invalid Task", so build still returns a TaskRunner. The stored error is what
         * errorOf hands to TaskExecutor2's constructor.
         */
        public TaskRunner build() {
            try {
                if (defaultCallback == null) {
                    defaultCallback = ThreadPools.getBackgroundPool();
                }
                // Defaults are applied before the checks, so steps without an executor pass them.
                applyDefaults(defaultCallback);
                SdkUtils.requireNonEmptyCollection(steps);
                for (TaskStep step : steps) {
                    logStep("TaskStep", step);
                }
                logStep("onSuccess", onSuccessStep);
                logStep("onFailure", onFailureStep);
                SdkUtils.requireNonNull(timeoutMillis);
                SdkUtils.requireNonNull(delayMillis);
                SdkUtils.requireNonNull(periodMillis);
                SdkUtils.requireNonNegativeLong(timeoutMillis);
                SdkUtils.requireNonNegativeLong(delayMillis);
                SdkUtils.requireNonNegativeLong(periodMillis);
            } catch (Exception exc) {
                error = new ApiException("Invalid Task", exc);
            }
            return new TaskRunner(this);
        }

        /**
         * Fills only missing executors; an executor set on a step beforehand is kept.
         */
        private void applyDefaults(TaskExecutor defaultExecutor) {
            for (TaskStep step : steps) {
                TaskExecutor current = step.getExecutor();
                if (current == null) {
                    step.setExecutor(defaultExecutor);
                }
            }
            if (onSuccessStep != null && onSuccessStep.getExecutor() == null) {
                TaskExecutor executor = errorHandler != null ? errorHandler : defaultExecutor;
                onSuccessStep.setExecutor(executor);
            }
            if (onFailureStep != null && onFailureStep.getExecutor() == null) {
                TaskExecutor executor = errorHandler != null ? errorHandler : defaultExecutor;
                onFailureStep.setExecutor(executor);
            }
        }

        /**
         * For a non-null step, checks its executor, function and retry policy; stepType does not
         * affect the check, and null success or failure steps are skipped.
         */
        private void logStep(String stepType, TaskStep step) {
            if (step != null) {
                SdkUtils.requireNonNull(step.getExecutor());
                SdkUtils.requireNonNull(step.getStepFunction());
                SdkUtils.requireNonNull(step.getRetryPolicy());
            }
        }

        /**
         * Build, then start; start is called on the runner whether or not build stored an error.
         */
        public TaskRunner buildAndExecute() {
            TaskRunner task = build();
            task.start();
            return task;
        }

        /**
         * Same as buildAndExecute, but through startNow.
         */
        public TaskRunner buildAndStart() {
            TaskRunner task = build();
            task.startNow();
            return task;
        }
    }
}
