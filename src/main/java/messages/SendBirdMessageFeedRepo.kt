/*
 * Exposes the unread message count as a Flow, plus a refresh call that returns nothing.
 */
package messages

import kotlinx.coroutines.flow.Flow

interface SendBirdMessageFeedRepo {
    val unreadMsgCount: Flow<Int>

    fun refresh()
}
