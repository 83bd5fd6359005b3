package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen

import analytics.events.AnalyticsEvent
import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.analytics.symeza.CyleLiaAnalytics
import app.blank.state.BlankStore
import app.flow.UndefinedFlowType
import app.order.contextcard.ContactSelectionController
import app.order.contextcard.DraviFenAnalytics
import app.order.contextcard.DraviFenParams
import app.order.contextcard.GetContactSelectionParamsUseCase
import app.remoteconfig.GetThrottleConfig
import app.state4.StateVMDispatchers
import contactselection2.ContactSelectionDependency
import contactselection2.ContactSelectionParams
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import cylelia.CyleLiaBottomSheetDependency
import cylelia.CyleLiaBottomSheetParams
import cylelia.CyleLiaListener
import emptypanel.EmptyPanelStore
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia.CyleLiaBottomSheetInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia.view.CyleLiaBottomSheetStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.view.DraviFenStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import jaldadex.CyleLiaBottomSheetMapper
import jaldadex.CyleLiaBottomSheetVM
import jaldadex.CyleLiaSheetActions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ordercard.DraviFenListener
import ordercard.DraviFenMapper
import ordercard.DraviFenVM
import referral3.ReferralType
import java.lang.reflect.Proxy

/**
 * The order's context cards and the instruction sheet: the cards come with the order, a plain text
 * card for the end-trip screen does nothing when tapped; the instruction sheet shows its strings and
 * its accept button reaches the order flow once however fast it is tapped. The referral card on the
 * way to the pickup (shown as tappable, its contact picker) runs from the start: ContextCardOnTripTest.
 */
class ContextCardsTest {

    private val errors = mutableListOf<Throwable>()
    private val handler = CoroutineExceptionHandler { _, e -> errors += e }
    private val dispatchers = StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ ->
        null
    } as AnalyticsTracker

    private val order = TripJson.order(0, TripJson.waypoint(1, "START", "LIVE", 12.97, 77.59), contextCards = """[
        {"type":"text_only","uuid":"note-1","text_info":{"type":"text_content_with_background_color","text":"Fragile items",
         "text_color":"#000000","background_color":{"type":"solid","color":"#FFEEAA"}},"width":{"type":"wrapped_width"},
         "allowed_screens":["END_TRIP"]}]""")

    private inner class Card(card: DraviFen) {
        val taps = MutableSharedFlow<Unit>()
        val rendered = mutableListOf<DraviFenVM>()
        val attached = mutableListOf<ContactSelectionDependency>()
        val interactor = DraviFenInteractor(dispatchers, InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale), EmptyPanelStore(Dispatchers.Unconfined), DraviFenMapper(strings = DraviFenStrings("Pickup at")),
            object : DraviFenListener {
                override fun didTapCard() = taps
                override fun render(vm: DraviFenVM) { rendered += vm }
            },
            DraviFenParams(card, UndefinedFlowType.UNDEFINED_FLOW), DraviFenAnalytics(analytics),
            object : GetContactSelectionParamsUseCase {
                override suspend fun invoke() = ContactSelectionParams(object : SuspendAction<String?> {
                    override suspend fun invoke() = "9000000000"
                }, ReferralType.Customer, UndefinedFlowType.UNDEFINED_FLOW)
            }).also {
            it.router = object : ContactSelectionController {
                override suspend fun attachContactSelection(dependency: ContactSelectionDependency) { attached += dependency }
                override suspend fun detachContactSelection() = Unit
            }
            it.didBecomeActive()
        }
    }

    @Test
    fun aTextCardDoesNothingAndTheInstructionSheetIsAcceptedOnce() = runBlocking {
        val note = order.contextCards.single()
        assertEquals(listOf(DraviFen.Screen.END_TRIP), note.allowedScreens)

        val noteCard = Card(note)
        assertFalse(noteCard.rendered.last().shouldShowClickableIndicator)
        noteCard.taps.emit(Unit)
        assertTrue(noteCard.attached.isEmpty())

        // The instruction sheet before ending the trip.
        val events = mutableListOf<AnalyticsEvent>()
        val sheet = mutableListOf<CyleLiaBottomSheetVM>()
        var accepted = 0
        val config = JsonHolder.json.decodeFromString(RemoteConfig.serializer(),
            """{"http_client_config":"retrofit","location_config":{"items":[]}}""")
        CyleLiaBottomSheetInteractor(dispatchers, InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale), BlankStore(Dispatchers.Unconfined),
            CyleLiaBottomSheetMapper(CyleLiaBottomSheetStrings("Before you end", "Collect the signed note", "I understand", "note.png")),
            object : CyleLiaSheetActions {
                override fun didTapAcceptButton() = flowOf(Unit, Unit, Unit)
                override fun render(vm: CyleLiaBottomSheetVM) { sheet += vm }
            },
            CyleLiaBottomSheetDependency(object : CyleLiaListener {
                override suspend fun onAcceptCTAClicked() { accepted++ }
            }, CyleLiaBottomSheetParams(UndefinedFlowType.UNDEFINED_FLOW, "CRN42", isBeforeEndTrip = true, isOrderTrusted = false)),
            CyleLiaAnalytics(object : EventRecorder2 {
                override fun recordEvent(event: AnalyticsEvent) { events += event }
            }, true, "CRN42", false),
            GetThrottleConfig(object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            })
        ).didBecomeActive()
        assertEquals("Before you end", sheet.last().title)
        assertEquals("I understand", sheet.last().acceptButtonText)
        assertEquals(1, accepted)
        assertEquals(2, events.size)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
