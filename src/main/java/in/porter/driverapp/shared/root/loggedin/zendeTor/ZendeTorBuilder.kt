package `in`.porter.driverapp.shared.root.loggedin.zendeTor

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.tds.deductiondetails.ZendeTorPresenter
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.vernac.ZendeTorStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import tds.analytics.TdsDetailsAnalytics
import zendetor.ZendeTorDependency

/**
 * Builds the TDS details screen's shared interactor from what its parent hands it; its texts are
 * the "tds_deduction_details_info" strings group.
 */
class ZendeTorBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: ZendeTorPresenter,
        dependency: ZendeTorDependency,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
        contactCustomerSupport: SupportChat,
    ): ZendeTorInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val strings = stringsRepo.getScreenStrings("tds_deduction_details_info") as ZendeTorStrings
        return ZendeTorInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            store = ZendeTorStore(dispatchers.stateDispatcher),
            vmMapper = ZendeTorVMMapper(strings),
            presenter = presenter,
            dependency = dependency,
            analytics = TdsDetailsAnalytics(eventRecorder, dependency.params),
            contactCustomerSupport = contactCustomerSupport,
        )
    }
}
