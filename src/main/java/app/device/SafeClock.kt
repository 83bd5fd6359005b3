package app.device

/** The wall clock, read without throwing: null when it cannot be read. */
object SafeClock {
    @JvmStatic
    fun nowMillis(): Long? = runCatching { System.currentTimeMillis() }.getOrNull()
}
