/*
 * An InternalCommand class whose only payload is the immutable isUsingWebSocket flag.
 */
package com.sendbird.android.internal.command

import com.sendbird.android.internal.network.commands.InternalCommand

internal class NetworkConnectedCommand(val isUsingWebSocket: Boolean) : InternalCommand
