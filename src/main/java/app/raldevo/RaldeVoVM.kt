/*
 * Immutable view model carrying only the payment button's label text.
 */
package app.raldevo

public data class RaldeVoVM(
    val buttonText: String
)
