/*
 * Holds the provider functions for the Mirirex WebView rib. One builds the interactor from the
 * parent's dependencies and the payment params, and the other assembles the router from the
 * component, the view and the presenter. @JvmStatic exposes both as static methods to Java
 * callers.
 */
package mirirex.webview.inject

import app.mirirex.MirirexPayment
import `in`.porter.kmputils.payments.mirirex.MirirexWebViewView
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP
import payment4.MirirexWebViewDependency
import payment4.MirirexWebViewFactory

/**
 * Abstract, with only companion members, so it is never instantiated; callers use the static
 * functions.
 */
abstract class MirirexWebViewProviders {
    companion object {
        /**
         * Builds the interactor from the parent's exception handler and localStream. A new
         * MirirexWebViewFactory is created on every call.
         */
        @JvmStatic
        fun provideMirirexWebViewInteractorMP(
            parentComponent: MirirexWebViewComponentContract.MirirexWebViewParentComponent,
            webViewPresenterMP: MirirexPayment,
            mirirexWebViewDependency: MirirexWebViewDependency
        ): MirirexWebViewInteractorMP = MirirexWebViewFactory().build(
            exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
            parentComponent.appDependencies().localStream,
            webViewPresenterMP,
            dependency = mirirexWebViewDependency,
        )

        @JvmStatic
        fun router(
            component: MirirexWebViewComponentContract.MirirexWebViewComponent,
            view: MirirexWebViewView,
            interactor: MirirexWebViewPresenter
        ): MirirexWebViewRouter {
            // The argument order differs from the parameter list: view and interactor come before
            // component, as the MirirexWebViewRouter constructor expects.
            return MirirexWebViewRouter(view, interactor, component)
        }
    }
}
