/*
 * Adapts the shared ServerConfigurationInteractor to the app's BaseInteractor, using
 * ServerConfigurationView2 as the presenter type and ServerConfigurationRouter as the router type.
 */
package app.serverconfig.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.ServerConfigurationInteractor
import serverconfig.ServerConfigurationView2

class ServerConfigurationInteractorWrapper(interactorMP: ServerConfigurationInteractor) :
    BaseInteractor<ServerConfigurationInteractor, ServerConfigurationView2, ServerConfigurationRouter>(interactorMP)
