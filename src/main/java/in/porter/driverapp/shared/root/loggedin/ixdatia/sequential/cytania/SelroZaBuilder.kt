/*
 * Builds a SelroZaInteractor from its dependency bundle, creating a SelroZaTimer, a strings holder
 * and an analytics tracker. The timer length is read from params.cytaNia.duration, and the params
 * and the dependency's listener are passed unchanged to the interactor. It creates no remote
 * source and needs no HTTP client; remote config is handed straight to the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania

import acceptorderanalytics.AcceptOrderAnalyticsTracker
import analytics.Analytics
import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import analytics3.RemoteConfigRepo
import sequentialallocstrings.SequentialAllocOrderStrings
import selroza.SelroZaDependency
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania.SelroZaInteractor
import sequentialnonpremiumbuffertimer.SelroZaTimer
import sequentialnonpremiumbufferui.SelroZaPresenter
import sequentialnonpremiumbufferui.SelroZaStringsHolder
import statevm.StateVmFactory
import stream.LocaleStream
import strings.StringsRepository

class SelroZaBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: SelroZaDependency,
        presenter: SelroZaPresenter,
        analytics: Analytics,
        remoteConfigRepo: RemoteConfigRepo,
        stringsRepo: StringsRepository,
    ): SelroZaInteractor {
        // One pair per build; the timer takes its stateDispatcher and the interactor takes the
        // whole pair.
        val stateMachinePair = StateVmFactory.createStateVMInteractorDispatcher()

        // The strings holder combines the "order_details" and "sequential_alloc_order_details"
        // screen strings, each cast at build time; a mismatched type throws ClassCastException
        // before construction finishes.
        return SelroZaInteractor(
            stateMachinePair,
            interactorCoroutineExceptionHandler,
            localeStream,
            SelroZaTimer(
                stateDispatcher = stateMachinePair.stateDispatcher,
                duration = dependency.params.cytaNia.duration,
            ),
            SelroZaStringsHolder(
                strings = stringsRepo.getScreenStrings("order_details") as OrderDetailsStrings,
                sequentialAllocOrderStrings = stringsRepo.getScreenStrings("sequential_alloc_order_details") as SequentialAllocOrderStrings,
            ),
            presenter,
            dependency.listener,
            dependency.params,
            AcceptOrderAnalyticsTracker(analytics),
            remoteConfigRepo,
        )
    }
}
