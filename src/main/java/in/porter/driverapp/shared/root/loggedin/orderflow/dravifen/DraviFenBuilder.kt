/*
 * Builds a DraviFenRouter from the caller's presenter, params, listener, locale stream and
 * exception handler, plus mappers created here. The state mapper is bound to the stateDispatcher
 * of the same scope that the router receives, so both run against one set of dispatchers.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.view.DraviFenVMMapper
import stream.LocaleStream
import ordercontextcardflow.DraviFenAnalyticsMapper
import ordercard.DraviFenListener
import app.order.contextcard.DraviFenParams
import ordercontextcardflow.DraviFenRouter
import locale.LocaleModel
import ordercontextcardstate.DraviFenStateMapper
import ordercontextcardview.DraviFenPresenter

class DraviFenBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: DraviFenPresenter,
        params: DraviFenParams,
        listener: DraviFenListener,
        analytics: Analytics
    ): DraviFenRouter {
        // The scope is created first because the state mapper below needs its stateDispatcher.
        val scope = StateVmFactory.createStateVMInteractorDispatcher()

        return DraviFenRouter(
            scope = scope,
            exceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            stateMapper = DraviFenStateMapper(
                scope.stateDispatcher
            ),
            vmMapper = DraviFenVMMapper(),
            presenter = presenter,
            params = params,
            listener = listener,
            analyticsMapper = DraviFenAnalyticsMapper(analytics),
        )
    }
}
