/*
 * Routes the screen, passing the container view, the rib interactor and the built component to
 * BaseViewRouterV2, with Dispatchers.Main as its dispatcher.
 */
package app.ixdetra.di

import app.ixdetra.di.IxdeTraBuilder.IxdeTraBuilderComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers

class IxdeTraRouter(
    view: ComposeBottomSheetContainer,
    interactor: IxdeTraRibInteractor,
    component: IxdeTraBuilderComponent,
) : BaseViewRouterV2<
    ComposeBottomSheetContainer,
    IxdeTraRibInteractor,
    IxdeTraBuilderComponent>(view, interactor, component, dispatcher = Dispatchers.Main)
