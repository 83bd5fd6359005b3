/*
 * Maps the telephony manager's integer data state to one of seven DataState objects;
 * holder.telephonyManager must be non-null, and any value outside -1..5 throws an Exception.
 */
package app.device

internal class DataStateMapper(
    private val holder: TelephonyWrapper,
) : () -> DataState {

    override fun invoke(): DataState {
        val telephonyManager = holder.telephonyManager!!
        return when (telephonyManager.dataState) {
            0 -> EmptyResult
            1 -> ProcessStatsReader
            2 -> DataStateConnected
            3 -> FailureResult
            4 -> BatteryInfoReader
            5 -> DataStateHandover
            -1 -> MemoryInfoReader
            else -> throw Exception()
        }
    }
}
