/*
 * Decides how a collection catches up on its group channel, based on the current user's member
 * state. When the user has joined, it refreshes the channel synchronously. Only if the user is
 * still joined, it then requests change logs, checks for and fills a huge gap, and confirms
 * hasPrevious when that flag is dirty. In any other state it schedules a channel-deleted
 * notification through the collection's thread option.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.MemberState

internal class ChangeLogChecker(
    private val collection: BaseMessageCollection,
) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        Logger.dev(
            ">> ${collection.className}::checkChanges(), " +
                "memberState: ${groupChannel.myMemberState}, unsafe: ${collection.isDirtyHasPrevious}",
        )
        when (groupChannel.myMemberState) {
            MemberState.JOINED -> {
                collection.refreshChannelBlocking(CollectionEventSource.CHANNEL_CHANGELOG, EventDetail.ChannelChangelogs)

                Logger.dev(">> ${collection.className}::checkChanges(), memberState after refresh: ${groupChannel.myMemberState}")
                // The state is checked again because the blocking refresh can change it. A user
                // who is no longer joined after the refresh gets no change-log request and no gap
                // fill.
                if (groupChannel.myMemberState == MemberState.JOINED) {
                    collection.requestChangeLogs()
                    collection.internalCheckHugeGapAndFillGap()
                    if (collection.isDirtyHasPrevious) {
                        collection.confirmHasPrevious()
                    }
                }
            }
            else     -> collection.runOnThreadOption(ChannelDeletedNotifier(collection, groupChannel))
        }
    }
}
