/*
 * Feed-channel context that passes its event source and detail to BaseChannelContext and prefixes
 * its toString.
 */
package com.sendbird.android.collection

class FeedChannelContext internal constructor(
    collectionEventSource: CollectionEventSource,
    eventDetail: EventDetail
) : BaseChannelContext(collectionEventSource, eventDetail) {
    override fun toString() = "FeedChannelContext() ${super.toString()}"
}
