/*
 * Returns 1, 2, 3 and so on, incrementing atomically across threads.
 */
package app.factories

import java.util.concurrent.atomic.AtomicInteger

object SequenceCounter {
    private val counter = AtomicInteger(0)
    operator fun invoke(): Int = counter.incrementAndGet()
}
