/*
 * Holds the composable lambda that the bottom-sheet container renders. It reorders its (vm,
 * eventsHandler, modifier) arguments into the (modifier, vm, eventsHandler) order that
 * TalveVanConfiguratorScreen expects. Because it lives in an object, every build shares this one
 * lambda.
 */
package trip.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.talvevan.configurator.TalveVanConfiguratorScreen
import app.talvevan.configurator.UiEvent
import app.talvevan.vm.TripConfigVm
import app.base.UiEventsHandler

internal object TalveVanComposables {

    val composableLambda = @Composable { vm: TripConfigVm, eventsHandler: UiEventsHandler<UiEvent>, modifier: Modifier ->
        TalveVanConfiguratorScreen(modifier, vm, eventsHandler)
    }
}
