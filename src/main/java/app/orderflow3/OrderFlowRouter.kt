/*
 * Routes the order flow screen's child routers into three binding containers and the root view. It
 * keeps one nullable router field per child so that each child can be detached later. Step screens
 * share the top container and only one shows at a time: every attach that targets it first runs
 * clearChildContainer, and acknowledgement and signature go further with clearAll. Overlays such
 * as the alerts, web view, cancellation and order edit are added to the root view on top of
 * whatever step is showing, while customer support and trip details each have their own container
 * and ignore repeat attaches. Every detach removes the child from the container it was attached to
 * and then clears the field, and the getters and isPaymentCollectionAttached only read those
 * fields.
 */
package app.orderflow3

import android.view.ViewGroup
import app.binding.OrderFlowBinding
import app.cancellation.container.CancellationContainerBuilder
import app.cancellation.container.CancellationContainerRouter
import app.calnorio.CalnoRioBuilder as CalnoRioBuilderV2
import app.calnorio.CalnoRioRouter as CalnoRioRouterV2
import app.di.evbenia.EvbeNiaBuilder
import app.di.evbenia.EvbeNiaRouter
import app.renteria.RenteRiaDependency
import app.velrafen.RenteRiaBuilder
import app.velrafen.RenteRiaRouter
import app.merch.audit.TwoWZalriRoHomeRouter
import app.merch.audit.RenlaTecBuilder
import app.orderedit.ElviRiaDependency
import app.orderflow.waypoint.EvbeNiaListener
import app.orderflow.waypoint.EvbeNiaParams
import app.paymentcollection.di.PaymentCollectionContainerBuilder
import app.paymentcollection.di.PaymentCollectionContainerRouter
import app.paymentsummary.PaymentSummaryBuilder
import app.paymentsummary.PaymentSummaryRouter
import app.velvarex.TripDetailsBuilder
import app.velvarex.TripDetailsRouter
import app.ixdetra.di.IxdeTraBuilder
import app.ixdetra.di.IxdeTraRouter
import app.tripdetails.TripDetailsListener
import app.tripdetails.TripDetailsParams
import app.symeza.di.CyleLiaBottomSheetBuilder
import app.symeza.di.CyleLiaRouter
import app.mivafen.MivaFenBuilder
import app.mivafen.MivaFenRouter
import app.webview.WebViewBuilder
import app.webview.WebViewDependency
import app.webview.WebViewParams
import app.webview.WebViewRouter
import app.webview3.KmpWebViewConfigurationProvider
import acknowledgement.AcknowledgementListener
import acknowledgement.AcknowledgementParams
import acknowledgement4.AcknowledgementBuilder
import acknowledgement4.AcknowledgementRouter
import cancellation.container.CancellationContainerDependency
import calnorio.CalnoRioBuilder
import calnorio.CalnoRioRouter
import ralbetor.CalnoRioListener
import customer.support.CustomerSupportBuilder
import customer.support.CustomerSupportRouter
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerDependency
import orderedit.di.OrderEditScope
import orderedit.di.ElviRiaRouter
import orderflow.zallatra2.ZallaTraBuilder
import orderflow.zallatra2.ZallaTraRouter
import paymentsummary.wiring.PaymentSummaryListener
import paymentsummary.wiring.PaymentSummaryParams
import ixdetra.IxdeTraDependency
import ixdetra.IxdeTraListener
import ixdetra.IxdeTraParams
import signature2.SignatureBuilder
import signature2.SignatureRouter
import signature3.SignatureListener
import signature3.SignatureParams
import normetra.NormeTraListener
import normetra.NormeTraParams
import gallatro.NormeTraBuilder
import gallatro.NormeTraRouter
import renlatec.RenlaTecDependency
import cylelia.CyleLiaBottomSheetDependency
import zallatra.ZallaTraDependency
import obririo.MivaFenNavigator
import obririo.MivaFenParams
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView
import pritarel.CalnoRioListener as CalnoRioListenerV2
import pritarel.CalnoRioParams as CalnoRioParamsV2

/**
 * Receives one builder per child screen and keeps it for the router's lifetime, so each attach
 * builds a fresh child router. The binding root is handed to the base router as its view, and the
 * interactor and component are used only by the base class constructor.
 */
class OrderFlowRouter(
    private val binding: OrderFlowBinding,
    interactor: OrderFlowBackPressHandler,
    component: OrderFlowBuilder.OrderFlowBuildComponent,
    private val evbeNiaBuilder: EvbeNiaBuilder,
    private val signatureBuilder: SignatureBuilder,
    private val acknowledgementBuilder: AcknowledgementBuilder,
    private val paymentSummaryBuilder: PaymentSummaryBuilder,
    private val paymentCollectionBuilder: PaymentCollectionContainerBuilder,
    private val zallaTraBuilder: ZallaTraBuilder,
    private val mivaFenBuilder: MivaFenBuilder,
    private val normeTraBuilder: NormeTraBuilder,
    private val calnoRioBuilder: CalnoRioBuilder,
    private val customerSupportBuilder: CustomerSupportBuilder,
    private val tripDetailsBuilder: TripDetailsBuilder,
    private val webViewBuilder: WebViewBuilder,
    private val calnoRioBuilderV2: CalnoRioBuilderV2,
    private val cancellationContainerBuilderV2: CancellationContainerBuilder,
    private val renteRiaBuilder: RenteRiaBuilder,
    private val kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider,
    private val renlaTecBuilder: RenlaTecBuilder,
    private val cyleLiaBottomSheetBuilder: CyleLiaBottomSheetBuilder,
    private val elviRiaBuilder: OrderEditScope,
    private val ixdeTraBuilder: IxdeTraBuilder,
) : app.orderflow.OrderFlowRouter,
    BaseViewRouterV2<OrderFlowView, OrderFlowBackPressHandler, OrderFlowBuilder.OrderFlowBuildComponent>(
        binding.root,
        interactor,
        component
    ) {

    // Each field holds the child that is currently attached, or null when it is absent. The attach
    // method sets it from inside the builder lambda and the matching detach sets it back to null,
    // so a non-null field is the only attached-state record this class keeps.
    private var acknowledgementRouter: AcknowledgementRouter? = null
    private var signatureRouter: SignatureRouter? = null
    private var normeTraRouter: NormeTraRouter? = null
    private var calnoRioRouter: CalnoRioRouter? = null
    private var calnoRioRouterV2: CalnoRioRouterV2? = null
    private var cancellationContainerRouterV2: CancellationContainerRouter? = null
    private var customerSupportRouter: CustomerSupportRouter? = null
    private var renteRiaRouter: RenteRiaRouter? = null
    private var cyleLiaRouter: CyleLiaRouter? = null
    private var elviRiaRouter: ElviRiaRouter? = null
    private var paymentSummaryRouter: PaymentSummaryRouter? = null
    private var paymentCollectionRouter: PaymentCollectionContainerRouter? = null
    private var evbeNiaRouter: EvbeNiaRouter? = null
    private var zallaTraRouter: ZallaTraRouter? = null
    private var mivaFenRouter: MivaFenRouter? = null
    private var ixdeTraRouter: IxdeTraRouter? = null
    private var tripDetailsRouter: TripDetailsRouter? = null
    private var webViewRouter: WebViewRouter? = null
    // Filled by attachTwoWZalriRoHome from renlaTecBuilder, so its name does not match the attach
    // and detach methods that manage it.
    private var renlaTecRouter: TwoWZalriRoHomeRouter? = null

    // The three containers are looked up on first use and then cached: step screens go in the top
    // one, customer support in the bottom one and trip details in the footer. A detach must name
    // the same container its attach used.
    private val mainContainer by lazy {
        binding.topContainer
    }
    private val supportContainer by lazy {
        binding.bottomContainer
    }
    private val tripDetailsContainer by lazy {
        binding.footerContainer
    }

    // Full reset used before acknowledgement and signature. Besides the step screens it also drops
    // the OTP and rating alerts, the web view, cancellation and order edits. Trip details, the
    // error sheet, the merchandise audit home and the symeza sheet stay attached.
    private suspend fun clearAll() {
        clearChildContainer()
        detachAlerts()
        // detachCustomerSupport has already run inside clearChildContainer, so this second call
        // finds the field null and only reassigns it.
        detachCustomerSupport()
        detachWebView()
        detachCancellationV2()
        detachElviRia()
    }

    // Empties the top container before a new step screen is attached, so at most one step router
    // is non-null at a time. It also removes customer support from the bottom container. Alerts,
    // web view, cancellation, order edit, RenteRia, the TwoWZalriRo home, the CyleLia sheet and
    // trip details are left in place.
    private suspend fun clearChildContainer() {
        detachEvbeNia()
        detachSignature()
        detachAcknowledgement()
        detachPaymentSummary()
        detachPaymentCollectionV2()
        detachZallaTra()
        detachMivaFen()
        detachCustomerSupport()
        detachIxdeTra()
    }

    // Every detach helper has the same shape: remove the router from its container if present,
    // then null the field. With nothing attached it does nothing else, so the clear paths can call
    // every helper without checking first.
    private suspend fun detachAcknowledgement() {
        acknowledgementRouter?.let { detachChild(mainContainer, it) }
        acknowledgementRouter = null
    }

    // Removes the three alert overlays in sequence, each with the animated detach that matches its
    // animated attach.
    private suspend fun detachAlerts() {
        detachNormeTra()
        detachCalnoRio()
        detachCalnoRioV2()
    }

    private suspend fun detachEvbeNia() {
        evbeNiaRouter?.let { detachChild(mainContainer, it) }
        evbeNiaRouter = null
    }

    private suspend fun detachPaymentCollectionV2() {
        paymentCollectionRouter?.let { detachChild(mainContainer, it) }
        paymentCollectionRouter = null
    }

    private suspend fun detachPaymentSummary() {
        paymentSummaryRouter?.let { detachChild(mainContainer, it) }
        paymentSummaryRouter = null
    }

    private suspend fun detachSignature() {
        signatureRouter?.let { detachChild(mainContainer, it) }
        signatureRouter = null
    }

    private suspend fun detachZallaTra() {
        zallaTraRouter?.let { detachChild(mainContainer, it) }
        zallaTraRouter = null
    }

    // Overrides the interface and is therefore public, as detachIxdeTra is; the other
    // top-container detaches stay private.
    override suspend fun detachMivaFen() {
        mivaFenRouter?.let { detachChild(mainContainer, it) }
        mivaFenRouter = null
    }

    // region OrderFlowRouter
    override suspend fun attachAcknowledgement(
        params: AcknowledgementParams,
        listener: AcknowledgementListener
    ) {
        // clearAll finishes before the build starts, so the old screens and overlays are gone when
        // the acknowledgement animates in. Its later removal goes through the plain detachChild in
        // detachAcknowledgement.
        clearAll()
        attachChildAnimated(mainContainer) {
            acknowledgementBuilder.build(it, params, listener).also { acknowledgementRouter = it }
        }
    }

    override suspend fun attachCancellationV2(cancellationContainerDependency: CancellationContainerDependency) {
        // Added straight onto the root view with no already-attached check, so a second call
        // builds another router and the field then refers only to the newest one.
        attachChild((view as ViewGroup)) {
            cancellationContainerBuilderV2.build(it, cancellationContainerDependency)
                .also { cancellationContainerRouterV2 = it }
        }
    }

    override suspend fun attachCalnoRio(params: CalnoRioParams, listener: CalnoRioListener) {
        // Alert overlays animate in on the root view. Nothing is cleared first, so they sit over
        // the current step screen until detachCalnoRio or detachAlerts removes them.
        attachChildAnimated((view as ViewGroup)) {
            calnoRioBuilder.build(it, params, listener).also { calnoRioRouter = it }
        }
    }

    override suspend fun attachCalnoRioV2(
        params: CalnoRioParamsV2,
        listener: CalnoRioListenerV2
    ) {
        attachChildAnimated((view as ViewGroup)) {
            calnoRioBuilderV2.build(it, params, listener).also { calnoRioRouterV2 = it }
        }
    }

    override suspend fun attachCustomerSupport(
        params: CustomerSupportParams,
        listener: CustomerSupportListener
    ) {
        // A repeat call while support is attached returns early, so the new params and listener
        // are dropped and the existing screen stays.
        if (customerSupportRouter != null) return
        attachChild(supportContainer) {
            customerSupportBuilder.build(it, params, listener).also { customerSupportRouter = it }
        }
    }

    override suspend fun attachRenteRia(dependency: RenteRiaDependency) {
        // Like cancellation, this goes onto the root view with no already-attached check and no
        // prior clearing.
        attachChild((view as ViewGroup)) {
            renteRiaBuilder.build(it, dependency).also { renteRiaRouter = it }
        }
    }

    override suspend fun attachElviRia(dependency: ElviRiaDependency) {
        // The injected OrderEditScope acts as the builder here; the router it returns is what
        // detachElviRia and clearAll later remove.
        attachChild((view as ViewGroup)) {
            elviRiaBuilder.build(it, dependency).also { elviRiaRouter = it }
        }
    }

    override suspend fun attachEvbeNia(
        params: EvbeNiaParams,
        listener: EvbeNiaListener
    ) {
        // Top-container attaches always clear first, then attach. For example, attaching EvbeNia
        // while payment summary is shown detaches and nulls paymentSummaryRouter, so
        // isPaymentCollectionAttached then returns false.
        clearChildContainer()
        attachChild(mainContainer) {
            evbeNiaBuilder.build(it, params, listener).also { evbeNiaRouter = it }
        }
    }

    override suspend fun attachPaymentCollectionV2(dependency: PaymentCollectionContainerDependency) {
        clearChildContainer()
        attachChild(mainContainer) {
            paymentCollectionBuilder.build(it, dependency).also { paymentCollectionRouter = it }
        }
    }

    override suspend fun attachPaymentSummary(
        params: PaymentSummaryParams,
        listener: PaymentSummaryListener
    ) {
        clearChildContainer()
        attachChild(mainContainer) {
            paymentSummaryBuilder.build(it, params, listener).also { paymentSummaryRouter = it }
        }
    }

    override suspend fun attachIxdeTra(params: IxdeTraParams, listener: IxdeTraListener) {
        // This builder takes one IxdeTraDependency that wraps the listener and params, not
        // separate arguments.
        clearChildContainer()
        attachChild(mainContainer) { parent ->
            ixdeTraBuilder.build(
                parent,
                IxdeTraDependency(listener, params)
            ).also { ixdeTraRouter = it }
        }
    }

    override suspend fun attachSignature(params: SignatureParams, listener: SignatureListener) {
        // Uses the same full reset and animated entry as acknowledgement, so switching between the
        // two replaces one with the other.
        clearAll()
        attachChildAnimated(mainContainer) {
            signatureBuilder.build(it, params, listener).also { signatureRouter = it }
        }
    }

    override suspend fun attachTripDetails(params: TripDetailsParams, listener: TripDetailsListener) {
        // Trip details is attached once and later calls are ignored; this class has no detach for
        // it, and clearAll and clearChildContainer leave it in place.
        if (tripDetailsRouter != null) return
        attachChild(tripDetailsContainer) {
            tripDetailsBuilder.build(it, params, listener).also { tripDetailsRouter = it }
        }
    }

    override suspend fun attachNormeTra(params: NormeTraParams, listener: NormeTraListener) {
        attachChildAnimated((view as ViewGroup)) {
            normeTraBuilder.build(it, params, listener).also { normeTraRouter = it }
        }
    }

    override suspend fun attachTwoWZalriRoHome(
        renlaTecDependency: RenlaTecDependency
    ) {
        // Attached to the root view without animation; detachTwoWZalriRoHome removes it from that
        // same view.
        attachChild((view as ViewGroup)) { parent ->
            renlaTecBuilder.build(parent, renlaTecDependency)
                .also { renlaTecRouter = it }
        }
    }

    override suspend fun attachCyleLiaBottomSheet(
        dependency: CyleLiaBottomSheetDependency
    ) {
        // Here the router is taken from attachChild's return value instead of an also block. It is
        // placed in binding.root, and detachCyleLiaBottomSheet removes it from that same root.
        cyleLiaRouter = attachChild(binding.root) {
            cyleLiaBottomSheetBuilder.build(it, dependency)
        }
    }

    override suspend fun attachZallaTra(zallaTraDependency: ZallaTraDependency) {
        // Like the other top-container steps, this clears the container first, so ZallaTra
        // replaces whichever step was showing.
        clearChildContainer()
        attachChild(mainContainer) {
            zallaTraBuilder.build(it, zallaTraDependency)
                .also { zallaTraRouter = it }
        }
    }

    override suspend fun attachMivaFen(
        params: MivaFenParams,
        listener: MivaFenNavigator
    ) {
        // The listener here is a MivaFenNavigator and is passed to the builder as it is.
        clearChildContainer()
        attachChild(mainContainer) {
            mivaFenBuilder.build(it, params, listener)
                .also { mivaFenRouter = it }
        }
    }

    override suspend fun attachWebView(params: WebViewParams) {
        // Built with WebViewDependency wrapping the params, a fixed false flag, and the provider's
        // configuration as read at the moment of attaching.
        attachChildAnimated((view as ViewGroup)) {
            webViewBuilder.build(
                it,
                WebViewDependency(params),
                false,
                kmpWebViewConfigurationProvider.configuration,
            ).also { webViewRouter = it }
        }
    }

    override suspend fun detachCancellationV2() {
        // Cancellation was added with plain attachChild on the root view, so it is removed the
        // same way.
        cancellationContainerRouterV2?.let { detachChild((view as ViewGroup), it) }
        cancellationContainerRouterV2 = null
    }

    override suspend fun detachCalnoRio() {
        // Uses the animated detach to match attachCalnoRio; the field is nulled even when nothing
        // was attached.
        calnoRioRouter?.let { detachChildAnimated((view as ViewGroup), it) }
        calnoRioRouter = null
    }

    override suspend fun detachCalnoRioV2() {
        calnoRioRouterV2?.let { detachChildAnimated((view as ViewGroup), it) }
        calnoRioRouterV2 = null
    }

    override suspend fun detachCustomerSupport() {
        // Clearing the field lets the next attachCustomerSupport get past its early-return check.
        customerSupportRouter?.let { detachChild(supportContainer, it) }
        customerSupportRouter = null
    }

    override suspend fun detachRenteRia() {
        renteRiaRouter?.let { detachChild((view as ViewGroup), it) }
        renteRiaRouter = null
    }

    override suspend fun detachElviRia() {
        // Called directly and from clearAll, so an order edit overlay closes whenever
        // acknowledgement or signature starts.
        elviRiaRouter?.let { detachChild((view as ViewGroup), it) }
        elviRiaRouter = null
    }

    override suspend fun detachIxdeTra() {
        ixdeTraRouter?.let { detachChild(mainContainer, it) }
        ixdeTraRouter = null
    }

    override suspend fun detachNormeTra() {
        // Animated, to match attachNormeTra's animated entry on the root view.
        normeTraRouter?.let { detachChildAnimated((view as ViewGroup), it) }
        normeTraRouter = null
    }

    override suspend fun detachTwoWZalriRoHome() {
        renlaTecRouter?.let { detachChild((view as ViewGroup), it) }
        renlaTecRouter = null
    }

    override suspend fun detachCyleLiaBottomSheet() {
        cyleLiaRouter?.let { detachChild(binding.root, it) }
        cyleLiaRouter = null
    }

    override suspend fun detachWebView() {
        // Also reached through clearAll, so an open web view is dismissed with its exit animation
        // before acknowledgement or signature is attached.
        webViewRouter?.let { detachChildAnimated((view as ViewGroup), it) }
        webViewRouter = null
    }

    // Getters return the live field: the result is null before the attach and again after the
    // matching detach or a clear.
    fun getEvbeNiaRouter(): EvbeNiaRouter? {
        return evbeNiaRouter
    }

    fun getCancellationContainerRouterV2(): CancellationContainerRouter? =
        cancellationContainerRouterV2

    fun getCustomerSupportRouter(): CustomerSupportRouter? = customerSupportRouter

    fun getRenteRiaRouter(): RenteRiaRouter? = renteRiaRouter

    fun getRenlaTecRouter(): TwoWZalriRoHomeRouter? = renlaTecRouter

    fun getCalnoRioRouterV2(): CalnoRioRouterV2? = calnoRioRouterV2

    fun getPaymentCollectionRouter(): PaymentCollectionContainerRouter? = paymentCollectionRouter

    fun getPaymentSummaryRouter(): PaymentSummaryRouter? = paymentSummaryRouter

    // True when either payment router is present. Each top-container attach clears both first, so
    // at most one is set. After attachPaymentCollectionV2 this returns true through
    // paymentCollectionRouter, and after a later attachZallaTra it returns false.
    override fun isPaymentCollectionAttached(): Boolean =
        paymentSummaryRouter != null || paymentCollectionRouter != null

    fun getZallaTraRouter(): ZallaTraRouter? = zallaTraRouter

    fun getTripDetailsRouter(): TripDetailsRouter? = tripDetailsRouter

    fun getWebViewRouter(): WebViewRouter? = webViewRouter
}
