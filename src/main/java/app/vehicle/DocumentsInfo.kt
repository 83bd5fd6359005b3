/*
 * A title paired with a list of VerificationInfo entries.
 */
package app.vehicle

data class DocumentsInfo(
    val title: String,
    val info: List<VerificationInfo>
)
