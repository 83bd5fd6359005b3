/*
 * Pairs one intent with its parsed categories, in the order the source list gives them.
 */
package obtevo.intentresult

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse.Data.Intent

data class ResultItem(
    val intent: Intent,
    val category: List<IntentCategory>,
)
