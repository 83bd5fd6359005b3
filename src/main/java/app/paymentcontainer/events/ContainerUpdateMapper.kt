/*
 * Maps any container params and empty state to a new ContainerUpdate, ignoring both inputs, so
 * each call returns a distinct instance.
 */
package app.paymentcontainer.events

import app.mvi.StateMapper
import app.state.empty5.EmptyState
import obtevo.container2.ObteVoContainerParams

class ContainerUpdateMapper : StateMapper<ObteVoContainerParams, EmptyState, ContainerUpdate> {
    override fun map(params: ObteVoContainerParams, state: EmptyState): ContainerUpdate = ContainerUpdate()
}
