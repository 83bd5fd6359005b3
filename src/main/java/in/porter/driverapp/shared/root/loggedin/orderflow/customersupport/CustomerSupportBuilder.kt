/*
 * Assembles the customer-support screen's router. It gets a scope from StateVmFactory and loads
 * the screen's strings by key. It then wraps the scope's state dispatcher, the strings and the
 * analytics in mappers. These go to CustomerSupportRouter with the caller's presenter, params,
 * listener, locale stream and notification repo, so the state mapper and the router work on one
 * shared scope.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport

import customersupportflow.CustomerSupportAnalyticsMapper
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams
import customer.support.CustomerSupportRouter
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import customersupportview.CustomerSupportPresenter
import `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.view.CustomerSupportStrings
import customersupportview.CustomerSupportStringsMapper
import analytics.Analytics
import notifications.SendbirdNotificationRepo
import strings.StringsRepository
import customersupportstate.CustomerSupportStateMapper
import stream.LocaleStream
import locale.LocaleModel

class CustomerSupportBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: CustomerSupportPresenter,
        params: CustomerSupportParams,
        analytics: Analytics,
        listener: CustomerSupportListener,
        sendbirdNotificationRepo: SendbirdNotificationRepo,
        stringsRepo: StringsRepository
    ): CustomerSupportRouter {
        val scope = StateVmFactory.createStateVMInteractorDispatcher()
        // The key selects this screen's string set. If the result is null or is not a
        // CustomerSupportStrings, the as cast throws, so build fails before any router exists.
        val screenStrings = stringsRepo.getScreenStrings("customer_support") as CustomerSupportStrings
        val stateMapper = CustomerSupportStateMapper(scope.stateDispatcher)
        val stringsMapper = CustomerSupportStringsMapper(screenStrings)
        val analyticsMapper = CustomerSupportAnalyticsMapper(analytics)
        // These arguments are positional, so their order must match the parameter order of
        // CustomerSupportRouter's constructor.
        return CustomerSupportRouter(
            scope,
            coroutineExceptionHandler,
            localeStream,
            stringsMapper,
            stateMapper,
            presenter,
            params,
            analyticsMapper,
            listener,
            sendbirdNotificationRepo
        )
    }
}
