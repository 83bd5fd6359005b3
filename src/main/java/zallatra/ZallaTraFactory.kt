/*
 * Wires up a ZallaTraInteractor from the caller's collaborators plus objects it builds itself. It
 * creates one dispatcher set, loads the screen strings, and makes a store and a mapper that both
 * rest on them. It then passes everything to the interactor constructor. The listener and params
 * come from the dependency bundle.
 */
package zallatra

import analytics7.EventRecorder2
import app.dalvelia.ZallaTraFile
import app.deliverynote2.DeliveryNoteAnalytics
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import deliverynote.upload.ZallaTraStore
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.ZallaTraInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.view.ZallaTraStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import orderflow.zallatra.ZallaTraEvents
import orderflow.zallatra.ZallaTraMapper

class ZallaTraFactory {

  /**
   * Each call builds a fresh dispatcher set, store, mapper and analytics, so nothing is shared
   * between interactors.
   */
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: ZallaTraDependency,
    presenter: ZallaTraEvents,
    eventRecorder: EventRecorder2,
    contactCustomerSupport: SupportChat,
    uiUtility: UiActions,
    deliveryNoteRepo: DeliveryNoteRepo,
    stringsRepo: LocalizationRepository,
    uploadDNFileViaPreSignedUrl: ZallaTraFile
  ): ZallaTraInteractor {
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // The unchecked cast throws ClassCastException if the repository returns another type for this
    // key.
    val strings =
      stringsRepo.getScreenStrings("upload_delivery_note") as ZallaTraStrings
    // The store runs on the state dispatcher of the same dispatcher set handed to the interactor.
    val store = ZallaTraStore(dispatchers.stateDispatcher)
    val mapper = ZallaTraMapper(strings)
    val params = dependency.params
    // The store serves as the reducer. One strings instance feeds both the mapper and the
    // interactor. Analytics takes its end-trip flag from params.isEndTripFlow.
    return ZallaTraInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = store,
      vmMapper = mapper,
      presenter = presenter,
      listener = dependency.listener,
      params = params,
      analytics = DeliveryNoteAnalytics(eventRecorder, isEndTrip = params.isEndTripFlow),
      contactCustomerSupport = contactCustomerSupport,
      uiUtility = uiUtility,
      deliveryNoteRepo = deliveryNoteRepo,
      strings = strings,
      uploadDNFileViaPreSignedUrl = uploadDNFileViaPreSignedUrl
    )
  }
}
