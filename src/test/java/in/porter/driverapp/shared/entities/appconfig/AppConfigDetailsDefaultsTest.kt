package `in`.porter.driverapp.shared.entities.appconfig

import encounter.JsonHolder
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppConfigDetailsDefaultsTest {

    @Test
    fun missingKeysTakeTheirDefaultsAndGivenKeysWin() {
        val config = JsonHolder.json.decodeFromString(
            AppConfigDetails.serializer(),
            """{"heartbeat_repeat_interval_mins": 2}"""
        )

        assertEquals(2, config.heartbeatRepeatIntervalMinutes)
        assertEquals(10, config.acceptTripAPITimeoutSec)
        assertEquals(PrimeModeConfig.Disabled, config.primeMode)
        // one default location item per mode, each with the mode's own interval
        val items = config.locationConfig.items
        assertEquals(LocationMode.values().toList(), items.map { it.locationMode })
        assertEquals(5_000L, items.first { it.locationMode == LocationMode.ORDER }.interval)
    }
}
