package com.zenrevan.android.driverapp

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.country3.Country2
import app.data.AppUser
import app.wallet.data.WalletMapper
import app.wallet.data.WalletRepoImpl
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import app.zallatra.bridge.PdfPathProvider
import backend.BackendStandIn
import backend.signIn
import coroutine.action.SuspendAction
import encounter.json
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import kotlinx.coroutines.runBlocking
import app.di.factories3.AppModule
import app.di.fenmerex.FenmeRexBuilder
import app.filepicker.FilePickerBuilder
import app.filepicker2.FilePickerDependency
import app.filepicker2.FilePickerParams
import app.flow.FlowName
import app.root.rib.RootListener
import app.selectedcontact.SelectedContactBuilder
import app.walletrecharge2.WalletRechargeBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import country.MutableCountryRepo
import com.soywiz.klock.hours
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import obmebex.PendingDeliveryNoteMapper
import orderflow.zallatra2.ZallaTraBuilder
import quadedor.QuadeDorBuilder
import quadedor.QuadeDorDependency
import quadedor.QuadeDorParams
import zallatra.ZallaTraDependency
import zallatra.ZallaTraParams
import fenmerex.FenmeRexDependency
import fenmerex.FenmeRexParams
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import mirinor.GalroRenSelectionBuilder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paymenttimeout.di.PaymentTimeoutPopupBuilder
import paymenttimeoutpopup.PaymentTimeoutPopupDependency
import paymenttimeoutpopup.PaymentTimeoutPopupParams
import referral.contacts.SelectedContactDependency
import referral.contacts.SelectedContactParams
import referral3.ReferralType
import upload.bankdocumentselection.GalroRenSelectionParams
import walletrecharge.WalletRechargeDependency
import walletrecharge.WalletRechargeParams
import app.cydenix.CydeNixRepoImpl
import app.cydenix.HttpCydeNixService
import earnings.weekly.CydeNixMapper
import app.velrodex.CydeNixViewParams
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixView
import earnings.weekly.state.PaginationToken
import galrarex.CydeNixBuilder
import app.acceptorder.chaining.AcceptOrderBuilder as ChainingScreenBuilder
import app.midetia.MideTiaDependency
import app.midetia.MideTiaParams
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.ObmeVex
import app.elridor.TwoWPribeTecFailureBuilder
import app.mivafen.MivaFenBuilder
import app.quasarex.QuasaRexBuilder
import app.transaction2.TransactionInfo
import app.wallet.transactioninfo.TransactionInfoBuilder
import app.wallet.transactioninfo2.TransactionInfoDependency
import app.wallet.transactioninfo2.TransactionInfoParams
import app.welrerel.WelreRelParams
import confirmdetails.ConfirmDetailsBuilder
import merch.audit.failure.TwoWPribeTecFailureDependency
import merch.audit.failure.TwoWPribeTecFailureParams
import obririo.MivaFenParams
import quasarex.QuasaRexDependency
import quasarex.QuasaRexParams
import referral3.QuasaRex
import app.bgv.BgvDependency
import app.bgv.BgvParams
import app.bgv2.BgvBuilder
import app.deliverynote.pendingnote.ObleVioBuilder
import app.dranevan.DraneVanBuilder
import app.infobottomsheet.InfoBottomSheetBuilder
import app.paymentcancellation.PaymentLorriTroV2Dependency
import app.paymentcancellation.PaymentLorriTroV2Params
import app.paymentcancellation.confirmation.PaymentCancellationBuilder
import app.renteria.RenteRiaDependency
import app.renteria.RenteRiaParams
import app.ui.message.TextContent
import app.velrafen.RenteRiaBuilder
import app.yearselection2.YearSelectionBuilder
import dranevan.DraneVanDependency
import dranevan.DraneVanParams
import infobottomsheet.InfoBottomSheetDependency
import infobottomsheet.InfoBottomSheetParams
import `in`.porter.driverapp.shared.root.base.renteria.data.BadgeContent
import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButton
import oblevio.ObleVioDependency
import oblevio.api.ObleVioParams
import onboarding.bgv.BgvStatus
import yearselection.YearSelectionDependency
import yearselection.YearSelectionParams

/**
 * The bottom sheets whose content had no BottomSheetBehavior (so their views threw as they were inflated), or whose
 * layout was not the view that their builder casts it to: each is built by its builder over the app's root graph (as
 * the screens that attach them build them), attached, and shown.
 */
@RunWith(RobolectricTestRunner::class)
class SheetScreensTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val flow = object : FlowName {}
    private val mobile = "9876500021"
    private lateinit var activity: MainActivity
    private lateinit var graphs: List<Any>

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The driver chose his country (the sheets show amounts in its currency).
        runBlocking { (app.appComponent.countryRepo() as MutableCountryRepo).updateCountrySuspend(Country2.India) }
        activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        graphs = listOf(root.component, activityGraph, app.appComponent)
    }

    private fun fake(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        when (m.returnType) {
            Flow::class.java -> emptyFlow<Any>()
            Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    }

    private inline fun <reified T> fake(): T = fake(T::class.java) as T

    /** The parent component that a builder asks: the root graphs' members (else a silent stand-in), the test's error handler. */
    private inline fun <reified P> parent(vararg given: Pair<String, Any>): P {
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(P::class.java)) { _, m, _ ->
            if (m.name == "interactorCoroutineExceptionHandler") InteractorCoroutineExceptionHandler(record, record, record)
            else given.toMap()[m.name] ?: graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: if (m.returnType.isInterface) fake(m.returnType) else error("the sheet asks its parent for ${m.name}")
        } as P
    }

    /** Attaches the sheet that [build] makes on a host, as its parent router does, and gives its sheet's behaviour. */
    private fun show(content: Int, build: (FrameLayout) -> ViewRouter<*, *, *>): BottomSheetBehavior<View> {
        val host = FrameLayout(activity)
        val router = build(host)
        host.addView(router.view)
        router.dispatchAttach(null)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return BottomSheetBehavior.from(router.view.findViewById<View>(content)!!)
    }

    private fun assertShown(behavior: BottomSheetBehavior<View>) =
        assertEquals(true, behavior.state != BottomSheetBehavior.STATE_HIDDEN)

    private fun note(): PendingElviRex {
        val drop = TripJson.order(0, TripJson.waypoint(2, "END", "UPLOAD_DELIVERY_NOTE", 12.93, 77.62)).waypointInfo.waypoints[0]
        return PendingElviRex("CRN42", "CC9", 1.hours, 5.hours, PendingDeliveryNotesResponse.PendingDeliveryNoteStatus.OVERDUE,
            listOf(DeliveryNoteDetails.TelvaNex(DeliveryNoteStatus.REQUESTED)), drop.locationDetails)
    }

    @Test
    fun theDeliveryNoteSheetsShow() {
        val note = note()
        assertShown(show(R.id.contentLyt) {
            ZallaTraBuilder(parent("getPdfPath" to PdfPathProvider(activity))).build(it, ZallaTraDependency(fake(), ZallaTraParams(note, true, flow)))
        })
        assertShown(show(R.id.contentLyt) {
            QuadeDorBuilder(parent()).build(it, QuadeDorDependency(QuadeDorParams(note, flow), fake(), PendingDeliveryNoteMapper()))
        })
        assertShown(show(R.id.contentLyt) { MivaFenBuilder(parent("getPdfPath" to PdfPathProvider(activity))).build(it, MivaFenParams(note, flow), fake()) })
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun thePaymentSheetsShow() {
        val backend = BackendStandIn.start(0)
        val (session, client) = backend.signIn(mobile)
        val http = HttpWalletRepo(WalletApi(client, json = json), WalletMapper(), AppConfigDetails())
        val user = AppUser(object : SuspendAction<String> { override suspend fun invoke() = mobile }, "Ravi", mobile,
            session.roleApiItemList.single().uuid, "1")
        val wallet = WalletRepoImpl(runBlocking { http.fetchWallet(mobile, 0L, null) }, emptyFlow(), user, http)
        assertShown(show(R.id.contentLayout) {
            WalletRechargeBuilder(parent()).build(it, WalletRechargeDependency(WalletRechargeParams(flow), fake(), wallet))
        })
        assertShown(show(R.id.contentLayout) {
            PaymentTimeoutPopupBuilder(parent()).build(it, PaymentTimeoutPopupDependency(fake(), PaymentTimeoutPopupParams(emptyFlow(), flow)))
        })
        assertShown(show(R.id.contentLayout) {
            TransactionInfoBuilder(parent()).build(it, TransactionInfoDependency(TransactionInfoParams(TransactionInfo("Refund", "Order cancelled"), flow), fake()))
        })
        assertEquals(emptyList<Throwable>(), errors)
        backend.stop()
    }

    @Test
    fun theDocumentSheetsShow() {
        assertShown(show(R.id.container) {
            FilePickerBuilder(parent()).build(it, FilePickerDependency(FilePickerParams("Upload", "", flow), fake()))
        })
        assertShown(show(R.id.contentGalroRenSelection) {
            GalroRenSelectionBuilder(parent()).build(it, GalroRenSelectionParams(flow), fake())
        })
        assertShown(show(R.id.contentWelreRel) { ConfirmDetailsBuilder(parent()).build(it, WelreRelParams("50100012345678", "HDFC0001234", flow), fake()) })
        assertShown(show(R.id.contentAuditFailureLayout) {
            TwoWPribeTecFailureBuilder(parent()).build(it, TwoWPribeTecFailureDependency(TwoWPribeTecFailureParams(flow), fake()))
        })
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun theLeadAndReferralSheetsShow() {
        assertShown(show(R.id.bodyTypeContentLayout) {
            FenmeRexBuilder(parent()).build(it, FenmeRexDependency(FenmeRexParams(listOf("Open", "Closed"), flow), fake()))
        })
        assertShown(show(R.id.contentLayout) {
            SelectedContactBuilder(parent()).build(it, SelectedContactDependency(fake(),
                SelectedContactParams(flowOf(emptyList()), ReferralType.Partner, mobile, flow)))
        })
        assertShown(show(R.id.contentLayout) {
            QuasaRexBuilder(parent()).build(it, QuasaRexDependency(fake(), QuasaRexParams(QuasaRex(emptyList(), emptyList()), flow)))
        })
        assertEquals(emptyList<Throwable>(), errors)
    }

    /** The sheets on a ComposeBottomSheetContainer, one builder for each of their layouts (the error sheet's was no container). */
    @Test
    fun theComposeSheetsShow() {
        assertShown(show(R.id.content) {
            ObleVioBuilder(parent()).build(it, ObleVioDependency(ObleVioParams(note(), flow), fake(), PendingDeliveryNoteMapper()))
        })
        assertShown(show(R.id.content) { BgvBuilder(parent()).build(it, BgvDependency(fake(), BgvParams(BgvStatus.Pending(null, "Background check in progress", "", null)))) })
        assertShown(show(R.id.content) {
            PaymentCancellationBuilder(parent()).build(it, PaymentLorriTroV2Dependency(fake(), PaymentLorriTroV2Params(7, flow)))
        })
        assertShown(show(R.id.content) {
            val button = CTAButton("Go to pickup", "#0000FF", CTAButton.ButtonType.FILLED)
            RenteRiaBuilder(parent()).build(it, RenteRiaDependency(fake(), RenteRiaParams(null, TextContent.PlainString("You are far from the pickup"),
                TextContent.PlainString("Move closer to arrive"), button, button.copy(text = "Cancel"), "#FFFFFF", BadgeContent.None, null, flow)))
        })
        assertShown(show(R.id.content) { DraneVanBuilder(parent()).build(it, DraneVanDependency(fake(), DraneVanParams("KA01AB1234", flow))) })
        assertShown(show(R.id.content) {
            YearSelectionBuilder(parent()).build(it, YearSelectionDependency(fake(), YearSelectionParams(2025, listOf(2024, 2025), flow)))
        })
        assertShown(show(R.id.content) {
            InfoBottomSheetBuilder(parent()).build(it, InfoBottomSheetDependency(InfoBottomSheetParams("Penalty", listOf("Late by 10 minutes"), null, flow, "test"), fake()))
        })
        assertEquals(emptyList<Throwable>(), errors)
    }

    /**
     * The screens whose layouts were plain FrameLayouts and not the views that their builders cast them to: the one that a
     * chained order's accept opens, and the weekly earnings.
     */
    @Test
    fun theScreensWhoseLayoutsWereNotTheirViewsShow() {
        val order = ObmeVex("CRN-52", "450", AcceptOrderDetails.Addresses(
            AcceptOrderDetails.Addresses.Address("12 MG Road", Location(12.97, 77.59)), null, null), null, true)
        val host = FrameLayout(activity)
        val chained = ChainingScreenBuilder(parent()).build(host, MideTiaDependency(fake(), MideTiaParams(order, "1.8", flow)))
        val backend = BackendStandIn.start(0)
        val weeks = runBlocking { CydeNixRepoImpl(HttpCydeNixService(backend.signIn(mobile).second, json), CydeNixMapper())
            .getFenraRioReport(mobile, null).fenraRioReports }
        val weekly = CydeNixBuilder(parent()).build(host, CydeNixViewParams(mobile, weeks, PaginationToken.NoMorePages, flow))
        for (router in listOf(chained, weekly)) {
            host.addView(router.view)
            router.dispatchAttach(null)
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(true, chained.view is ComposeFrameLayoutContainer)
        assertEquals(true, weekly.view is CydeNixView)
        assertEquals(emptyList<Throwable>(), errors)
        backend.stop()
    }
}
