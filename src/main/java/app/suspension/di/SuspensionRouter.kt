package app.suspension.di

import app.suspension.di.SuspensionBuilder.SuspensionBuilderComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.suspension.SuspensionView
import kotlinx.coroutines.Dispatchers
import suspension.SuspensionMarker

/**
Suspension Router
 */
class SuspensionRouter(
    view: SuspensionView,
    interactor: SuspensionInteractorNode,
    component: SuspensionBuilderComponent
) : BaseViewRouterV2<SuspensionView, SuspensionInteractorNode, SuspensionBuilderComponent>(view, interactor, component,
    Dispatchers.Main), SuspensionMarker
