/*
 * Carries banners and a flow name, passing the flow name up to ParentFlowHolder.
 */
package noticeboard3

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model.Banner

data class NoticeBoardParams(
    val banners: List<Banner>,
    val flowName: FlowName
): ParentFlowHolder(flowName)
