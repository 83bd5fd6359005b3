package app.data

import uuid.UuidGenerator.generateUUID
import com.soywiz.klock.DateTime
import kotlinx.serialization.Serializable

// Every request gets a fresh timestamp and UUID unless they come from decoded data.
@Serializable
abstract class RequestStamp {
    /**
     * Both set at construction; private, so subclasses cannot override them.
     */
    private val driverTimestamp: Long = DateTime.nowUnixLong()
    private val clientRequestUUID: String = generateUUID()
}
