/*
 * Manages the child screens shown inside a container screen. Each of the six attach methods builds
 * one child with its injected builder, passes it to the base router's attachChild together with a
 * host view, and stores the returned router in a nullable field. The matching detach method
 * removes that stored router from the same host and then clears the field, so a detach with
 * nothing attached does nothing. Five children are hosted in the inner FrameLayout and the consent
 * child in the root view. Every method suspends, and the base router is constructed with the main
 * dispatcher.
 */
package obtevo.container

import android.view.ViewGroup
import android.widget.FrameLayout
import app.dispatchers.DispatcherProvider
import app.zalsarel.ZalsaRelDependency
import app.milatro.MilaTroDependency
import app.obtevo.ObteVoIntentResultBuilder
import app.obtevo.ObteVoIntentResultRouter
import app.obtevo.consent.ObteVoConsentBuilder
import app.obtevo.consent.ObteVoConsentRouter
import app.obtevo.consent2.ObteVoConsentDependency
import app.obtevo.recentorder.RecentOrderBuilder
import app.obtevo.recentorder.RecentOrderRouter
import app.norrovik.PorterObteVoDependency
import app.priterio.ObteVoBuilder
import app.priterio.ObteVoRouter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.obtevo.container.ObteVoContainerView
import voice.assistance.result.ObteVoIntentResultDependency
import obtevo.container2.ObteVoAttachment
import obtevo.popup.ObteVoPopupBuilder
import obtevo.popup.ObteVoPopupRouter
import dorrinia.ObteVoPopupDependency
import jalnolia.ZalsaRelBuilder
import jalnolia.OrderHistoryRouter

/**
 * Implements ObteVoAttachment, so callers use that interface to choose which child screen is
 * shown.
 */
class ObteVoContainerRouter(
    view: ObteVoContainerView,
    interactor: ObteVoContainerRibInteractor,
    component: ObteVoContainerBuilder.ObteVoContainerComponent,
    private val porterObteVoBuilder: ObteVoBuilder,
    private val obteVoIntentResultBuilder: ObteVoIntentResultBuilder,
    private val zalsaRelBuilder: ZalsaRelBuilder,
    private val obteVoPopupBuilder: ObteVoPopupBuilder,
    private val obteVoConsentBuilder: ObteVoConsentBuilder,
    private val milaTroBuilder: RecentOrderBuilder
) : BaseViewRouterV2<ObteVoContainerView, ObteVoContainerRibInteractor, ObteVoContainerBuilder.ObteVoContainerComponent>(
    view,
    interactor,
    component,
    DispatcherProvider.mainDispatcher
),
    ObteVoAttachment {

    /**
     * Each of these fields holds the router currently attached in its slot, or null. Detach reads
     * the field to find what to remove, so a second attach overwrites the reference to the first
     * child.
     */
    private var videoRouter: ObteVoRouter? = null
    private var intentResultRouter: ObteVoIntentResultRouter? = null
    private var orderHistoryRouter: OrderHistoryRouter? = null
    private var popupRouter: ObteVoPopupRouter? = null
    private var consentRouter: ObteVoConsentRouter? = null
    private var recentOrderRouter: RecentOrderRouter? = null

    /**
     * Resolved once at construction; requireViewById throws if the inflated view has no view with
     * this id.
     */
    private val container: FrameLayout = view.requireViewById(R.id.obteVoContainer)

    override suspend fun attachObteVo(dependency: PorterObteVoDependency) {
        // The lambda builds the child and attachChild returns its router. The builder receives the
        // router's root view even though the child is hosted in container.
        videoRouter = attachChild(container) {
            porterObteVoBuilder.build(view, dependency)
        }
    }

    override suspend fun detachObteVo() {
        videoRouter?.let { detachChild(container, it) }
        // Clearing the field after detaching means a repeated detach call skips the let block
        // instead of detaching the same child again.
        videoRouter = null
    }

    override suspend fun attachObteVoIntentResult(dependency: ObteVoIntentResultDependency) {
        intentResultRouter = attachChild(container) {
            obteVoIntentResultBuilder.build(view, dependency)
        }
    }

    override suspend fun detachObteVoIntentResult() {
        intentResultRouter?.let { detachChild(container, it) }
        intentResultRouter = null
    }

    override suspend fun attachObteVoOrderHistory(dependency: ZalsaRelDependency) {
        orderHistoryRouter = attachChild(container) {
            zalsaRelBuilder.build(view, dependency)
        }
    }

    override suspend fun detachObteVoOrderHistory() {
        orderHistoryRouter?.let { detachChild(container, it) }
        orderHistoryRouter = null
    }

    override suspend fun attachObteVoPopup(dependency: ObteVoPopupDependency) {
        popupRouter = attachChild(container) {
            obteVoPopupBuilder.build(view, dependency)
        }
    }

    override suspend fun detachObteVoPopup() {
        popupRouter?.let { detachChild(container, it) }
        popupRouter = null
    }

    // The consent screen is attached to the router's root view rather than the inner container.
    override suspend fun attachObteVoConsent(dependency: ObteVoConsentDependency) {
        consentRouter = attachChild(view) {
            obteVoConsentBuilder.build(view, dependency)
        }
    }

    override suspend fun detachObteVoConsent() {
        // Must detach from view, the same host used in attachObteVoConsent; using container here
        // would not match where the child was attached.
        consentRouter?.let { detachChild(view, it) }
        consentRouter = null
    }

    /**
     * The milaTroBuilder field is typed RecentOrderBuilder, so this builds the child kept in
     * recentOrderRouter.
     */
    override suspend fun attachRecentOrder(dependency: MilaTroDependency) {
        recentOrderRouter = attachChild(container) {
            milaTroBuilder.build(view, dependency)
        }
    }

    override suspend fun detachRecentOrder() {
        recentOrderRouter?.let { detachChild(container, it) }
        recentOrderRouter = null
    }
}
