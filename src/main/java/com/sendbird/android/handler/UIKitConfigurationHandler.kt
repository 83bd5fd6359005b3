package com.sendbird.android.handler

import com.sendbird.android.config.UIKitConfiguration
import com.sendbird.android.exception.SendbirdException

/**
 * Being a fun interface, it accepts a lambda. The configuration is nullable, and e is null when
 * the request succeeds.
 */
fun interface UIKitConfigurationHandler {
    /**
     * Called when a function that results with UIKitConfiguration completes.
     *
     * @param uikitConfiguration      The [UIKitConfiguration] object.
     * @param e    Set to `null` if there is no error.
     */
    fun onResult(uikitConfiguration: UIKitConfiguration?, e: SendbirdException?)
}
