package com.zenrevan.android.driverapp.data.suspension

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The account part of an "account" push: is_suspended chooses the state, an unknown action type
 * reads as UNKNOWN, and a suspended state without its heading fails to parse.
 */
class SuspensionApiModelTest {

    private val mapper = ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)

    @Test
    fun readsSuspendedAndActiveStates() {
        val suspended = mapper.readValue(
            """{"is_suspended":true,"heading_text":"Account on hold","suspension_reason":"Low balance",
               "action":"Recharge","suspension_reason_code":"LOW_WALLET_BALANCE","banner_color_code":"#d32f2f",
               "action_type":"SOMETHING_NEW","extra":1}""",
            SuspensionApiModel::class.java
        ) as SuspensionApiModel.Suspended
        assertEquals(SuspensionApiModel.Suspended.SuspensionReasonCode.LowWalletBalance, suspended.suspensionReasonCode)
        assertEquals(SuspensionApiModel.Suspended.ActionType.UNKNOWN, suspended.actionType)
        assertEquals(null, suspended.secondaryAction)

        assertSame(SuspensionApiModel.NotSuspended, mapper.readValue("""{"is_suspended":false}""", SuspensionApiModel::class.java))
        // Written back with the keys it was read with.
        assertEquals(suspended, mapper.readValue(mapper.writeValueAsString(suspended), SuspensionApiModel::class.java))
    }

    @Test(expected = JsonMappingException::class)
    fun suspendedWithoutHeadingIsRefused() {
        mapper.readValue("""{"is_suspended":true,"action_type":"NONE"}""", SuspensionApiModel::class.java)
    }
}
