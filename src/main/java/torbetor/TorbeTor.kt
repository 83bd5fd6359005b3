/*
 * Holds an item's ids, display text, icon URL and ordered list of training content.
 */
package torbetor

data class TorbeTor(
    val id: String,
    val versionId: String,
    val title: String,
    val description: String,
    val iconUrl: String,
    val contentSequence: List<TrainingContent>
)
