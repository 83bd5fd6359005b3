/*
 * Builds one GarvoTraInteractor from the collaborators passed in, plus three it creates itself: a
 * dispatcher set from DispatcherFactory, the screen strings loaded under the "training_classroom"
 * key, and a GarvoTraStateVm. One dispatcher set is shared. The state store gets its
 * stateDispatcher, and the interactor gets the whole set.
 */
package lanvazo

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import inbox.ContentRepository
import kotlinx.coroutines.flow.Flow
import localization2.HasStringProvider
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraStrings
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.view.GarvoTraInteractor
import `in`.porter.kmputils.commons.localization.Locale

class GarvoTraBuilder {
  fun build(
    exceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    params: GarvoTraParams,
    presenter: GarvoTraPresenter,
    listener: GarvoTraListener,
    uiUtility: UiActions,
    repo: ContentRepository,
    stringMapper: HasStringProvider,
    analyticsLogger: GarvoTraAnalyticsLogger,
    stringsRepo: LocalizationRepository,
  ): GarvoTraInteractor {
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // The same strings object goes both to the view mapper and straight to the interactor, so both
    // render from one lookup.
    val strings = stringsRepo
      .getScreenStrings<GarvoTraStrings>("training_classroom")
    val viewMapper = GarvoTraViewMapper(strings = strings)

    // The same params reach the interactor, and the initial focus is derived from
    // params.torbeTor.
    val stateVm = GarvoTraStateVm(
      dispatcher = dispatchers.stateDispatcher,
      params = params
    )

    // The state store is handed over as the interactor's reducer.
    return GarvoTraInteractor(
      exceptionHandler = exceptionHandler,
      localeStream = localeStream,
      vmMapper = viewMapper,
      stringMapper = stringMapper,
      params = params,
      reducer = stateVm,
      presenter = presenter,
      listener = listener,
      uiUtility = uiUtility,
      repo = repo,
      analyticsLogger = analyticsLogger,
      dispatchers = dispatchers,
      strings = strings,
    )
  }
}
