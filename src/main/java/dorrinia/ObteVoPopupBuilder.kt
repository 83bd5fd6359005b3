/*
 * Builds an ObteVoPopupInteractor from services the caller supplies plus a reducer, a state mapper
 * and an analytics wrapper that it creates itself. The caller bundles listener and params in an
 * ObteVoPopupDependency, which is unpacked here into separate interactor arguments. Popup strings
 * are loaded once per build under the "voice_intent_popup" key. The EventRecorder2 is wrapped in
 * ObteVoAnalytics before it reaches the interactor.
 */
package dorrinia

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import statevm.StateVMInteractorDispatcher
import blankstate2.BlankStateVM2
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.root.loggedin.obtevo.popup.ObteVoPopupInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.popup.view.ObteVoPopupStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import obtevo.analytics.ObteVoAnalytics
import obtevo.popup2.ObteVoPopupActions
import obtevo.popup2.ObteVoPopupStateMapper

class ObteVoPopupBuilder {
    fun build(
      interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
      localeStream: Flow<Locale>,
      dependency: ObteVoPopupDependency,
      presenter: ObteVoPopupActions,
      stringsRepo: LocalizationRepository,
      contactCustomerSupport: SupportChat,
      eventRecorder: EventRecorder2,
    ): ObteVoPopupInteractor {
        // One dispatcher set is made per build, and its state dispatcher is reused for
        // BlankStateVM2, so the reducer and the interactor share it.
        val stateVMInteractorDispatcher: StateVMInteractorDispatcher =
          DispatcherFactory.createStateVMInteractorDispatcher()

        return ObteVoPopupInteractor(
        dispatchers = stateVMInteractorDispatcher,
        interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
        localeStream = localeStream,
        reducer = BlankStateVM2(stateDispatcher = stateVMInteractorDispatcher.stateDispatcher),
        vmMapper = ObteVoPopupStateMapper(
          string = stringsRepo.getScreenStrings<ObteVoPopupStrings>("voice_intent_popup")
        ),
        presenter = presenter,
        listener = dependency.listener,
        params = dependency.params,
          contactCustomerSupport = contactCustomerSupport,
          analytics = ObteVoAnalytics(eventRecorder)
      )
    }
}
