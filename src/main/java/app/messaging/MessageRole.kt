package app.messaging

/**
 * Enum representing different message roles in the application.
 */
enum class MessageRole {
    SENDER,

    RECEIVER,

    DEFAULT
}
