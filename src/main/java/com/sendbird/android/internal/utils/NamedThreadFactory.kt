/*
 * Creates threads with the JDK default factory, keeping its group and settings, then names each as
 * the prefix, a hyphen and a counter from 0, e.g. io-0, io-1.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class NamedThreadFactory(
    private val prefix: String,
) : ThreadFactory {
    private val delegateFactory: ThreadFactory = Executors.defaultThreadFactory()
    private val count = AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        val thread = delegateFactory.newThread(r)
        thread.name = prefix + '-' + count.getAndIncrement()
        return thread
    }
}
