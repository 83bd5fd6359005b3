/*
 * Assembles the DalviZa router: build reads the "order_details" strings, makes an interactor with
 * a state dispatcher and a duration taken from the params, a view model mapper fed by those
 * strings and the delivery note flag, and an analytics wrapper, then hands these with the
 * presenter, listener and params to DalviZaRouter.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.dalviza

import strings.StringsRepository
import coroutine2.InteractorCoroutineExceptionHandler
import tordavik.DalviZaDependency
import app.dalviza.DalviZaRouter
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import tordavik.DalviZaDependency
import app.dalviza.DalviZaRouter
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaInteractor
import alertbufferview.DalviZaPresenter
import alertbufferview.DalviZaViewModelMapper
import alertbufferanalytics.DalviZaAnalytics
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import deliverynote.DeliveryNoteFeatureFlag
import analytics.Analytics
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import statevm.StateVmFactory

class DalviZaBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: DalviZaDependency,
        presenter: DalviZaPresenter,
        analytics: Analytics,
        isDeliveryNoteFeatureEnabled: DeliveryNoteFeatureFlag,
        stringsRepo: StringsRepository
    ): DalviZaRouter {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast with as throws ClassCastException at build time if the repository returns
        // another strings type for "order_details".
        val screenStrings = stringsRepo.getScreenStrings("order_details") as OrderDetailsStrings
        // Besides the state dispatcher, the interactor takes the duration from
        // dependency.params.dalviZa, read when build runs.
        val interactor = DalviZaInteractor(
            stateVMInteractorDispatcher.stateDispatcher,
            dependency.params.dalviZa.duration
        )
        // The feature flag object is passed to the mapper itself rather than evaluated here.
        val vmMapper = DalviZaViewModelMapper(screenStrings, isDeliveryNoteFeatureEnabled)
        val listener = dependency.listener
        val params = dependency.params
        val dalviZaAnalytics = DalviZaAnalytics(analytics)
        return DalviZaRouter(
            stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            interactor,
            vmMapper,
            presenter,
            listener,
            params,
            dalviZaAnalytics
        )
    }
}
