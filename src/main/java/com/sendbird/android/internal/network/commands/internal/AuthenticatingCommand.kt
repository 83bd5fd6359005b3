/*
 * Internal command contract with a required user id and an optional auth token.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.network.commands.InternalCommand

internal interface AuthenticatingCommand : InternalCommand {
    val userId: String
    val authToken: String?
}
