/*
 * Sealed hierarchy of three message-carrying variants, which toCardConfigStage must map one by
 * one.
 */
package app.flashcard

sealed class CardConfig {
    abstract val message: String

    data class Disabled(override val message: String) : CardConfig()
    data class Warning(override val message: String) : CardConfig()
    data class Progress(override val message: String) : CardConfig()
}
