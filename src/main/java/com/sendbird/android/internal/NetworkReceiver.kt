/*
 * Counts a network as online only when it reports both the internet and the validated capability.
 */
package com.sendbird.android.internal

import android.net.NetworkCapabilities

internal fun NetworkCapabilities.isOnline() =
    hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && hasCapability(
        NetworkCapabilities.NET_CAPABILITY_VALIDATED,
    )
