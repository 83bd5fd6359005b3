/*
 * Reads device time in epoch milliseconds, using Api33Clock on Android 13 and later and
 * System.currentTimeMillis otherwise or when that clock throws.
 */
package com.sendbird.android.internal.utils

import android.os.Build
import clock.Api33Clock

internal val deviceTimestamp
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Milliseconds(try { Api33Clock.clock().millis() } catch (e: Exception) { System.currentTimeMillis() })
    } else {
        Milliseconds(System.currentTimeMillis())
    }.value
