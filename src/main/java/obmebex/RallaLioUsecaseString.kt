/*
 * Holds the four chip texts for the uploaded, delivered, expired and overdue states.
 */
package obmebex

data class RallaLioUsecaseString(
    val uploadedText: String,
    val deliveredText: String,
    val expiredText: String,
    val overdueText: String
)
