/*
 * Builds a SequentialAcceptOrderInteractor, creating its timeout timer, a strings holder, a remote
 * source and an analytics tracker, and passing the chat repository and remote config straight
 * through. The timer length is dependency.params.acceptOrderTimeout, and the params and listener
 * from the dependency also go to the interactor unchanged. The timer and interactor receive parts
 * of the same state pair. Network calls go through a remote source built from the supplied
 * HttpClient and the imported json instance.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder

import acceptorderanalytics.AcceptOrderAnalyticsTracker
import acceptorderremote.AcceptOrderRemoteSource
import analytics.Analytics
import chat.MutableChatInfoRepo
import coroutine2.InteractorCoroutineExceptionHandler
import io.ktor.client.HttpClient
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import app.ui6.FullScreenLoader
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import analytics3.RemoteConfigRepo
import app.acceptorder4.SequentialAcceptOrderDependency
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder.SequentialAcceptOrderInteractor
import sequentialacceptordertimer.SequentialAcceptOrderTimeoutTimer
import sequentialacceptorderui.SequentialAcceptOrderPresenter
import sequentialacceptorderui.SequentialAcceptOrderStringsHolder
import sequentialallocstrings.SequentialAllocOrderStrings
import encounter.json
import statevm.StateVmFactory
import stream.LocaleStream
import strings.StringsRepository

class SequentialAcceptOrderBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: SequentialAcceptOrderDependency,
        presenter: SequentialAcceptOrderPresenter,
        httpClient: HttpClient,
        fullScreenLoader: FullScreenLoader,
        analytics: Analytics,
        chatInfoRepo: MutableChatInfoRepo,
        remoteConfigRepo: RemoteConfigRepo,
        stringsRepo: StringsRepository,
    ): SequentialAcceptOrderInteractor {
        // Created once per build; the timer is bound to its stateDispatcher.
        val stateMachinePair = StateVmFactory.createStateVMInteractorDispatcher()

        // The strings holder needs two screen string sets, "order_details" and
        // "sequential_alloc_order_details", each fetched at build time and cast to its own type.
        // Either cast throws ClassCastException if the repository returns something else, so the
        // build fails before the interactor exists. remoteConfigRepo is the last positional
        // argument, after chatInfoRepo.
        return SequentialAcceptOrderInteractor(
            stateMachinePair,
            interactorCoroutineExceptionHandler,
            localeStream,
            SequentialAcceptOrderTimeoutTimer(
                stateDispatcher = stateMachinePair.stateDispatcher,
                duration = dependency.params.acceptOrderTimeout,
            ),
            SequentialAcceptOrderStringsHolder(
                strings = stringsRepo.getScreenStrings("order_details") as OrderDetailsStrings,
                sequentialAllocOrderStrings = stringsRepo.getScreenStrings("sequential_alloc_order_details") as SequentialAllocOrderStrings,
            ),
            presenter,
            dependency.listener,
            dependency.params,
            fullScreenLoader,
            AcceptOrderRemoteSource(
                httpClient,
                json,
            ),
            AcceptOrderAnalyticsTracker(analytics),
            chatInfoRepo,
            remoteConfigRepo,
        )
    }
}
