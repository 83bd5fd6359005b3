package app.calnorio.state

import app.either.Either2
import app.ralbetor.OtpFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import otp.remoteconfig.OtpValidator

/**
 * The customer's OTP on the trip's OTP screen, as CalnoRioInteractor runs it: the typed OTP goes to
 * the state, only a six-digit OTP passes the validator to the server, the server's wrong-OTP answer
 * becomes the screen's error, and typing again clears it.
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
}
