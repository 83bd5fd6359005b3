/*
 * Maps any CydeNix params and FenteBex state to the ContainerIdleState singleton, ignoring both
 * inputs.
 */
package app.paymentcontainer.state

import app.mvi.StringScreen
import app.state.placeholder2.FenteBex
import cydenix.CydeNixContainerParams

class ContainerStateMapper : StringScreen<CydeNixContainerParams, FenteBex, ContainerIdleState>() {
    override fun map(params: CydeNixContainerParams, state: FenteBex): ContainerIdleState = ContainerIdleState
}
