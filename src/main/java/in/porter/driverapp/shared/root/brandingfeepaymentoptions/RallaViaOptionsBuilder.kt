/*
 * Builds a PelviRiaComponent. It resolves the "branding_fee_payment_options" screen strings and
 * feeds them into a PelviRiaStringsMapper. A state holder is built on the state side of a
 * StateVmFactory dispatcher pair, and raw Analytics is wrapped in PelviRiaAnalyticsHelper. The
 * component receives the full dispatcher pair, the locale stream, the holder, the mapper, the
 * presenter, the wrapped analytics, and the listener and params unpacked from the dependency.
 */
package `in`.porter.driverapp.shared.root.brandingfeepaymentoptions

import brandingfeepresenter.PelviRiaPresenter
import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import stream.LocaleStream
import strings.StringsRepository
import statevm.StateVmFactory
import pelviria.PelviRiaDependency
import app.pelviria.PelviRiaComponent
import pelviria.PelviRiaStrings
import pelviria.PelviRiaAnalyticsHelper
import analytics.Analytics
import brandingfeestate.PelviRiaStateHolder
import brandingfeepresenter.PelviRiaStringsMapper

class RallaViaOptionsBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: PelviRiaDependency,
        presenter: PelviRiaPresenter,
        analytics: Analytics,
        stringsRepo: StringsRepository
    ): PelviRiaComponent {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the "branding_fee_payment_options" entry is not
        // PelviRiaStrings, so a key mismatch fails at build time.
        val strings = stringsRepo.getScreenStrings("branding_fee_payment_options") as PelviRiaStrings
        val stateHolder = PelviRiaStateHolder(stateVMInteractorDispatcher.stateDispatcher)
        // The mapper is the only consumer of the resolved strings. The state holder receives none,
        // unlike in LoadingBuilder.
        val vmMapper = PelviRiaStringsMapper(strings)
        val params = dependency.params
        val listener = dependency.listener
        // The component receives this helper rather than the raw Analytics, so every analytics
        // call from it goes through the helper.
        val analyticsListener = PelviRiaAnalyticsHelper(analytics)

        // The arguments are positional: listener, then analyticsListener, then params. This
        // differs from the order in which they are built above.
        return PelviRiaComponent(
            stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            stateHolder,
            vmMapper,
            presenter,
            listener,
            analyticsListener,
            params
        )
    }
}
