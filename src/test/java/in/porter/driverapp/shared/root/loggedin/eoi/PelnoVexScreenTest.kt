package `in`.porter.driverapp.shared.root.loggedin.eoi

import app.localization2.LocalizationRepository
import app.onboarding4.Document
import app.onboarding4.OfficeDetail
import app.shared.model.AppFlow
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.eoi.view.PelnoVexStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelnovex.PelnoVexDependency
import pelnovex.PelnoVexFactory
import pelnovex.PelnoVexListener
import pelnovex.PelnoVexParams
import pelnovex.PelnoVexPresenter
import zenrera.PelnoVexVM

@RunWith(RobolectricTestRunner::class)
class PelnoVexScreenTest {

    private val strings = object : LocalizationRepository {
        override fun init() {}
        override suspend fun refresh() {}
        override suspend fun refresh(locale: Locale) {}
        @Suppress("UNCHECKED_CAST")
        override fun <S> getScreenStrings(name: String): S {
            assertEquals("expression_of_interest", name)
            return PelnoVexStrings("Thanks for your interest", "Visit our office", "Bring these documents", "Office address", "Office hours") as S
        }
        override suspend fun getLastSyncTimestamp(): Long? = null
        override suspend fun saveLastSyncTimestamp(timestamp: Long) {}
    }

    @Test
    fun interestedDriverSeesTheOfficeAddressHoursAndTheDocumentsToBring() {
        val handler = CoroutineExceptionHandler { _, e -> throw e }
        val interactor = PelnoVexFactory().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            dependency = PelnoVexDependency(
                object : PelnoVexListener {},
                PelnoVexParams(
                    listOf(Document("Emirates ID"), Document("Driving licence")),
                    OfficeDetail("Al Quoz 3, Dubai", "09:00", "18:00"),
                    AppFlow.UNDEFINED_FLOW
                )
            ),
            presenter = object : PelnoVexPresenter { override fun render(vm: PelnoVexVM) {} },
            stringsRepo = strings
        )

        val vm = interactor.vmStream.value

        assertEquals("Thanks for your interest", vm.title)
        assertEquals("Al Quoz 3, Dubai", vm.addressVM.address)
        assertEquals("09:00 to 18:00", vm.hoursVM.officeHours)
        assertEquals(2, vm.requiredDocumentsVM.numOfDocs)
        assertEquals("1. Emirates ID \n2. Driving licence \n", vm.requiredDocumentsVM.documents)
    }
}
