package infobottomsheet

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * What the info bottom sheet shows: a title, its detail lines and an optional video, opened in
 * flowName from source.
 */
data class InfoBottomSheetParams(
    val title: String?,
    val details: List<String>,
    val infoVideo: InfoVideoVM?,
    val flowName: FlowName,
    val source: String
) : ParentFlowHolder(flowName)
