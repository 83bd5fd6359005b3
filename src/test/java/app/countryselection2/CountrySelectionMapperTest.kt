package app.countryselection2

import app.flow.UndefinedFlowType
import country.selection.CountrySelectionStore
import countryselection.CountrySelectionParams
import `in`.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionStrings
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import registration.viewmodel.Country
import veltaza.VeltaZaPlatformDependency

class CountrySelectionMapperTest {

    @Test
    fun theScreenOffersEachCountryOfTheStoreByName() {
        val store = CountrySelectionStore(Dispatchers.Unconfined)
        val params = CountrySelectionParams(
            platformDependency = object : VeltaZaPlatformDependency {
                override fun isStagingBuild() = false
            },
            flowName = UndefinedFlowType.UNDEFINED_FLOW
        )

        val vm = CountrySelectionMapper(CountrySelectionStrings("Choose your country")).map(params, store.currState)

        assertEquals("Choose your country", vm.title)
        assertEquals(store.currState.countries.map { it.name }, vm.countriesVM.map { it.name })
        assertEquals(listOf(Country.India, Country.UAE, Country.Bangladesh, Country.Turkey), vm.countriesVM.map { it.icon })
    }
}
