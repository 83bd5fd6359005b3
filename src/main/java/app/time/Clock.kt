package app.time

/**
 * The wall clock of the device.
 */
object Clock {
    val timeMillis: Long get() = System.currentTimeMillis()
}
