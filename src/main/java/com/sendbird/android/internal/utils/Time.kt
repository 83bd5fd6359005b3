/*
 * A count paired with its TimeUnit, implemented by Milliseconds and Seconds.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.TimeUnit

internal sealed interface Time {
    val value: Long
    val timeUnit: TimeUnit
}
