/*
 * Exposes the rendered UI events as the component's click stream, keeping only item clicks and
 * turning each into its item number.
 */
package zenberix.compose

import app.base.ComposeUiEventsRenderer
import engagement.card.ZenbeRixComponent
import engagement.card.ZenbeRixVM
import kotlinx.coroutines.flow.Flow

class ZenbeRixBridge : ComposeUiEventsRenderer<ZenbeRixVM, ZenbeRixClick>(), ZenbeRixComponent {

    override fun engagementItemCardClicks(): Flow<Int> {
        val filteredFlow =
            ZenbeRixFilterFlow(events)
        return ZenbeRixMapFlow(filteredFlow)
    }
}
