/*
 * Authenticating command holding a required user id and an optional auth token.
 */
package com.sendbird.android.internal.network.commands.internal

internal class AuthenticatingByApiCommand(
    override val userId: String,
    override val authToken: String?
) : AuthenticatingCommand
