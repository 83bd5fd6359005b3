/*
 * Builds the interactor for the screen whose strings are stored under "collect_otp". It creates
 * the state dispatcher, state holder, string mapper and analytics tracker, then passes them with
 * the caller's collaborators into one CalnoRioInteractor. The dispatcher is the one piece that the
 * interactor and the state holder share.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import stream.LocaleStream
import collectotpflow.CalnoRioAnalyticsTracker
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.CalnoRioInteractor
import pritarel.CalnoRioParams
import collectotpstate.CalnoRioStateHolder
import ralbetor.CalnoRioListener
import app.pritarel.CalnoRioMapper
import collectotpview.CalnoRioPresenter
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.view.CalnoRioStrings
import locale.LocaleModel

class CalnoRioBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        presenter: CalnoRioPresenter,
        params: CalnoRioParams,
        listener: CalnoRioListener,
        analytics: Analytics,
        stringsRepo: StringsRepository,
    ): CalnoRioInteractor {
        // One dispatcher is created per build, and its stateDispatcher goes to the state holder
        // below, so the holder and the interactor point at the same dispatcher.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher<CalnoRioState>()
        // These strings reach the interactor only through the mapper, never directly.
        val screenStrings = stringsRepo.getScreenStrings<CalnoRioStrings>(screenName = "collect_otp")
        return CalnoRioInteractor(
            interactorDispatcher = dispatcher,
            exceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            mapper = CalnoRioMapper(screenStrings),
            params = params,
            stateHolder = CalnoRioStateHolder(dispatcher.stateDispatcher),
            presenter = presenter,
            listener = listener,
            analyticsTracker = CalnoRioAnalyticsTracker(analytics = analytics)
        )
    }
}
