/*
 * Carries the delivery-note instruction screen inputs: the ElviRex-order flag, the pending note
 * and the locale, while the flow name goes privately to ParentFlowHolder.
 */
package app.beltezo.instruction

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.kmputils.commons.localization.Locale

class DeliveryNoteInstructionParams(
    val isElviRexOrder: Boolean,
    val pendingDeliveryNote: PendingElviRex,
    val locale: Locale,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
