package app.contacts3

import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectedContactsStoreTest {

    @Test
    fun storeHoldsAndEmitsTheUpdatedSelection() = runBlocking {
        val store = SelectedContactsStore(Dispatchers.Unconfined)
        assertEquals(emptyList<PorterContact>(), store.currState.selectedContacts)

        val contacts = listOf(PorterContact("Asha", "9000000001"))
        val updated = store.updateSelectedContacts(contacts)

        assertEquals(contacts, updated.selectedContacts)
        assertEquals(updated, store.currState)
        assertEquals(updated, store.stateStream.first())
    }
}
