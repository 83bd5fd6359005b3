/*
 * Tags a channel collection update with its event source, using the source's name as the trace
 * name and asking the source whether it came from an event.
 */
package com.sendbird.android.collection

internal sealed class BaseChannelContext(
    val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail,
) : Traceable {
    override val traceName: String
        get() = collectionEventSource.name

    open fun isFromEvent(): Boolean = collectionEventSource.isFromEvent()

    override fun toString(): String {
        return "BaseChannelContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=${isFromEvent()})"
    }
}
