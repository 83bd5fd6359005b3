/*
 * Decides how one changed group channel should affect a sorted channel list. calculateUpdateAction
 * combines channelBelongsTo, containsChannel and shouldAddChannelToView, and
 * shouldAddChannelToView compares the channel against baseValue when more pages remain.
 */
package com.sendbird.android.collection

import com.sendbird.android.internal.channel.GroupChannelSortData
import com.sendbird.android.internal.log.Logger

internal fun GroupChannelSortData.calculateUpdateAction(): UpdateAction {
    val sortData = this
    val belongsTo = sortData.channelBelongsTo(sortData.channel)
    val shouldAddChannelToView = sortData.shouldAddChannelToView()
    Logger.dev("++ calculateUpdateAction(). sortData: $sortData, belongsTo: $belongsTo, shouldAddChannelToView: $shouldAddChannelToView")
    // With an empty list or no baseValue, there is nothing to update or delete, so the result is
    // only ADD or NONE.
    return if (sortData.listEmpty || sortData.baseValue == null) {
        if (belongsTo && shouldAddChannelToView) {
            UpdateAction.ADD
        } else {
            UpdateAction.NONE
        }
    } else {
        val containsChannel = sortData.containsChannel(sortData.channel)
        val shouldUpdateOrDelete = belongsTo && shouldAddChannelToView
        if (shouldUpdateOrDelete) {
            if (containsChannel) {
                UpdateAction.UPDATE
            } else {
                UpdateAction.ADD
            }
        } else {
            // A listed channel that no longer qualifies is removed: belongsTo false with
            // containsChannel true gives DELETE.
            if (containsChannel) {
                UpdateAction.DELETE
            } else {
                UpdateAction.NONE
            }
        }
    }
}

private fun GroupChannelSortData.shouldAddChannelToView(): Boolean {
    val sortData = this
    Logger.dev("sortData=$sortData")
    return if (sortData.baseValue == null) {
        if (sortData.hasMore) {
            false
        } else {
            true
        }
    } else {
        if (sortData.hasMore) {
            // When hasMore is true, a channel that sorts after baseValue (compareTo > 0) is kept
            // out of view; when hasMore is false, every channel is shown.
            val compareTo = sortData.channel.compareTo(
                sortData.baseValue.createdAt,
                sortData.baseValue.lastMessage,
                sortData.baseValue.name,
                sortData.order,
                sortData.order.channelSortOrder
            )
            Logger.dev("compareTo=$compareTo")
            compareTo <= 0
        } else {
            true
        }
    }
}
