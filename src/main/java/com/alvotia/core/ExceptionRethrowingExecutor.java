package com.alvotia.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExceptionRethrowingExecutor extends ThreadPoolExecutor {
    public ExceptionRethrowingExecutor(
            int corePoolSize, int maximumPoolSize, BlockingQueue<Runnable> workingQueue,
            ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler) {
        super(corePoolSize, maximumPoolSize, 60, TimeUnit.SECONDS, workingQueue, threadFactory, rejectedExecutionHandler);
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        Throwable thrown = throwable;

        if ((thrown == null) && (runnable instanceof Future<?>)) {
            try {
                ((Future<?>)runnable).get();
            } catch (ExecutionException error) {
                // if error thrown, rethrow underlying cause (the call method threw an exception)
                thrown = error.getCause();
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            } catch (CancellationException ignored) {
                // we ignore this so it doesn't propagate to anyone else
            }
        }

        if (thrown != null) {
            if (thrown instanceof RuntimeException) {
                throw ((RuntimeException)thrown);
            }

            if (thrown instanceof Error) {
                throw ((Error)thrown);
            }

            throw new RuntimeException(thrown);
        }
    }
}
