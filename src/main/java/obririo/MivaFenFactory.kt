package obririo

import analytics7.EventRecorder2
import app.analytics.dnbottomsheet.CalveLia
import app.elvirex.MivaFenMapper
import app.elvirex.MivaFenView2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import devicecontrol.SupportChat
import eltedex.ElteDexStateViewModel
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.view.MivaFenStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

/** Wires the proof-of-delivery screen's interactor: dispatchers, strings, store, mapper, analytics. */
class MivaFenFactory {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    languageStream: Flow<Locale>,
    params: MivaFenParams,
    listener: MivaFenNavigator,
    presenter: MivaFenView2,
    eventRecorder: EventRecorder2,
    stringsRepo: LocalizationRepository,
    contactCustomerSupport: SupportChat,
    uiUtility: UiActions,
    deliveryNoteRepo: DeliveryNoteRepo,
  ): MivaFenInteractor {
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    val strings = stringsRepo.getScreenStrings("upload_proof_of_delivery") as MivaFenStrings
    return MivaFenInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = languageStream,
      reducer = ElteDexStateViewModel(dispatchers.stateDispatcher),
      presenter = presenter,
      listener = listener,
      params = params,
      analytics = CalveLia(eventRecorder),
      vmMapper = MivaFenMapper(strings),
      contactCustomerSupport = contactCustomerSupport,
      uiUtility = uiUtility,
      deliveryNoteRepo = deliveryNoteRepo,
    )
  }
}
