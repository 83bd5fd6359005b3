/*
 * Wires a LorriVioInteractor from a dependency bundle and shared services, creating its timeout
 * timer, strings holder, remote source and analytics tracker. The dependency's params set the
 * timer length through acceptOrderTimeout and are also passed whole to the interactor, together
 * with the dependency's listener. The timer takes its stateDispatcher from the same pair the
 * interactor receives.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.acceptorder

import acceptorderanalytics.AcceptOrderAnalyticsTracker
import acceptorderremote.AcceptOrderRemoteSource
import analytics.Analytics
import chat.MutableChatInfoRepo
import deliverynote.DeliveryNoteFeatureFlag
import coroutine2.InteractorCoroutineExceptionHandler
import io.ktor.client.HttpClient
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import app.ui6.FullScreenLoader
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import lorrivio.LorriVioDependency
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.acceptorder.LorriVioInteractor
import parallelacceptordertimer.AcceptOrderTimeoutTimer
import parallelacceptorderui.AcceptOrderStringsHolder
import parallelacceptorderui.LorriVioPresenter
import encounter.json
import statevm.StateVmFactory
import stream.LocaleStream
import strings.StringsRepository

class LorriVioBuilder {
    /**
     * The delivery-note flag is not read here; it is handed to the strings holder as is.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: LorriVioDependency,
        presenter: LorriVioPresenter,
        httpClient: HttpClient,
        fullScreenLoader: FullScreenLoader,
        analytics: Analytics,
        chatInfoRepo: MutableChatInfoRepo,
        isDeliveryNoteFeatureEnabled: DeliveryNoteFeatureFlag,
        stringsRepo: StringsRepository,
    ): LorriVioInteractor {
        // One pair per build; its stateDispatcher is what the timeout timer is bound to.
        val stateMachinePair = StateVmFactory.createStateVMInteractorDispatcher()

        // The "order_details" screen strings are fetched once, at build time, and cast to
        // OrderDetailsStrings; if the repository returns another type the cast throws
        // ClassCastException and no interactor is built. The remote source is given the imported
        // json instance together with the supplied HttpClient.
        return LorriVioInteractor(
            stateMachinePair,
            interactorCoroutineExceptionHandler,
            localeStream,
            AcceptOrderTimeoutTimer(
                stateDispatcher = stateMachinePair.stateDispatcher,
                duration = dependency.params.acceptOrderTimeout,
            ),
            AcceptOrderStringsHolder(
                strings = stringsRepo.getScreenStrings("order_details") as OrderDetailsStrings,
                isDeliveryNoteFeatureEnabled = isDeliveryNoteFeatureEnabled,
            ),
            presenter,
            dependency.listener,
            dependency.params,
            fullScreenLoader,
            AcceptOrderRemoteSource(
                httpClient,
                json
            ),
            AcceptOrderAnalyticsTracker(analytics),
            chatInfoRepo,
        )
    }
}
