/*
 * Popup content; flowName is also handed to ParentFlowHolder's constructor.
 */
package popup.bulletitems

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class PopupWithBulletItemsParams(
    val title: String,
    val bulletItems: List<String>,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
