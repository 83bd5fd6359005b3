/*
 * Picker title and optional subtitle, with the flow name also handed to ParentFlowHolder.
 */
package app.filepicker2

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class FilePickerParams internal constructor(
  val title: String,
  val subtitle: String = "",
  val flowName: FlowName
) : ParentFlowHolder(flowName)
