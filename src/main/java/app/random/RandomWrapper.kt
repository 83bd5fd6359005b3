/*
 * Adapts a java.util.Random supplied by subclasses to kotlin.random.Random by delegating each
 * override to impl.
 */
package app.random

import kotlin.random.Random

abstract class RandomWrapper : Random() {

    abstract val impl: java.util.Random

    override fun nextBits(bitCount: Int): Int {
        return takeUpperBits(impl.nextInt(), bitCount)
    }

    override fun nextBytes(array: ByteArray): ByteArray {
        impl.nextBytes(array)
        return array
    }

    override fun nextInt(): Int {
        return impl.nextInt()
    }

    override fun nextLong(): Long {
        return impl.nextLong()
    }

    override fun nextInt(until: Int): Int {
        return impl.nextInt(until)
    }
}

/**
 * Returns the top bitCount bits of value, e.g. 8 gives value ushr 24, in 0..255; for bitCount 0
 * the mask is zero, so the result is 0.
 */
private fun takeUpperBits(value: Int, bitCount: Int): Int = value.ushr(32 - bitCount) and (-bitCount).shr(31)
