package `in`.porter.driverapp.shared.root.loggedin.zendeTor

import app.dorlavo.ZendeTorListener
import app.flow.FlowName
import app.localization2.LocalizationRepository
import app.obvovio.container.GarvoTixContainerParams
import app.state4.StateVMDispatchers
import app.tds.deduction.TDSBanner
import app.tds.deduction.TDSStatus
import app.tds.deduction.VideoThumbnail
import app.tds.deduction.ZendeTor
import app.tds.deductiondetails.ZendeTorPresenter
import app.userdocuments.UserDocumentsParams
import app.webview.WebViewParams
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.vernac.ZendeTorStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import zendetor.ZendeTorDependency
import zendetor.ZendeTorParams

/**
 * The rule the TDS details screen rests on: the PAN status behind the deduction picks what its banner
 * opens; without a PAN the partner's documents (to upload one), with an inoperative PAN the banner's
 * link; an operative PAN shows no banner. The order's CRN opens its earning details. The router, the
 * analytics sink and the support chat are stand-ins.
 */
class TdsBannerOpensTest {

    private val unconfined = Dispatchers.Unconfined
    private val noErrors = CoroutineExceptionHandler { _, e -> throw AssertionError(e) }
    private val strings = JsonHolder.json.decodeFromString(ZendeTorStrings.serializer(),
        buildJsonObject { ZendeTorStrings.serializer().descriptor.elementNames.forEach { put(it, it) } }.toString())
    private val flow = object : FlowName {}

    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun tds(status: TDSStatus) = ZendeTor("CRN4711", "3 Mar 2026", 1200.0, 12.0, 1.0, "TDS of 1%", "Deducted under 194-O",
        status, TDSBanner("Link your PAN", "to pay less TDS", "Link now", "https://example.invalid/link-pan"),
        VideoThumbnail("https://example.invalid/t.png", "https://example.invalid/v.mp4", "What is TDS", "1 min"))

    /** The screen for a deduction of the given status, with one tap on the banner and one on the CRN; returns what it opened. */
    private fun tapBannerAndCrn(status: TDSStatus, opens: Int): Pair<Set<Any>, ZendeTorInteractor> {
        val opened = java.util.concurrent.CopyOnWriteArrayList<Any>()
        val banner = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val crn = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val presenter = only<ZendeTorPresenter> { name, _ ->
            when (name) { "onBannerClick" -> banner; "onCRNClicked" -> crn; "render" -> null; else -> emptyFlow<Any>() }
        }
        val params = ZendeTorParams("9000000001", "CRN4711", tds(status), "EARNINGS_PAGE", flow)
        val listener = object : ZendeTorListener { override fun dismiss(resultForParent: ResultForParent?) = Unit }
        val interactor = ZendeTorBuilder().build(
            InteractorCoroutineExceptionHandler(noErrors, noErrors, noErrors), flowOf(EnglishLocale), presenter,
            ZendeTorDependency(listener, params),
            object : LocalizationRepository by only({ _, _ -> null }) {
                override fun <S> getScreenStrings(name: String): S = (if (name == "tds_deduction_details_info") strings else error(name)) as S
            },
            only { _, _ -> null }, only { _, _ -> null },
        )
        interactor.router = only { name, args -> if (name.startsWith("attach")) opened += args!![0]!!; Unit }
        interactor.didBecomeActive()
        // The screen's coroutines run on its own dispatchers: wait (at most 20 s) for what it opens.
        val end = System.currentTimeMillis() + 20_000
        while ((banner.subscriptionCount.value == 0 || crn.subscriptionCount.value == 0) && System.currentTimeMillis() < end) Thread.sleep(10)
        banner.tryEmit(Unit)
        crn.tryEmit(Unit)
        while (opened.size < opens && System.currentTimeMillis() < end) Thread.sleep(10)
        return opened.toSet() to interactor
    }

    @Test
    fun withoutAPanTheBannerOpensTheDocuments() {
        val (opened, screen) = tapBannerAndCrn(TDSStatus.SuccessStatus, 2)
        assertEquals(setOf(UserDocumentsParams(flow), GarvoTixContainerParams("9000000001", "CRN4711", flow)), opened)
        // A screen opened over it pauses the "know more" video (the view model follows within 20 s).
        val end = System.currentTimeMillis() + 20_000
        while (!screen.vmStream.value.knowMoreVideo.shouldPauseVideo && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(true, screen.vmStream.value.knowMoreVideo.shouldPauseVideo)
    }

    @Test
    fun withAnInoperativePanTheBannerOpensItsLink() {
        val (opened, _) = tapBannerAndCrn(TDSStatus.PendingStatus, 2)
        assertEquals(listOf("https://example.invalid/link-pan"), opened.filterIsInstance<WebViewParams>().map { it.url })
    }

    @Test
    fun anOperativePanHasNoBanner() {
        val (opened, screen) = tapBannerAndCrn(TDSStatus.ProcessingStatus, 1)
        assertNull(screen.vmStream.value.warningBanner)
        assertEquals(setOf<Any>(GarvoTixContainerParams("9000000001", "CRN4711", flow)), opened)
    }
}
