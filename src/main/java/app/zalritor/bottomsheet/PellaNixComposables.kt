/*
 * Holds the composable that PellaNixBuilder passes as the container's content. It forwards the
 * view model, events handler and modifier unchanged to PellaNixView. PellaNixVM is used here under
 * the alias ZalriTorModel.
 */
package app.zalritor.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import zalritor.PellaNixVM as ZalriTorModel
import melbero.PellaNixView
import melbero.ZalriTorEvent

internal object PellaNixComposables {

    val zalriTorLambda: @Composable (
        vm: ZalriTorModel,
        uiEventsHandler: UiEventsHandler<ZalriTorEvent>,
        modifier: Modifier
    ) -> Unit =
        { vm, uiEventFlow, modifier ->
            PellaNixView(
                vm,
                uiEventFlow,
                modifier
            )
        }
}
