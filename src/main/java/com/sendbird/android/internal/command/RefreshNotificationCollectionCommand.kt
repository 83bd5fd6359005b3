/*
 * An InternalCommand whose isUsingWebSocket flag starts false and can be set only inside this
 * class.
 */
package com.sendbird.android.internal.command

import com.sendbird.android.internal.network.commands.InternalCommand

internal class RefreshNotificationCollectionCommand : InternalCommand {
    var isUsingWebSocket = false
        private set
}
