package com.alvotia.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One step of a {@link TaskExecutor2}: a function run on its executor with the options of the step,
 * reporting its output or its failure to the callback of the task.
 */
public class TaskStep {

    public interface ResultCallback {
        void onSuccess(Object output);

        void onFailure(Throwable error);
    }

    private TaskExecutor executor;
    private ThrowingFunction stepFunction;
    private TaskOptions retryPolicy = new TaskOptions();
    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    public static Builder builder() {
        return new Builder();
    }

    public TaskExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(TaskExecutor executor) {
        this.executor = executor;
    }

    public ThrowingFunction getStepFunction() {
        return stepFunction;
    }

    public TaskOptions getRetryPolicy() {
        return retryPolicy;
    }

    public TaskStep copy() {
        TaskStep step = new TaskStep();
        step.executor = executor;
        step.stepFunction = stepFunction;
        step.retryPolicy = retryPolicy;
        return step;
    }

    public void cancel() {
        cancelled.set(true);
    }

    public void runStep(Object input, boolean runInline, ResultCallback callback) {
        runStep(input, runInline, 0L, callback);
    }

    public void runStep(final Object input, boolean runInline, long timeoutMillis, final ResultCallback callback) {
        TaskOptions options = new TaskOptions();
        options.setRunInline(runInline);
        options.setTimeout(timeoutMillis);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (cancelled.get()) {
                    return;
                }
                Object output;
                try {
                    output = stepFunction.apply(input);
                } catch (Throwable error) {
                    callback.onFailure(error);
                    return;
                }
                callback.onSuccess(output);
            }
        };
        if (runInline) {
            run.run();
        } else {
            executor.executeWithCallback(run, options);
        }
    }

    public static class Builder {
        private ThrowingFunction function;

        public Builder setFunction(ThrowingFunction function) {
            this.function = function;
            return this;
        }

        public Builder setErrorHandler(ErrorHandler errorHandler) {
            return setFunction(errorHandler);
        }

        public TaskStep build() {
            TaskStep step = new TaskStep();
            step.stepFunction = function;
            return step;
        }
    }
}
