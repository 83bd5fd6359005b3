/*
 * Builds the RenteRia component. The dispatcher pair, state holder, VM mapper and presenter are
 * wired as in the other popup builders. The dependency is passed whole instead of being unpacked,
 * and analytics is wrapped in RenteRiaAnalyticsHelper by a separate public method.
 */
package `in`.porter.driverapp.shared.root.base.renteria

import coroutine2.InteractorCoroutineExceptionHandler
import renteria.RenteRiaComponent
import errorbottomsheetanalytics.RenteRiaAnalyticsHelper
import `in`.porter.driverapp.shared.root.base.renteria.view.RenteRiaVMMapper
import errorbottomsheetpresenter.RenteRiaPresenter
import analytics.Analytics
import app.renteria.RenteRiaDependency
import locale.LocaleModel
import stream.LocaleStream
import statevm.StateVmFactory
import errorbottomsheetstate.RenteRiaStateHolder

class RenteRiaBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        analytics: Analytics,
        dependency: RenteRiaDependency,
        presenter: RenteRiaPresenter
    ): RenteRiaComponent {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val stateHolder = RenteRiaStateHolder(stateVMInteractorDispatcher.stateDispatcher)
        val vmMapper = RenteRiaVMMapper()
        // Unlike the confirmation and bullet popup builders, the dependency object itself is
        // handed to the component, so any listener or params are read from it there.
        return RenteRiaComponent(
            stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            stateHolder,
            vmMapper,
            presenter,
            dependency,
            createAnalyticsHelper(analytics)
        )
    }

    /**
     * This can be called without building the component. Each call creates a new
     * RenteRiaAnalyticsHelper, so every build gives its component its own helper instance.
     */
    fun createAnalyticsHelper(analytics: Analytics) = RenteRiaAnalyticsHelper(analytics)
}
