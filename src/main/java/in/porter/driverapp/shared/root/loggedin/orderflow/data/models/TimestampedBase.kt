package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import com.soywiz.klock.DateTime
import kotlinx.serialization.Serializable

/**
 * If the field is absent when decoding, the stamp is the decode time.
 */
@Serializable
abstract class TimestampedBase {
    // Unix time in seconds at creation
    private val driverTimestamp: Long = DateTime.nowUnixLong() / 1000
}
