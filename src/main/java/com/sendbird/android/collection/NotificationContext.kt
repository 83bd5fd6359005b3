/*
 * Event context for notification collections; toString prefixes the base description.
 */
package com.sendbird.android.collection

class NotificationContext(collectionEventSource: CollectionEventSource): BaseMessageContext(
    collectionEventSource,
) {
    override fun toString(): String = "NotificationContext() ${super.toString()}"
}
