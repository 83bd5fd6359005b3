/*
 * Routes the child screens and popups shown inside the payment platform container view. There are
 * two kinds of child. Popups (confirmation, cancellation, payment timeout) are attached with
 * attachChild and kept in popupRouter. Full screens (platform view, platform view V2, status
 * check, connection failure, LanbeNex) are swapped in through the base router's
 * attachContainerComponent. Every public entry point calls detachPopupRouter first, so a new popup
 * replaces the old one instead of stacking, and a screen change never leaves a popup on top.
 */
package app.payment.container2

import com.uber.rib.core.ViewRouter
import android.view.ViewGroup
import app.confirmation.ConfirmationPopupDependency
import app.confirmationpopup.ConfirmationPopupBuilder
import app.confirmationpopup.ConfirmationPopupRouter
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.payment.platform.PaymentPlatformViewBuilder
import payment.platform.PaymentPlatformViewParams
import app.paymentcancellation.PaymentLorriTroV2Dependency
import app.paymentcancellation.confirmation.PaymentCancellationBuilder
import app.paymentcancellation.confirmation.PaymentCancellationRouter
import app.paymentcontainer.root.PaymentPlatformRouter
import app.lanbenex.LanbeNexBuilder
import com.zenrevan.android.driverapp.ribs.root.payment_platform.container.PaymentPlatformContainerView
import kotlinx.coroutines.Dispatchers
import lorbelix.TorvoDexBuilder
import paymentplatform.view.PaymentPlatformViewBuilder as PaymentPlatformViewV2Builder
import garvevik.PaymentStatusCheckBuilder
import miledor.PaymentStatusCheckDependency
import paymenttimeout.di.PaymentTimeoutPopupBuilder
import paymenttimeout.di.PaymentTimeoutPopupRouter
import paymenttimeoutpopup.PaymentTimeoutPopupDependency
import payment.connectionfailure.Dependency
import payment.termination2.LanbeNexDependency
import ribs.base.routers.LoadingFailureRouter

/**
 * The view, interactor, component and the loading and failure builders go to LoadingFailureRouter,
 * which runs on Dispatchers.Main. The remaining builders are kept privately and each one is used
 * by exactly one build method below.
 */
class PaymentPlatformContainerRouter(
    view: PaymentPlatformContainerView,
    interactor: PaymentPlatformContainerBackHandler,
    component: PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent,
    loadingBuilder: LoadingBuilder,
    failureBuilder: FailureBuilder,
    private val paymentPlatformViewBuilder: PaymentPlatformViewBuilder,
    private val paymentPlatformViewV2Builder: PaymentPlatformViewV2Builder,
    private val paymentTimeoutPopupBuilder: PaymentTimeoutPopupBuilder,
    private val confirmationPopupBuilder: ConfirmationPopupBuilder,
    private val paymentLorriTroV2Builder: PaymentCancellationBuilder,
    private val torvoDexBuilder: TorvoDexBuilder,
    private val paymentStatusCheckBuilder: PaymentStatusCheckBuilder,
    private val lanbeNexBuilder: LanbeNexBuilder,
) : LoadingFailureRouter<PaymentPlatformContainerView, PaymentPlatformContainerBackHandler, PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent>(
    view = view,
    interactor = interactor,
    component = component,
    loadingBuilder = loadingBuilder,
    failureBuilder = failureBuilder,
    dispatcher = Dispatchers.Main,
),
    PaymentPlatformRouter {

    // The currently attached popup; it is detached before any new screen or popup is attached.
    var popupRouter: ViewRouter<*, *, *>? = null
        /**
         * Only this router's methods write the field, so it always holds the popup this router
         * attached last, or null after a detach.
         */
        private set

    /**
     * The old popup is detached before the new one is built. The returned router is stored so the
     * next entry point or detachPopupRouter can remove it again.
     */
    override suspend fun attachLorriTro(dependency: ConfirmationPopupDependency) {
        detachPopupRouter()
        // The container view is cast to ViewGroup and used as the parent that attachChild builds
        // the popup into.
        popupRouter = attachChild<ConfirmationPopupRouter>(view as ViewGroup) { viewGroup ->
            buildLorriTroView(dependency, viewGroup)
        }
    }

    /**
     * Same replace-then-store sequence as attachLorriTro, but the popup comes from the
     * cancellation builder with its own dependency type.
     */
    override suspend fun attachLorriTroV2(dependency: PaymentLorriTroV2Dependency) {
        detachPopupRouter()
        popupRouter = attachChild<PaymentCancellationRouter>(view as ViewGroup) { viewGroup ->
            buildLorriTroV2View(dependency, viewGroup)
        }
    }

    /**
     * A timeout alert replaces any open confirmation or cancellation popup rather than appearing
     * over it.
     */
    override suspend fun attachPaymentTimeoutAlert(dependency: PaymentTimeoutPopupDependency) {
        detachPopupRouter()
        popupRouter = attachChild<PaymentTimeoutPopupRouter>(view as ViewGroup) { viewGroup ->
            buildPaymentTimeoutAlertView(dependency, viewGroup)
        }
    }

    /**
     * When no popup is attached, this only resets the field, so calling it twice in a row does
     * nothing the second time.
     */
    override suspend fun detachPopupRouter() {
        popupRouter?.let {
            detachChild(view as ViewGroup, it)
        }
        // The field is cleared after the detach, so a later call cannot detach the same router
        // again.
        popupRouter = null
    }

    /**
     * The child built here is not stored in popupRouter, so a later detachPopupRouter never
     * removes it. Replacing it is left to attachContainerComponent.
     */
    override suspend fun setConnectionFailure(dependency: Dependency) {
        detachPopupRouter()
        attachContainerComponent { viewGroup ->
            buildConnectionFailureView(dependency, viewGroup)
        }
    }

    /**
     * Takes the same params type as setView but builds through the aliased V2 builder. The
     * caller's choice of method decides which screen version appears.
     */
    override suspend fun setPaymentPlatformViewV2(params: PaymentPlatformViewParams) {
        detachPopupRouter()
        attachContainerComponent { viewGroup ->
            buildPaymentPlatformViewV2View(params, viewGroup)
        }
    }

    override suspend fun setPaymentStatusCheck(dependency: PaymentStatusCheckDependency) {
        detachPopupRouter()
        attachContainerComponent { viewGroup ->
            buildPaymentStatusCheckView(dependency, viewGroup)
        }
    }

    override suspend fun setLanbeNex(dependency: LanbeNexDependency) {
        detachPopupRouter()
        attachContainerComponent { viewGroup ->
            buildLanbeNexView(dependency, viewGroup)
        }
    }

    /**
     * Shows the first platform view version, built by paymentPlatformViewBuilder from the given
     * params.
     */
    override suspend fun setView(params: PaymentPlatformViewParams) {
        detachPopupRouter()
        attachContainerComponent { viewGroup ->
            buildPaymentPlatformView(params, viewGroup)
        }
    }

    private fun buildPaymentStatusCheckView(
        dependency: PaymentStatusCheckDependency,
        viewGroup: ViewGroup,
    ): ViewRouter<*, *, *> {
        return paymentStatusCheckBuilder.build(viewGroup, dependency)
    }

    private fun buildLanbeNexView(
        dependency: LanbeNexDependency,
        viewGroup: ViewGroup,
    ): ViewRouter<*, *, *> {
        return lanbeNexBuilder.build(viewGroup, dependency)
    }

    private fun buildPaymentPlatformView(
        params: PaymentPlatformViewParams,
        viewGroup: ViewGroup,
    ): ViewRouter<*, *, *> {
        return paymentPlatformViewBuilder.build(
            viewGroup,
            params,
        )
    }

    /**
     * Returns the concrete ConfirmationPopupRouter type so it matches the type argument
     * attachChild is called with.
     */
    private fun buildLorriTroView(
        dependency: ConfirmationPopupDependency,
        viewGroup: ViewGroup,
    ): ConfirmationPopupRouter {
        return confirmationPopupBuilder.build(
            viewGroup,
            dependency,
        )
    }

    private fun buildLorriTroV2View(
        dependency: PaymentLorriTroV2Dependency,
        viewGroup: ViewGroup,
    ): PaymentCancellationRouter {
        return paymentLorriTroV2Builder.build(
            viewGroup,
            dependency,
        )
    }

    private fun buildPaymentTimeoutAlertView(
        dependency: PaymentTimeoutPopupDependency,
        viewGroup: ViewGroup,
    ): PaymentTimeoutPopupRouter {
        return paymentTimeoutPopupBuilder.build(
            viewGroup,
            dependency,
        )
    }

    /**
     * The connection failure screen is built by torvoDexBuilder from the connection failure
     * Dependency.
     */
    private fun buildConnectionFailureView(
        dependency: Dependency,
        viewGroup: ViewGroup,
    ): ViewRouter<*, *, *> {
        return torvoDexBuilder.build(viewGroup, dependency)
    }

    private fun buildPaymentPlatformViewV2View(
        params: PaymentPlatformViewParams,
        viewGroup: ViewGroup,
    ): ViewRouter<*, *, *> {
        return paymentPlatformViewV2Builder.build(
            viewGroup,
            params,
        )
    }
}
