/*
 * A stateless singleton InternalCommand, so every use shares one instance.
 */
package com.sendbird.android.internal.command

import com.sendbird.android.internal.network.commands.InternalCommand

internal object EnterBackgroundCommand : InternalCommand
