/*
 * Writes the current SafeClock time into the shared DeviceSignals sizeBytes field each time it is
 * invoked.
 */
package app.device

internal class StateUpdater(
    private val owner: DeviceSignals,
) : () -> Unit {

    override fun invoke() {
        owner.sizeBytes = SafeClock.nowMillis()
    }
}
