/*
 * Ignores its argument and stamps the owner's created field with the current clock time.
 */
package app.device

internal class ConfigRefresher(private val owner: DeviceSignals) : (Int) -> Unit {
    override fun invoke(toInt: Int) {
        owner.created = SafeClock.nowMillis()
    }
}
