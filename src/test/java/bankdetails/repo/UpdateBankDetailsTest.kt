package bankdetails.repo

import app.driver.core.BankDetailsModule
import backend.BackendStandIn
import backend.client
import bankdetails.BankUpdateStatus
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The owner adds his bank account, the backend stand-in approves it, and after he
 * updates it he sees the new account under review.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateBankDetailsTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000014"

    @After
    fun stop() = backend.stop()

    @Test
    fun updatedAccountGoesUnderReview() = runBlocking {
        // Signs in as the OTP screen does, as the owner of his vehicle: his driver role, then his owner role.
        backend.makeOwner(mobile)
        RequestOtpApiClient(backend.client(), JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
        val (driver, owner) = OtpRemoteDataSource(backend.client(), JsonHolder.json)
            .verifyOtp(mobile, backend.otpSentTo(mobile)!!, null, null).roleApiItemList
        val module = BankDetailsModule()
        val repo = module.bankDetailsRepo(module.bankDetailsService(backend.client(driver.uuid, driver.authToken)))

        repo.addBankDetails(owner.uuid, "000111222333", "HDFC0000123")
        backend.reviewBankAccount(mobile, null)
        val current = repo.getBankDetails(owner.uuid)!!
        assertEquals("000111222333", current.bankAccount)
        assertEquals(BankUpdateStatus.Approved, current.status)

        repo.editBankDetails(owner.uuid, "999888777666", "SBIN0004567")
        val after = repo.getBankDetails(owner.uuid)!!
        assertEquals("999888777666", after.bankAccount)
        assertEquals("SBIN0004567", after.ifscCode)
        assertEquals(BankUpdateStatus.Pending, after.status)
    }
}
