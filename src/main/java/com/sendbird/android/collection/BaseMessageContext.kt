package com.sendbird.android.collection

/**
 * Represents the specific context of the events.
 */
sealed class BaseMessageContext(
    /**
     * The source of the collection event.
     */
    val collectionEventSource: CollectionEventSource
) : Traceable {
    /**
     * The trace name is the name of the event source.
     */
    override val traceName: String get() = collectionEventSource.name

    /**
     * By default this follows the event source; subclasses may override it.
     */
    open val isFromEvent: Boolean get() = collectionEventSource.isFromEvent

    override fun toString(): String {
        return "BaseMessageContext(collectionEventSource=$collectionEventSource, " + "traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
