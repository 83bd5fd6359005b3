/*
 * Suspending callback that takes an order ID and the chat event it concerns.
 */
package app.callbacks2

import chat.domain.ChatEvent

interface CustomMessageCallback {
    suspend operator fun invoke(orderId: String, customMessageType: ChatEvent)
}
