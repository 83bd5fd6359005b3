package com.sendbird.android.internal.caching.sync

/**
 * Immutable result of one channel sync step; as a data class, equality compares all three fields.
 */
internal data class ChannelSyncResult(
    /**
     * The list of urls that are affected by the channel events.
     */
    val urlList: List<String>,

    /**
     * The sync token based on which synchronizes subsequent changes to the list of channels.
     */
    val token: String,

    /**
     * A boolean value to determine if channels where updated by events have more events to update them.
     */
    val hasNext: Boolean,
)
