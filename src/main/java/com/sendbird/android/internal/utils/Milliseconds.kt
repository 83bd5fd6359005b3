/*
 * Wraps a Long millisecond count as a Time, reporting TimeUnit.MILLISECONDS.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmInline

@JvmInline
@Suppress("NOTHING_TO_INLINE")
internal value class Milliseconds(override val value: Long) : Time {
    override val timeUnit get() = TimeUnit.MILLISECONDS
}
