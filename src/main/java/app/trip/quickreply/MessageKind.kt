/*
 * Names message kinds, each paired with a string value.
 */
package app.trip.quickreply

enum class MessageKind(val value: String) {
    None(""),
    CustomMessage("message"),
    Location("location"),
    Contact(
        "contact"
    )
}
