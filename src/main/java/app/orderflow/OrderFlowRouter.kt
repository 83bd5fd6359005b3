package app.orderflow

import acknowledgement.AcknowledgementListener
import acknowledgement.AcknowledgementParams
import app.orderedit.ElviRiaDependency
import app.orderflow.waypoint.EvbeNiaListener
import app.orderflow.waypoint.EvbeNiaParams
import app.renteria.RenteRiaDependency
import app.tripdetails.TripDetailsListener
import app.tripdetails.TripDetailsParams
import app.webview.WebViewParams
import cancellation.container.CancellationContainerDependency
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams
import cylelia.CyleLiaBottomSheetDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerDependency
import ixdetra.IxdeTraListener
import ixdetra.IxdeTraParams
import normetra.NormeTraListener
import normetra.NormeTraParams
import obririo.MivaFenNavigator
import obririo.MivaFenParams
import paymentsummary.wiring.PaymentSummaryListener
import paymentsummary.wiring.PaymentSummaryParams
import ralbetor.CalnoRioListener
import renlatec.RenlaTecDependency
import signature3.SignatureListener
import signature3.SignatureParams
import zallatra.ZallaTraDependency
import pritarel.CalnoRioListener as CalnoRioListenerV2
import pritarel.CalnoRioParams as CalnoRioParamsV2

/** The order flow's child screens, as the shared order flow logic attaches and detaches them. */
interface OrderFlowRouter {
    suspend fun attachAcknowledgement(params: AcknowledgementParams, listener: AcknowledgementListener)
    suspend fun attachCancellationV2(cancellationContainerDependency: CancellationContainerDependency)
    suspend fun attachCalnoRio(params: CalnoRioParams, listener: CalnoRioListener)
    suspend fun attachCalnoRioV2(params: CalnoRioParamsV2, listener: CalnoRioListenerV2)
    suspend fun attachCustomerSupport(params: CustomerSupportParams, listener: CustomerSupportListener)
    suspend fun attachRenteRia(dependency: RenteRiaDependency)
    suspend fun attachElviRia(dependency: ElviRiaDependency)
    suspend fun attachEvbeNia(params: EvbeNiaParams, listener: EvbeNiaListener)
    suspend fun attachPaymentCollectionV2(dependency: PaymentCollectionContainerDependency)
    suspend fun attachPaymentSummary(params: PaymentSummaryParams, listener: PaymentSummaryListener)
    suspend fun attachIxdeTra(params: IxdeTraParams, listener: IxdeTraListener)
    suspend fun attachSignature(params: SignatureParams, listener: SignatureListener)
    suspend fun attachTripDetails(params: TripDetailsParams, listener: TripDetailsListener)
    suspend fun attachNormeTra(params: NormeTraParams, listener: NormeTraListener)
    suspend fun attachTwoWZalriRoHome(renlaTecDependency: RenlaTecDependency)
    suspend fun attachCyleLiaBottomSheet(dependency: CyleLiaBottomSheetDependency)
    suspend fun attachZallaTra(zallaTraDependency: ZallaTraDependency)
    suspend fun attachMivaFen(params: MivaFenParams, listener: MivaFenNavigator)
    suspend fun attachWebView(params: WebViewParams)
    suspend fun detachCancellationV2()
    suspend fun detachCalnoRio()
    suspend fun detachCalnoRioV2()
    suspend fun detachCustomerSupport()
    suspend fun detachRenteRia()
    suspend fun detachElviRia()
    suspend fun detachIxdeTra()
    suspend fun detachNormeTra()
    suspend fun detachTwoWZalriRoHome()
    suspend fun detachCyleLiaBottomSheet()
    suspend fun detachMivaFen()
    suspend fun detachWebView()
    fun isPaymentCollectionAttached(): Boolean
}
