/*
 * Base class that feed-channel listeners extend. It adds onReadStatusUpdated, whose parameter is
 * typed FeedChannel rather than BaseChannel, and gives empty bodies to the mute, ban, freeze,
 * metadata, meta-counter, operator, thread-info and reaction callbacks inherited from
 * BaseChannelHandler. Kotlin override members stay open unless marked final, so a subclass can
 * still override any of these. Callbacks not listed here keep whatever BaseChannelHandler
 * declares.
 */
package com.sendbird.android.handler

import AZ.e_2

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

/**
 * Callback methods for receiving events from feed channels.
 * Events that do not apply to feed channels are overridden as no-ops.
 */
public abstract class FeedChannelHandler : BaseChannelHandler() {
    /**
     * Does nothing unless a subclass overrides it.
     */
    public open fun onReadStatusUpdated(channel: FeedChannel) {}

    @e_2
    override fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {}

    @e_2
    override fun onUserUnmuted(channel: BaseChannel, user: User) {}

    @e_2
    override fun onUserBanned(channel: BaseChannel, restrictedUser: RestrictedUser) {}

    @e_2
    override fun onUserUnbanned(channel: BaseChannel, user: User) {}

    @e_2
    override fun onChannelFrozen(channel: BaseChannel) {}

    @e_2
    override fun onChannelUnfrozen(channel: BaseChannel) {}

    @e_2
    override fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {}

    @e_2
    override fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {}

    @e_2
    override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {}

    @e_2
    override fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}

    @e_2
    override fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}

    @e_2
    override fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {}

    @e_2
    override fun onOperatorUpdated(channel: BaseChannel) {}

    @e_2
    override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {}

    @e_2
    override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {}
}
