/*
 * Assembles a ServerConfigurationInteractor from the caller's locale stream, presenter, prefs and
 * dependency. Each build call creates its own dispatchers, state store, mapper and flash-value
 * store. Two built interactors share only what the caller passes in.
 */
package app.serverconfig

import app.userprefs.UserPrefsWrapper
import app.server.config.ServerConfigurationStore
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import flashinfo.PrefsFlashValuesStore
import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.ServerConfigurationInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import serverconfig.ServerConfigurationMapper
import serverconfig.ServerConfigurationView2

class ServerConfigurationBuilder {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: ServerConfigurationDependency,
    presenter: ServerConfigurationView2,
    rootPrefs: UserPrefsWrapper
  ): ServerConfigurationInteractor {
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // Wraps the root prefs and is handed to the interactor as its staging flash-id repository.
    val prefsFlashValuesStore = PrefsFlashValuesStore(rootPrefs)
    // The store takes its state dispatcher from the same dispatcher set that the interactor
    // receives below.
    val store = ServerConfigurationStore(dispatchers.stateDispatcher)
    val stateMapper = ServerConfigurationMapper()
    // Params and listener are taken from dependency, and the store is passed as the reducer.
    return ServerConfigurationInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      params = dependency.params,
      reducer = store,
      vmMapper = stateMapper,
      presenter = presenter,
      listener = dependency.listener,
      stagingFlashIdRepo = prefsFlashValuesStore,
      localeStream = localeStream
    )
  }
}
