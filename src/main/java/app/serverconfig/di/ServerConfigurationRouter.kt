/*
 * Router for the server configuration screen: a BaseViewRouterV2 over the view, interactor wrapper
 * and component that is given Dispatchers.Main and also implements ServerConfigurationMarker.
 */
package app.serverconfig.di

import app.serverconfig.ServerConfigurationMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig.view.ServerConfigurationView
import kotlinx.coroutines.Dispatchers

/**
 * Holds no state of its own; all its behaviour comes from BaseViewRouterV2 and
 * ServerConfigurationMarker.
 */
class ServerConfigurationRouter(
    view: ServerConfigurationView, interactor: ServerConfigurationInteractorWrapper,
    component: ServerConfigurationBuilder.ServerConfigurationComponent,
) : BaseViewRouterV2<ServerConfigurationView, ServerConfigurationInteractorWrapper, ServerConfigurationBuilder.ServerConfigurationComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
),
    ServerConfigurationMarker
