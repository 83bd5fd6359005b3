/*
 * Lists the kinds of channel change a channel context can carry: singleton objects for changes
 * with no payload, and data classes for changes that hold the affected message, user, maps or
 * keys.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

/**
 * Because the class is sealed, a when expression over these cases can be exhaustive without an
 * else branch, and adding a subclass stops such expressions from compiling until the new case is
 * handled.
 */
sealed class EventDetail {
    object ChannelChangelogs : EventDetail()
    object ChannelRefresh : EventDetail()

    object OnChannelChanged : EventDetail()
    object OnChannelMemberCountChanged : EventDetail()
    object OnChannelFrozen : EventDetail()
    object OnChannelUnfrozen : EventDetail()
    object OnChannelHidden : EventDetail()
    object OnChannelDeleted : EventDetail()
    object OnOperatorUpdated : EventDetail()

    object OnTypingStatusUpdated : EventDetail()
    object OnDeliveryStatusUpdated : EventDetail()
    object OnReadStatusUpdated : EventDetail()
    object OnPinnedMessageUpdated : EventDetail()

    data class OnMentionReceived(val message: BaseMessage) : EventDetail()

    data class OnUserMuted(val restrictedUser: RestrictedUser) : EventDetail()
    data class OnUserUnmuted(val user: User) : EventDetail()
    data class OnUserBanned(val restrictedUser: RestrictedUser) : EventDetail()
    data class OnUserUnbanned(val user: User) : EventDetail()

    data class OnMetaDataCreated(val metaDataMap: Map<String, String>) : EventDetail()
    data class OnMetaDataUpdated(val metaDataMap: Map<String, String>) : EventDetail()
    /**
     * Deletion events carry only the removed keys, not their earlier values.
     */
    data class OnMetaDataDeleted(val keys: List<String>) : EventDetail()
    data class OnMetaCountersCreated(val metaCounterMap: Map<String, Int>) : EventDetail()
    data class OnMetaCountersUpdated(val metaCounterMap: Map<String, Int>) : EventDetail()
    data class OnMetaCountersDeleted(val keys: List<String>) : EventDetail()

    /**
     * The inviter is nullable, so handlers must allow an invitation that has no inviter.
     */
    data class OnUserReceivedInvitation(val inviter: User?, val invitees: List<User>) : EventDetail()
    data class OnUserDeclinedInvitation(val inviter: User?, val invitee: User) : EventDetail()
    data class OnUserJoined(val user: User) : EventDetail()
    data class OnUserLeft(val user: User) : EventDetail()
}
