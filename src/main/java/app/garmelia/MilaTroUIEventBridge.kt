/*
 * Splits one stream of yes and no intent events into separate yes and no click flows.
 */
package app.garmelia

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import obtevo.recentorder.MilaTroEvents
import obtevo.recentorder.MilaTroModel

class MilaTroUIEventBridge : ComposeUiEventsRenderer<MilaTroModel,
        IntentAction>(), MilaTroEvents {

    override fun onClickNo(): Flow<Unit> = events
        .filterIsInstance<IntentAction.ActionNo>()
        .map {
            // Each emitted value is Unit, so collectors learn only that no was clicked, not for
            // which intent.
            it.intent
            Unit
        }

    /**
     * Same as onClickNo, but it keeps only ActionYes events.
     */
    override fun onClickYes(): Flow<Unit> = events
        .filterIsInstance<IntentAction.ActionYes>()
        .map {
            it.intent
            Unit
        }

}
