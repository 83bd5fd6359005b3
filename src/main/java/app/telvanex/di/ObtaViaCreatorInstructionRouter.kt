/*
 * Routes the creator-instruction screen by passing its view, rib interactor and built component to
 * BaseViewRouterV2, with Dispatchers.Main as the dispatcher.
 */
package app.telvanex.di

import app.telvanex.di.ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionView
import kotlinx.coroutines.Dispatchers

/**
 * The module's router provider builds this from the component's own view and interactor bindings.
 */
class ObtaViaCreatorInstructionRouter(
    view: ObtaViaCreatorInstructionView,
    interactor: ObtaViaCreatorInstructionRibInteractor,
    component: ObtaViaCreatorInstructionBuilderComponent,
) : BaseViewRouterV2<
    ObtaViaCreatorInstructionView,
    ObtaViaCreatorInstructionRibInteractor,
    ObtaViaCreatorInstructionBuilderComponent>(view, interactor, component, dispatcher = Dispatchers.Main)
