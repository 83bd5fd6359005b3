/*
 * Declares the accept-order screen contract: a Renderer of SequentialAcceptOrderVM that also emits
 * a TouchType flow for accept taps.
 */
package app.acceptorder5

import app.mvi.Renderer
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.flow.Flow

interface AcceptOrderActions : Renderer<SequentialAcceptOrderVM> {

    fun didTapAcceptOrder(): Flow<TouchType>
}
