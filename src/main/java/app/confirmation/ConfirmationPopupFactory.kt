/*
 * Builds the ConfirmationPopupInteractor for one confirmation popup. build creates a dispatcher
 * set, a StateStore on its state dispatcher and a view-model mapper. It then passes these to the
 * interactor along with the caller's exception handler, locale stream and presenter, plus the
 * listener and params taken from the dependency.
 */
package app.confirmation

import popup.ConfirmationPopupPresenterHolder
import `in`.porter.driverapp.shared.root.base.confirmation_popup.view.ConfirmationPopupVMMapper as ConfirmationPopupStore
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers as DispatcherVMInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.base.confirmation_popup.ConfirmationPopupInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import state2.StateStore

class ConfirmationPopupFactory {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    presenter: ConfirmationPopupPresenterHolder,
    dependency: ConfirmationPopupDependency,
  ): ConfirmationPopupInteractor {
    val dispatchers: DispatcherVMInteractor = DispatcherFactory.createStateVMInteractorDispatcher()
    // The state store runs on the state dispatcher from this dispatcher set, and the interactor
    // receives it as its reducer.
    val stateStore = StateStore(dispatchers.stateDispatcher)
    val store = ConfirmationPopupStore()
    return ConfirmationPopupInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = stateStore,
      vmMapper = store,
      presenter = presenter,
      listener = dependency.listener,
      params = dependency.params,
    )
  }
}
