/*
 * Builds standard java.util.concurrent executors whose threads get readable names through
 * NamedThreadFactory, so pool threads can be told apart in logs and thread dumps. Each call makes
 * a fresh factory, so thread numbering starts at 0 for every executor, and two executors given the
 * same prefix produce duplicate names. The cancelable variant hands the prefix to
 * CancelableExecutorService.newSingleThreadExecutor instead.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal object NamedExecutors {
    fun newCachedThreadPool(threadNamePrefix: String): ExecutorService {
        return Executors.newCachedThreadPool(NamedThreadFactory(threadNamePrefix))
    }

    fun newCancelableSingleThreadExecutor(threadNamePrefix: String): CancelableExecutorService {
        return CancelableExecutorService.newSingleThreadExecutor(threadNamePrefix)
    }

    fun newFixedThreadPool(nThreads: Int, threadNamePrefix: String): ExecutorService {
        return Executors.newFixedThreadPool(nThreads, NamedThreadFactory(threadNamePrefix))
    }

    fun newSingleThreadExecutor(threadNamePrefix: String): ExecutorService {
        return Executors.newSingleThreadExecutor(NamedThreadFactory(threadNamePrefix))
    }

    fun newSingleThreadScheduledExecutor(threadNamePrefix: String): ScheduledExecutorService {
        return Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(threadNamePrefix))
    }
}
