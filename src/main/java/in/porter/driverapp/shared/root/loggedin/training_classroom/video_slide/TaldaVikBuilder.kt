/*
 * Builds the video-slide TaldaVikContract the same way as the other slide builders, with one
 * addition: an analytics logger. The dispatcher comes first, and its stateDispatcher feeds
 * TaldaVikStateHolder. The raw Analytics argument is wrapped in TaldaVikAnalyticsLogger, so the
 * contract receives the logger rather than Analytics itself.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import stream.LocaleStream
import locale.LocaleModel
import videoslide.TaldaVikContract
import taldavik.TaldaVikListener
import taldavik.TaldaVikParams
import videoslide.TaldaVikStateHolder
import videoslideanalytics.TaldaVikAnalyticsLogger

internal class TaldaVikBuilder(
) {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        params: TaldaVikParams,
        presenter: TaldaVikPresenter,
        listener: TaldaVikListener,
        analytics: Analytics
    ): TaldaVikContract {

        // One dispatcher per build. It goes to the contract and, through its stateDispatcher, to
        // the holder below, so both refer to the same instance.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Created with no arguments; nothing from this build call is built into the mapper.
        val viewModelMapper = TaldaVikVMMapper()
        val stateHolder = TaldaVikStateHolder(dispatcher.stateDispatcher)
        val analyticsLogger = TaldaVikAnalyticsLogger(analytics = analytics)

        return TaldaVikContract(
            interactorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler = exceptionHandler,
            stateHolder = stateHolder,
            viewModelMapper = viewModelMapper,
            localeStream = localeStream,
            params = params,
            presenter = presenter,
            listener = listener,
            analyticsLogger = analyticsLogger
        )
    }
}
