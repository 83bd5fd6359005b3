/*
 * Builds a Blacklisting from the API model by turning its period's start and end into a Joda
 * Interval and keeping the reason. Interval throws if end precedes start.
 */
package app.talbera.mapper

import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BlacklistingAM
import app.branding.Blacklisting
import org.joda.time.Interval

class BlacklistingMapper {
    fun map(blacklistingAM: BlacklistingAM) =
        Blacklisting(
            Interval(
                blacklistingAM.period.start,
                blacklistingAM.period.end
            ),
            blacklistingAM.reason
        )
}
