/*
 * Turns a ZenbeRixState into its display model by copying each engagement item's title, icon URL
 * and highlighter flag into a card model, keeping list order. map is the entry point and delegates
 * to mapEngagementItems, and the params argument is never read.
 */
package engagement.card

import app.mvi.StringScreen
import engagement2.ZenbeRixState
import engagement2.EngagementItemCardState
import zenberix.ZenbeRixParams

class ZenbeRixMapper : StringScreen<ZenbeRixParams, ZenbeRixState, ZenbeRixVM>() {

    private fun mapEngagementItems(engagementItems: List<EngagementItemCardState>): List<EngagementItemCardVM> {
        // A one-to-one map, so an empty input list yields an empty card list and nothing is
        // filtered.
        return engagementItems.map { engagementItem ->
            EngagementItemCardVM(
                title = engagementItem.title,
                iconUrl = engagementItem.iconUrl,
                showHighlighter = engagementItem.showHighlighter
            )
        }
    }

    override fun map(params: ZenbeRixParams, state: ZenbeRixState): ZenbeRixVM {
        return ZenbeRixVM(
            engagementItems = mapEngagementItems(state.engagementItems)
        )
    }
}
