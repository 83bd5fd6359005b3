package app.random

import java.util.Random

/**
 * A [RandomWrapper] implementation that provides [Random] instances backed by [ThreadLocal].
 */
class ThreadLocalRandomWrapper : RandomWrapper() {

    /**
     * Each thread creates its own java.util.Random on first access, so threads never share an
     * instance.
     */
    private val randomHolder = RandomThreadLocal()

    override val impl: Random
        get() = randomHolder.get()

    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
