package `in`.porter.driverapp.shared.root.loggedout.otp.data

import `in`.porter.driverapp.shared.data.ErrorResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** A terminated driver who may reactivate is told so; other OTP failures keep their code. */
class VerifyOtpErrorMapperTest {

    @Test
    fun status490IsATerminationThatCanBeReactivated() {
        val mapper = VerifyOtpErrorMapper()
        assertEquals(
            VerifyOtpErrorResponse.DriverTerminatedButCanReactivate(message = "Account terminated"),
            mapper.map(ErrorResponse(490, "Account terminated")),
        )
        assertEquals(VerifyOtpErrorResponse.UnknownError(422, "Invalid OTP"), mapper.map(ErrorResponse(422, "Invalid OTP")))
    }
}
