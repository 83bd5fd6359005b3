package infosheet

import analytics.events.AnalyticsEvent
import analytics7.EventRecorder2
import android.os.Looper
import app.shared.model.AppFlow
import app.ui.infobottomsheet.InfoBottomSheetBridge
import app.ui.infobottomsheet.InfoBottomSheetEvent
import coroutine2.InteractorCoroutineExceptionHandler
import info.analytics.InfoBottomSheetEvent as SheetEvent
import infobottomsheet.InfoBottomSheetDependency
import infobottomsheet.InfoBottomSheetListener
import infobottomsheet.InfoBottomSheetParams
import infobottomsheet.InfoBottomSheetVM
import infobottomsheet.InfoVideoVM
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet's cancellation-penalty "know more" sheet shows the penalty info; its cross closes it. */
@RunWith(RobolectricTestRunner::class)
class PenaltyInfoSheetCrossTest {

    @Test
    fun theSheetShowsThePenaltyInfoAndTheCrossDismissesIt() {
        val events = CopyOnWriteArrayList<AnalyticsEvent>()
        val dismissed = CopyOnWriteArrayList<ResultForParent?>()
        val video = InfoVideoVM("https://example.invalid/penalty.mp4", null, "Retry")
        val params = InfoBottomSheetParams("Cancellation penalty", listOf("Cancelled after arrival", "Fee is deducted"),
            video, AppFlow.WALLET_FLOW, "PENALTY_TRANSACTION")
        val handler = CoroutineExceptionHandler { _, e -> throw AssertionError(e) }
        val bridge = InfoBottomSheetBridge()
        val interactor = InteractorBuilder().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            presenter = bridge,
            dependency = InfoBottomSheetDependency(params, object : InfoBottomSheetListener {
                override fun dismiss(resultForParent: ResultForParent?) { dismissed += resultForParent }
            }),
            eventRecorder = object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) { events += event } }
        )

        assertEquals(InfoBottomSheetVM("Cancellation penalty", listOf("Cancelled after arrival", "Fee is deducted"), video),
            interactor.vmStream.value)
        interactor.didBecomeActive()
        val end = System.currentTimeMillis() + 20_000
        while (dismissed.isEmpty()) {
            check(System.currentTimeMillis() < end) { "the cross did not dismiss the sheet" }
            bridge.uiEventsHandler.emit(InfoBottomSheetEvent.CrossClickedEvent)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(SheetEvent.InfoBottomSheetShown, events.first().eventIdentifiers)
        assertEquals(SheetEvent.CrossButtonClicked, events.last().eventIdentifiers)
    }
}
