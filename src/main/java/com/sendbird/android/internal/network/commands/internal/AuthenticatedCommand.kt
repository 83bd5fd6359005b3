/*
 * Contract for internal commands that expose a nullable session key and a list of services.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.commands.InternalCommand

internal interface AuthenticatedCommand : InternalCommand {
    val sessionKey: String?
    val services: List<Service>
}
