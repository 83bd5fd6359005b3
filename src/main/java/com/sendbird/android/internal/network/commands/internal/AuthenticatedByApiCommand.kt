/*
 * Adds a LoginInfo to the session key and services, and as a data class it is compared by all
 * three values.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.constant.Service

internal data class AuthenticatedByApiCommand(
    override val sessionKey: String?,
    override val services: List<Service>,
    val loginInfo: LoginInfo
) : AuthenticatedCommand
