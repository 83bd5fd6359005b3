package orderflow

import app.delivery.callbacks.BooleanTeldeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNote
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ElviRexOrderTest {

    private fun feature(enabled: Boolean) = object : BooleanTeldeNia {
        override suspend fun invoke(): Boolean = enabled
    }

    private val note = DeliveryNote(
        isRequested = true,
        details = listOf(DeliveryNoteDetails.TelvaNex(status = DeliveryNoteStatus.REQUESTED))
    )

    @Test
    fun anOrderWithADeliveryNoteIsAProofOfDeliveryOrderOnlyWhileTheFeatureIsOn() = runBlocking {
        assertTrue(ElviRexOrder(feature(true))(note))
        assertFalse(ElviRexOrder(feature(false))(note))
        assertFalse(ElviRexOrder(feature(true))(null))
    }
}
