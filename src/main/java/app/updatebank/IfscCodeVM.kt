/*
 * IFSC field text, with an error present only when invalid.
 */
package app.updatebank

data class IfscCodeVM(
    val ifscCodeLabel: String,
    val ifscCodeHint: String,
    val ifscCodeInvalidError: String?,
)
