package `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data

import com.soywiz.klock.minutes
import duration.state.TimerState
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import penalty.Punishment

/** The server's order-restriction answer tells the home why the driver can't go online. */
class OrderRestrictionAnswerTest {

    private val json = Json { ignoreUnknownKeys = true }

    private fun punishmentFor(body: String) =
        SyriLiaMapper().toDomain(json.decodeFromString(SyriLiaApiModel.serializer(), body))

    @Test
    fun aPunishedDriverSeesTheReasonAndTheDelayLeft() {
        val body = """{"state":"punished","state_description":{"title":"Blocked","subtitle":"Late deliveries"},
            "delay_punishment":{"duration_mins":30,"remaining_duration_mins":12}}"""
        assertEquals(
            Punishment.Punished(TimerState.Enabled("Blocked", "Late deliveries", 30.minutes, 12.minutes)),
            punishmentFor(body),
        )
    }

    @Test
    fun atRiskShowsAWarningAndAnUnknownStateIsNoPunishment() {
        val atRisk = """{"state":"at_risk","state_description":{"title":"Careful","subtitle":"2 more late"},"delay_punishment":null}"""
        assertEquals(
            Punishment.AtRiskOfBeingPunished(Punishment.AtRiskOfBeingPunished.Explanation("Careful", "2 more late")),
            punishmentFor(atRisk),
        )
        assertEquals(
            Punishment.NoPunishment,
            punishmentFor("""{"state":"paused","state_description":null,"delay_punishment":null}"""),
        )
    }
}
