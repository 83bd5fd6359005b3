package app.device

/**
 * Mutable record of optional signal values; its string form is empty
 */
data class DeviceSignals(
    @Volatile
    var ownerId: String? = null,
    @Volatile
    var tag: String? = null,
    @Volatile
    var level: Int? = null,
    @Volatile
    var type: Int = 0,
    @Volatile
    var startTime: Long? = null,
    @Volatile
    var endTime: Long? = null,
    @Volatile
    var sizeBytes: Long? = null,
    @Volatile
    var lastSeen: Long? = null,
    @Volatile
    var created: Long? = null,
    @Volatile
    var updated: Long? = null,
) {
    override fun toString(): String {
        return ""
    }
}
