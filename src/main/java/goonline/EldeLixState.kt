package goonline

/** The go-online card's state: the assistant flag, the error under the button and the consent text. */
data class EldeLixState(
    val isAssistantEnabled: Boolean,
    val error: CardError?,
    val consentText: String?,
) {
    sealed class CardError {
        data class GenericError(val message: String) : CardError()
        data object SkippedError : CardError()
    }
}
