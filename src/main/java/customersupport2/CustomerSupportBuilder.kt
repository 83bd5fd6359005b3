/*
 * Assembles a CustomerSupportInteractor from streams and repositories supplied by the caller, plus
 * parts it creates itself. It makes one dispatcher set and gives its state dispatcher to the view
 * model, which acts as the reducer. It builds the mapper from the customer support screen strings
 * and wraps the raw tracker in CustomerSupportAnalytics. Nothing is cached, so each build call
 * creates fresh instances.
 */
package customersupport2

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport3.CustomerSupportViewModel
import customersupport4.CustomerSupportEvents
import customersupport4.CustomerSupportMapper
import `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.CustomerSupportInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.view.CustomerSupportStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import notification.SendbirdNotificationSource

class CustomerSupportBuilder {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    presenter: CustomerSupportEvents,
    params: CustomerSupportParams,
    analytics: AnalyticsTracker,
    listener: CustomerSupportListener,
    sendbirdNotificationRepo: SendbirdNotificationSource,
    stringsRepo: LocalizationRepository,
  ): CustomerSupportInteractor {
    val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
    // This cast is unchecked and fails at runtime if the strings stored under this key are not
    // CustomerSupportStrings.
    val strings = stringsRepo.getScreenStrings("customer_support") as CustomerSupportStrings
    // The view model runs on the state dispatcher from the same set handed to the interactor, so
    // reducer and interactor agree on where state changes run.
    val vm = CustomerSupportViewModel(dispatcher.stateDispatcher)
    val mapper = CustomerSupportMapper(strings)
    val customerSupportAnalytics = CustomerSupportAnalytics(analytics)

    return CustomerSupportInteractor(
      dispatchers = dispatcher,
      coroutineExceptionHandler = coroutineExceptionHandler,
      localeStream = localeStream,
      vmMapper = mapper,
      reducer = vm,
      presenter = presenter,
      params = params,
      analytics = customerSupportAnalytics,
      listener = listener,
      sendbirdNotificationRepo = sendbirdNotificationRepo,
    )
  }
}
