/*
 * Supplies a fixed ZenbeRixVM holding three titled engagement items, the first and third flagged
 * to show the highlight dot.
 */
package zenberix.compose

import engagement.card.ZenbeRixVM
import engagement.card.EngagementItemCardVM

object SampleDataProvider {

    /**
     * Builds a new list on every call.
     */
    fun createContentVM(): ZenbeRixVM {
        return ZenbeRixVM(
            engagementItems = listOf(
                EngagementItemCardVM(title = "Laptop", iconUrl ="", showHighlighter = true),
                EngagementItemCardVM(title = "Laptop Windows", iconUrl ="", showHighlighter = false),
                EngagementItemCardVM(title = "Laptop Windows Phone", iconUrl ="", showHighlighter = true),
            )
        )
    }
}
