/*
 * Connection command data class whose optional private SendbirdException cause defaults to null.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.exception.SendbirdException

internal data class InternalDisconnectedCommand(
    private val cause: SendbirdException? = null
) : ConnectionCommand()
