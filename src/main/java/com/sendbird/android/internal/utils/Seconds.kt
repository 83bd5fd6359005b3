/*
 * Wraps a Long second count as a Time; inMillis multiplies by 1000, so Seconds(3) gives
 * Milliseconds(3000), and plus adds the counts.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmInline

@JvmInline
@Suppress("NOTHING_TO_INLINE")
internal value class Seconds(override val value: Long) : Time {
    val inMillis: Milliseconds get() = Milliseconds(value * 1000L)
    override val timeUnit get() = TimeUnit.SECONDS
    operator fun plus(other: Seconds) = Seconds(value + other.value)
}
