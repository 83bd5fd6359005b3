package app.calnorio.state

import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import app.either.Either2
import app.flow.UndefinedFlowType
import app.json.JsonFactory
import app.pritarel.CalnoRioMapper
import app.ralbetor.CalnoRioSource
import app.ralbetor.OtpFailure
import app.state4.StateVMDispatchers
import app.tripdetails.TripDetailsListener
import cancellation.container.CancellationContainerDependency
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.CalnoRioInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.view.CalnoRioV2Strings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import onboarding.analytics2.OtpScreenTracker
import otp.remoteconfig.HideKeyboardOnSubmitCheck
import otp.remoteconfig.OtpCollectImeActionDoneCheck
import pritarel.CalnoRioParams
import pritarel.CalnoRioRouter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import otp.remoteconfig.OtpValidator

/**
 * The customer's OTP on the trip's OTP screen, as CalnoRioInteractor runs it: the typed OTP goes to
 * the state, only a six-digit OTP passes the validator to the server, the server's wrong-OTP answer
 * becomes the screen's error, and typing again clears it. Cancelling the trip from the screen's trip
 * details closes the drawer and opens the cancellation for the order.
 */
class TripOtpEntryTest {

    @Test
    fun shortOtpIsNotSentAndAWrongOneShowsAnErrorUntilRetyped() = runBlocking {
        val store = CalnoRioStateStore(Dispatchers.Unconfined)
        val validate = OtpValidator()

        store.updateOtp("12345")
        assertTrue(validate(store.currState.otp) is Either2.Left)
        store.updateOtp("12a456")
        assertTrue(validate(store.currState.otp) is Either2.Left)

        store.updateOtp("123456")
        assertEquals(Either2.Right("123456"), validate(store.currState.otp))

        store.updateVerifyOtpError(OtpFailure.IncorrectOtp)
        assertEquals(OtpFailure.IncorrectOtp, store.currState.verifyOtpError)
        assertEquals("123456", store.currState.otp)

        store.updateOtp("654321")
        assertNull(store.currState.verifyOtpError)
        assertEquals(3, store.currState.resendRemainingCount)
    }

    /** Empty flows for the calls that return one, Unit for the other suspending calls, nothing for the rest. */
    private inline fun <reified T> stub(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when {
            Flow::class.java.isAssignableFrom(m.returnType) || m.name == "applyThrottle" -> emptyFlow<Any>()
            m.returnType == Any::class.java -> Unit
            else -> null
        }
    } as T

    @Test
    fun cancelTripInTheTripDetailsOpensTheCancellation() {
        val errors = mutableListOf<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        val routed = mutableListOf<String>()
        var tripDetails: TripDetailsListener? = null
        var cancellation: CancellationContainerDependency? = null
        val remoteConfig = object : RemoteConfigRepo {
            val config = JsonFactory().createJson(emptyList()).decodeFromString(
                RemoteConfig.serializer(), """{"http_client_config":"retrofit","location_config":{"items":[]}}"""
            )
            override val remoteConfigStream = flowOf(config)
            override val remoteConfig = config
            override suspend fun refreshRemoteConfig() = Unit
        }
        val appConfig = JsonHolder.json.decodeFromString(AppConfigDetails.serializer(), """{"heartbeat_repeat_interval_mins": 2}""")
        val pickup = TripJson.waypoint(1, "START", "LIVE", 12.97, 77.59)
        val order = TripJson.order(0, pickup, TripJson.waypoint(2, "END", "NOT_STARTED", 12.93, 77.62))
        val params = CalnoRioParams(CalnoRioSource.EndTrip, order, order.waypointInfo.waypoints.first(), emptyFlow(), emptyFlow(),
            emptyFlow(), false, MutableSharedFlow(), MutableSharedFlow(), UndefinedFlowType.UNDEFINED_FLOW)

        CalnoRioInteractor(
            StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale),
            CalnoRioMapper(CalnoRioV2Strings("End trip", "Resend", "%s s", "1 s", "Wrong OTP", "Too many tries", "Call support", "Verify"),
                OtpValidator()),
            params, CalnoRioStateStore(Dispatchers.Unconfined), stub(), stub(), stub(), stub(), OtpValidator(), stub(), stub(), stub(),
            stub(), object : AppConfigProvider {
                override fun getAppConfigStream() = flowOf(appConfig)
                override fun getAppConfig() = appConfig
            },
            OtpScreenTracker(stub(), order.id, CalnoRioSource.EndTrip.name),
            OtpCollectImeActionDoneCheck(remoteConfig), HideKeyboardOnSubmitCheck(remoteConfig), stub(),
        ).apply {
            router = object : CalnoRioRouter by stub<CalnoRioRouter>() {
                override suspend fun attachTripDetails(params: app.tripdetails.TripDetailsParams, listener: TripDetailsListener) {
                    tripDetails = listener
                }
                override suspend fun detachTripDetailsDrawer() { routed += "drawer closed" }
                override suspend fun attachCancellation(cancellationContainerDependency: CancellationContainerDependency) {
                    cancellation = cancellationContainerDependency
                    routed += "cancellation"
                }
            }
        }.didBecomeActive()

        tripDetails!!.onCancelTripClicked()
        assertEquals(listOf("drawer closed", "cancellation"), routed)
        assertEquals("CRN42", cancellation!!.params.orderId)
        assertEquals("450", cancellation!!.params.tripFare)
        assertFalse(cancellation!!.params.isMideTia)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
