/*
 * Immutable pair of flags: whether to play the signature start audio and whether to show the done
 * hint.
 */
package app.signature.assistant

data class IxvoVex(
    val playSignatureStartAudio: Boolean,
    val showSignatureDoneHint: Boolean
)
