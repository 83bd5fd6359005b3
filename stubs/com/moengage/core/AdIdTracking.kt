// Stand-in for the MoEngage SDK's advertising-id switch (see MoEngage.kt).
package com.moengage.core

import android.content.Context

@Volatile
var isAdIdTrackingEnabled: Boolean = false
    private set

fun enableAdIdTracking(context: Context) {
    isAdIdTrackingEnabled = true
}
