/*
 * Pairs a reason's name and id with its own optional header, body and footer.
 */
package cancellation

data class CancellationReason(
    val name: String,
    val id: Int,
    val header: Header?,
    val body: CancellationReasonsBody,
    val footer: Footer
)
