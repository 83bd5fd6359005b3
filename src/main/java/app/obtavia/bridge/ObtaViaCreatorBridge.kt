/*
 * Turns the UI's ImageAction events into the per-button flows the creator expects, each method
 * filtering the shared events stream down to one action subtype.
 */
package app.obtavia.bridge

import app.base.ComposeUiEventsRenderer
import app.telvanex.dncreator.ObtaViaCreatorEvents
import app.telvanex.dncreator.ObtaViaCreatorVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ObtaViaCreatorBridge : ComposeUiEventsRenderer<ObtaViaCreatorVM, ImageAction>(), ObtaViaCreatorEvents {

    /**
     * Fires on Confirm actions and drops their contents.
     */
    override fun didTapAddImageBtn(): Flow<Unit> =
        events.filterIsInstance<ImageAction.Confirm>()
            .map { Unit }



    override fun didTapBackBtn(): Flow<Unit> =
        events.filterIsInstance<ImageAction.Cancel>()
            .map { Unit }

    /**
     * Emits the image string carried by each RemoveImageClick action.
     */
    override fun didTapRemoveImageBtn(): Flow<String> =
        events.filterIsInstance<ImageAction.RemoveImageClick>()
            .map { action -> action.image }


    /**
     * Submit is driven by Close actions.
     */
    override fun didTapSubmitBtn(): Flow<Unit> =
        events.filterIsInstance<ImageAction.Close>()
            .map { Unit }

}
