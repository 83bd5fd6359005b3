/*
 * Exposes the renderer's UI events to FaqView as a flow of (position, isExpanded) pairs, keeping
 * only FAQ click events.
 */
package app.faq4

import app.base.ComposeUiEventsRenderer
import faq4.FAQsVM as FaqSection
import faq4.FaqView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class FaqClicksBridge :
    ComposeUiEventsRenderer<FaqSection, FaqEvent>(),
    FaqView {

    override suspend fun faqClicks(): Flow<Pair<Int, Boolean>> {
        // Events of any other type are skipped.
        return events
            .filterIsInstance<FaqEvent.FAQClick>()
            .map { it.position to it.isExpanded }
    }
}
