package `in`.porter.driverapp.shared.root.contactsReferral

import analytics14.AnalyticsTracker
import android.os.Looper
import app.contacts.ContactsProvider
import app.flow.FlowName
import contactselection.ContactSelectionEvents
import contactselection.ContactSelectionVM
import contactselection2.ContactSelectionDependency
import contactselection2.ContactSelectionInteractorFactory
import contactselection2.ContactSelectionListener
import contactselection2.ContactSelectionParams
import contactselection2.SelectedContactHandler
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import referral.contacts.SelectedContactDependency
import referral3.ReferralType

/**
 * Picking contacts to refer: the phone's contacts are listed, a search without its "+" asks the
 * phone again, ticking a contact opens the bar of picked contacts (which follows the picks), and
 * taking the last one off there closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ContactPickingTest {

    private val asha = PorterContact("Asha", "9000000001")
    private val ravi = PorterContact("Ravi", "9000000002")

    // The phone's address book.
    private val queries = CopyOnWriteArrayList<String>()
    private val phoneContacts = MutableSharedFlow<List<PorterContact>>(replay = 1)
    private val phone = object : ContactsProvider {
        override suspend fun fetch(query: String) {
            queries += query
            phoneContacts.emit(listOf(asha, ravi, asha).filter { query in it.name || query in it.mobile })
        }
        override val contactsStream: Flow<List<PorterContact>> get() = phoneContacts
    }

    private val rendered = CopyOnWriteArrayList<ContactSelectionVM>()
    private val searches = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val ticks = MutableSharedFlow<Pair<PorterContact, Boolean>>(extraBufferCapacity = 1)
    private val screen = object : ContactSelectionEvents {
        override fun render(vm: ContactSelectionVM) { rendered += vm }
        override fun dismissClick(): Flow<Unit> = emptyFlow()
        override fun searchQueryChanges(): Flow<String> = searches
        override fun clearSearchQueryClick(): Flow<Unit> = emptyFlow()
        override fun toggleContactSelection(): Flow<Pair<PorterContact, Boolean>> = ticks
    }
    private val bar = CopyOnWriteArrayList<SelectedContactDependency?>()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; bar: $bar, queries: $queries" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun tickedContactsOpenTheBarOfPickedContactsUntilTheLastIsTakenOff() {
        val crashes = CopyOnWriteArrayList<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> crashes += e }
        val interactor = ContactSelectionInteractorFactory().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            dependency = ContactSelectionDependency(
                object : ContactSelectionListener { override fun onComplete() {} },
                ContactSelectionParams(object : SuspendAction<String?> { override suspend fun invoke() = "driver-uuid-1" },
                    ReferralType.Customer, object : FlowName {})
            ),
            presenter = screen,
            contactProvider = phone,
            analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, _ ->
                when (m.name) { "hashCode" -> 0; "equals" -> false; "toString" -> "analytics"; else -> null }
            } as AnalyticsTracker
        )
        interactor.router = object : SelectedContactHandler {
            override suspend fun attachSelectedContact(selectedContactDependency: SelectedContactDependency) { bar += selectedContactDependency }
            override suspend fun detachSelectedContacts() { bar += null }
        }
        interactor.didBecomeActive()

        // The phone's contacts, each once.
        waitFor("the phone's contacts") { rendered.lastOrNull()?.contactVMList?.size == 2 && ticks.subscriptionCount.value > 0 }
        assertEquals(listOf("Asha", "Ravi"), rendered.last().contactVMList.map { it.name })
        waitFor("no bar while nothing is picked") { bar.isNotEmpty() && bar.last() == null }

        ticks.tryEmit(asha to true)
        waitFor("the bar of picked contacts") { bar.lastOrNull() != null }
        val picked = bar.last()!!
        assertEquals("driver-uuid-1", picked.params.msisdn)
        assertEquals(ReferralType.Customer, picked.params.referralType)
        assertEquals(listOf(asha), runBlocking { picked.params.selectedContactsStream.first() })
        waitFor("Asha ticked") { rendered.last().contactVMList.single { it.name == "Asha" }.isSelected }

        // Taking Asha off in the bar closes it.
        picked.listener.deSelectContact(asha)
        waitFor("the bar closed") { bar.last() == null }

        searches.tryEmit("+9000000002")
        waitFor("the search on the phone") { "9000000002" in queries }
        waitFor("only Ravi listed") { rendered.last().contactVMList.map { it.name } == listOf("Ravi") }
        assertEquals(emptyList<Throwable>(), crashes.toList())
        interactor.willResignActive()
    }
}
