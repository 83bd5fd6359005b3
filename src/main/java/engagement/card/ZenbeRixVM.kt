/*
 * Display model holding the ordered card list that ZenbeRixMapper produces.
 */
package engagement.card

data class ZenbeRixVM(
    val engagementItems: List<EngagementItemCardVM>
)
