package app.terminalerror

import app.empty.state.EmptyState
import app.shared.model.AppFlow
import `in`.porter.driverapp.shared.root.terminalerror.view.TerminalErrorStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import terminalerror2.TerminalErrorParams

class TerminalErrorMapperTest {

    private val mapper = TerminalErrorMapper(
        TerminalErrorStrings(greeting = "Hello", greetingWithName = "Hello #arg1")
    )

    @Test
    fun greetsTheOwnerAndShowsSupportOnlyWithANumber() {
        val named = mapper.map(
            TerminalErrorParams("Vehicle blocked", "Asha", "1800", true, AppFlow.CONTACT_FLOW),
            EmptyState()
        )
        assertEquals("Hello Asha", named.greeting)
        assertEquals("Vehicle blocked", named.message)
        assertTrue(named.callCustomerSupportVisibility)

        val anonymous = mapper.map(
            TerminalErrorParams("Try later", null, null, false, AppFlow.CONTACT_FLOW),
            EmptyState()
        )
        assertEquals("Hello", anonymous.greeting)
        assertFalse(anonymous.callCustomerSupportVisibility)
        assertFalse(anonymous.titleVisibility)
    }
}
