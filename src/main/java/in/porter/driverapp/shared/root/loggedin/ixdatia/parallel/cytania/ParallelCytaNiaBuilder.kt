/*
 * Builds a ParallelCytaNiaInteractor from its dependency bundle, creating a CytaNiaTimer, a
 * strings holder and an analytics tracker. The timer length comes from params.cytaNia.duration,
 * and the same params plus the dependency's listener go straight to the interactor. Unlike the
 * accept-order builders, it takes no HttpClient or loader and creates no remote source.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania

import acceptorderanalytics.AcceptOrderAnalyticsTracker
import analytics.Analytics
import deliverynote.DeliveryNoteFeatureFlag
import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import parallel.cytania.ParallelCytaNiaDependency
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaInteractor
import parallelnonpremiumbuffertimer.CytaNiaTimer
import parallelnonpremiumbufferui.CytaNiaStringsHolder
import parallelnonpremiumbufferui.ParallelCytaNiaPresenter
import statevm.StateVmFactory
import stream.LocaleStream
import strings.StringsRepository

class ParallelCytaNiaBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: ParallelCytaNiaDependency,
        presenter: ParallelCytaNiaPresenter,
        analytics: Analytics,
        isDeliveryNoteFeatureEnabled: DeliveryNoteFeatureFlag,
        stringsRepo: StringsRepository,
    ): ParallelCytaNiaInteractor {
        // The timer gets this pair's stateDispatcher, the same pair passed first to the
        // interactor.
        val stateMachinePair = StateVmFactory.createStateVMInteractorDispatcher()

        // The "order_details" strings are cast to OrderDetailsStrings at build time; a different
        // returned type throws ClassCastException here. Argument order must match the interactor's
        // constructor.
        return ParallelCytaNiaInteractor(
            stateMachinePair,
            interactorCoroutineExceptionHandler,
            localeStream,
            CytaNiaTimer(
                stateDispatcher = stateMachinePair.stateDispatcher,
                duration = dependency.params.cytaNia.duration,
            ),
            CytaNiaStringsHolder(
                strings = stringsRepo.getScreenStrings("order_details") as OrderDetailsStrings,
                isDeliveryNoteFeatureEnabled = isDeliveryNoteFeatureEnabled,
            ),
            presenter,
            dependency.listener,
            dependency.params,
            AcceptOrderAnalyticsTracker(analytics),
        )
    }
}
