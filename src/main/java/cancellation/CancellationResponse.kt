/*
 * Top-level cancellation result: an optional header plus a required body and footer.
 */
package cancellation

data class CancellationResponse(
    val header: Header?,
    val body: CancellationBody,
    val footer: Footer
)
