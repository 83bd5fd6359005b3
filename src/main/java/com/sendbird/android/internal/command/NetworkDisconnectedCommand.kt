/*
 * A singleton InternalCommand with no payload, so all uses share one object.
 */
package com.sendbird.android.internal.command

import com.sendbird.android.internal.network.commands.InternalCommand

internal object NetworkDisconnectedCommand : InternalCommand
