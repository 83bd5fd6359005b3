/*
 * Internal command that holds a SendbirdException as its cause, kept private with no accessor.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.InternalCommand

internal class AuthApiFailedCommand(
    private val cause: SendbirdException
) : InternalCommand
