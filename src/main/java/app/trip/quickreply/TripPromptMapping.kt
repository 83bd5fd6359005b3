/*
 * Maps each ChatEvent case to one fixed QuickReplyPrompt object.
 */
package app.trip.quickreply

import chat.domain.ChatEvent

/**
 * The when is exhaustive over the five listed events, with no else branch.
 */
fun ChatEvent.toAP(): QuickReplyPrompt = when (this) {
    ChatEvent.Outgoing.Sending -> QuickReplyPrompt.DropPrompt.DropDelivered
    ChatEvent.Outgoing.Failed -> QuickReplyPrompt.DropPrompt.DropLocation
    ChatEvent.Outgoing.Sent -> QuickReplyPrompt.DropPrompt.DropDelayed
    ChatEvent.Incoming.Text -> QuickReplyPrompt.PickupPrompt.PickupArrived
    ChatEvent.Incoming.Image -> QuickReplyPrompt.PickupPrompt.PickupDelayed
}
