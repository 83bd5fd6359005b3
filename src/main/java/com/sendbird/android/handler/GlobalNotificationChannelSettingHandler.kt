package com.sendbird.android.handler

import com.sendbird.android.channel.GlobalNotificationChannelSetting
import com.sendbird.android.exception.SendbirdException

/**
 * Being a fun interface, it accepts a lambda. The setting is nullable, and e is null on success.
 */
fun interface GlobalNotificationChannelSettingHandler {
    /**
     * Called when a function that results with a GlobalNotificationChannelSetting completes.
     *
     * @param globalNotificationChannelSetting        The [GlobalNotificationChannelSetting] object.
     * @param e    Set to `null` if there is no error.
     */
    fun onResult(globalNotificationChannelSetting: GlobalNotificationChannelSetting?, e: SendbirdException?)
}
