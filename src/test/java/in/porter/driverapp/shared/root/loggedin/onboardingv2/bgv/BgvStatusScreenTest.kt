package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv

import app.bgv.BgvDependency
import app.bgv.BgvInteractorBuilder
import app.bgv.BgvListener
import app.bgv.BgvParams
import app.state4.StateVMDispatchers
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models.BgvInfoResponseSerializer
import bgv.status.BgvStatusInfoItemVM
import bgv.status.BgvStatusScreenState
import bgv.status.BgvStatusVM
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.json
import `in`.porter.driverapp.shared.base.exceptions.SealedClassRegistrationException
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding.vehicle.mapping.toDM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BgvStatusScreenTest {

    @Test
    fun onHoldVerificationFromTheServerIsShownWithItsSteps() {
        val answer = """{"status":"ON_HOLD","status_info":{"header":"Verification on hold",
            "info_elements":[{"message":"Upload police clearance","image_url":"https://x/pcc.png"}],"footer":"Call us"}}"""
        val status = json.decodeFromString(BgvInfoResponseSerializer, answer).toDM()
        val rendered = mutableListOf<BgvStatusVM>()
        val handler = CoroutineExceptionHandler { _, e -> throw e }
        val interactor = BgvInteractorBuilder().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            dependency = BgvDependency(object : BgvListener {}, BgvParams(status)),
            presenter = object : BgvStatusScreenState { override fun render(vm: BgvStatusVM) { rendered += vm } },
            dispatchers = StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        )

        interactor.didBecomeActive()

        assertEquals(
            BgvStatusVM.OnHoldVM("Verification on hold", listOf(BgvStatusInfoItemVM("Upload police clearance", "https://x/pcc.png")), "Call us"),
            rendered.last()
        )
        interactor.willResignActive()
    }

    @Test
    fun anUnknownVerificationStatusIsRefused() {
        assertThrows(SealedClassRegistrationException::class.java) {
            json.decodeFromString(BgvInfoResponseSerializer, """{"status":"EXPIRED"}""")
        }
    }
}
