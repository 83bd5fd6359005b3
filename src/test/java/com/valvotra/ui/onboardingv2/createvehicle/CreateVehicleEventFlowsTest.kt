package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mr.CreateVehicleEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateVehicleEventFlowsTest {

    @Test
    fun screenEventsReachTheInteractorAsTypedInputs() = runBlocking {
        val events = flowOf(
            CreateVehicleEvent.RcNumberChangeEvent("KA01AB1234"),
            CreateVehicleEvent.BodyTypeSelected("open"),
            CreateVehicleEvent.BackClicked,
            CreateVehicleEvent.BodyTypeSelected("closed")
        )

        assertEquals(listOf("open", "closed"), BodyTypeSelectionFlow(BodyTypeEventFlow(events)).toList())
        assertEquals(listOf("KA01AB1234"), RcNumberFlow(RcNumberChangeFlow(events)).toList())
        assertEquals(listOf(Unit), BackClicksFlow(BackClicksEventFlow(events)).toList())
    }
}
