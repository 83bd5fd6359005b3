/*
 * Closed hierarchy of chat events: incoming text or image messages, and outgoing sending, sent or
 * failed states.
 */
package chat.domain

sealed class ChatEvent {

    sealed class Incoming: ChatEvent() {
        object Text : Incoming()
        object Image: Incoming()
    }

    sealed class Outgoing: ChatEvent() {
        object Sending : Outgoing()
        object Sent : Outgoing()
        object Failed : Outgoing()
    }

}
