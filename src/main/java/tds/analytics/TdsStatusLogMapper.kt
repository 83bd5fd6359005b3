/*
 * Maps a TDSStatus to the label logged as pan_status.
 */
package tds.analytics

import app.tds.deduction.TDSStatus

class TdsStatusLogMapper {
    fun getTdsStatusForLogs(status: TDSStatus): String {
        // With no else branch, every TDSStatus subtype needs its own case here for this to
        // compile.
        return when (status) {
            is TDSStatus.FailedStatus -> "OperativeAfter"
            is TDSStatus.PendingStatus -> "Inoperative"
            is TDSStatus.ProcessingStatus -> "Operative"
            is TDSStatus.SuccessStatus -> "NoPan"
        }
    }
}
