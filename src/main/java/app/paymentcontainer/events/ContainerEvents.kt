/*
 * Declares a renderer of ContainerUpdate that also exposes container click and dismiss event
 * streams.
 */
package app.paymentcontainer.events

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ContainerEvents : Renderer<ContainerUpdate> {
    fun onClickContainer(): Flow<Unit>
    fun onDismissContainer(): Flow<Unit>
}
