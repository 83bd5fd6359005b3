/*
 * Immutable UI state holding one flag for whether a signature is present.
 */
package signature.state

data class SignatureState(
    val signaturePresent: Boolean,
)
