package app.elridor.capture

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import com.soywiz.klock.TimeSpan
import download.FileRef
import driver.trip.TwoWAuditConfig

/**
 * The selfie captured on the start screen, the audit time left when it was taken and the audit's
 * config.
 */
data class TwoWPribeTecImageCaptureParams(
    val capturedImage: FileRef,
    val remainingTime: TimeSpan,
    val auditConfig: TwoWAuditConfig,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
