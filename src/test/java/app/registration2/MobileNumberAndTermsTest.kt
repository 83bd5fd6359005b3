package app.registration2

import app.country3.Country2
import app.either.Either2
import app.phone2.CountryPhoneNormalizer
import app.phone2.PhoneError
import country.CountryRepo
import `in`.porter.driverapp.shared.root.loggedout.registration.data.UncheckNOCException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The number the driver types is normalised for the country, and the terms must be ticked. */
class MobileNumberAndTermsTest {

    private val india = object : CountryRepo {
        override val country = Country2.India
        override val countryNullable: Country2? = Country2.India
        override val countryStream = flowOf<Country2>(Country2.India)
        override suspend fun awaitCountry() = Country2.India
    }

    @Test
    fun anIndianNumberIsStrippedOfCodeSpacesAndDashesAndAWrongOneIsRefused() {
        val normalize = CountryPhoneNormalizer(india)
        assertEquals(Either2.Right("9876543210"), normalize("+91 98765-43210"))
        assertEquals(Either2.Right("9876543210"), normalize("09876543210"))
        assertEquals(Either2.Left(PhoneError.InvalidError), normalize("5876543210"))
        assertEquals(Either2.Left(PhoneError.BlankError), normalize("  "))
        assertEquals(Either2.Left(PhoneError.MissingError), normalize(null))
    }

    @Test
    fun untickingTheTermsMarksThemPendingUntilTheyAreTickedAgain() = runBlocking {
        val store = RegistrationStore(Dispatchers.Unconfined, Country2.India)
        assertTrue(store.currState.tnCPrivacyChecked && store.currState.melroViaChecked)

        store.handleInvalidMobile(PhoneError.InvalidError)
        store.updateMobile("9876543210")
        assertNull(store.currState.mobileException)

        store.updateTnCPrivacyChecked(false)
        store.markPendingTnC()
        assertTrue(store.currState.tnCPrivacyException is UncheckNOCException)
        assertEquals(false, store.currState.tnCPrivacyChecked)

        store.updateTnCPrivacyChecked(true)
        assertNull(store.currState.tnCPrivacyException)
        assertEquals("9876543210", store.currState.mobile)
    }
}
