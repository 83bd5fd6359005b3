package com.zenrevan.android.driverapp

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.country3.Country2
import app.data.AppUser
import app.wallet.data.WalletMapper
import app.wallet.data.WalletRepoImpl
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import backend.BackendStandIn
import backend.signIn
import coroutine.action.SuspendAction
import encounter.json
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import kotlinx.coroutines.runBlocking
import app.di.factories3.AppModule
import app.filepicker.FilePickerBuilder
import app.filepicker2.FilePickerDependency
import app.filepicker2.FilePickerParams
import app.flow.FlowName
import app.root.rib.RootListener
import app.walletrecharge2.WalletRechargeBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import country.MutableCountryRepo
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import mirinor.GalroRenSelectionBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import upload.bankdocumentselection.GalroRenSelectionParams
import walletrecharge.WalletRechargeDependency
import walletrecharge.WalletRechargeParams
import app.elridor.TwoWPribeTecFailureBuilder
import app.transaction2.TransactionInfo
import app.wallet.transactioninfo.TransactionInfoBuilder
import app.wallet.transactioninfo2.TransactionInfoDependency
import app.wallet.transactioninfo2.TransactionInfoParams
import app.welrerel.WelreRelParams
import confirmdetails.ConfirmDetailsBuilder
import merch.audit.failure.TwoWPribeTecFailureDependency
import merch.audit.failure.TwoWPribeTecFailureParams
import app.bgv.BgvDependency
import app.bgv.BgvParams
import app.bgv2.BgvBuilder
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
import onboarding.bgv.BgvStatus
import yearselection.YearSelectionDependency
import yearselection.YearSelectionParams

/**
 * The bottom sheets whose content had no BottomSheetBehavior (so their views threw as they were inflated) and that no
 * test from the program's start shows: each is built by its builder over the app's root graph (as the screens that attach
 * them build them), attached, and shown.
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
        var auditFailure: View? = null
        assertShown(show(R.id.contentAuditFailureLayout) {
            TwoWPribeTecFailureBuilder(parent()).build(it, TwoWPribeTecFailureDependency(TwoWPribeTecFailureParams(flow), fake()))
                .also { router -> auditFailure = router.view }
        })
        // The audit failure's okay button carries its label, and the detail text does not.
        val okay = auditFailure!!.findViewById<TextView>(R.id.auditOkayBtn)!!.text.toString()
        assertTrue(okay.isNotBlank())
        assertNotEquals(okay, auditFailure!!.findViewById<TextView>(R.id.detailText)!!.text.toString())
        assertEquals(emptyList<Throwable>(), errors)
    }

    /** The sheets on a ComposeBottomSheetContainer, one builder for each of their layouts (the error sheet's was no container). */
    @Test
    fun theComposeSheetsShow() {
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
}
