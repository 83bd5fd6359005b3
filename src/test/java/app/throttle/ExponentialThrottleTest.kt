package app.throttle

import app.flow.ExponentialThrottleConfig
import com.soywiz.klock.milliseconds
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ExponentialThrottleTest {

    private fun config(enabled: Boolean) = ExponentialThrottleConfig(
        enabled = enabled,
        initialBackoffDelay = 60_000.milliseconds,
        maxBackoffDelay = 120_000.milliseconds,
        backoffFactor = 2.0,
    )

    @Test
    fun valuesInsideTheBackoffWindowAreSkippedUnlessThrottlingIsOff() = runBlocking {
        val throttled = flowOf("tap1", "tap2", "tap3")
            .exponentialThrottle(emitSkipped = true) { config(enabled = true) }.toList()
        assertEquals(listOf(Emission.Value("tap1"), Emission.Skipped, Emission.Skipped), throttled)

        val silent = flowOf("tap1", "tap2").exponentialThrottle { config(enabled = true) }.toList()
        assertEquals(listOf(Emission.Value("tap1")), silent)

        val off = flowOf("tap1", "tap2").exponentialThrottle { config(enabled = false) }.toList()
        assertEquals(listOf(Emission.Value("tap1"), Emission.Value("tap2")), off)
    }
}
