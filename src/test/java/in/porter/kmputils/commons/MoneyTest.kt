package `in`.porter.kmputils.commons

import app.country3.Country2
import country.CountryRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoneyTest {

    @Test
    fun addsInMinorUnitsAndPrintsWithTheCountrysCurrency() {
        CountryRepo.repo = object : CountryRepo {
            override val country: Country2 = Country2.India
            override val countryNullable: Country2? = country
            override val countryStream: Flow<Country2> = flowOf(country)
            override suspend fun awaitCountry(): Country2 = country
        }

        val total = Money(0.1) + Money(0.2)

        assertEquals(Money(0.3), total)
        assertEquals("₹3.50", Money(3.5).toCurrencyString())
        assertEquals("-₹3.50", Money(-3.5).toCurrencyString())
    }
}
