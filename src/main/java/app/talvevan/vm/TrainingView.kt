/*
 * Declares a view that renders TripConfigVm and exposes user actions as flows; preference updates
 * emit a String, serviceability changes a Boolean.
 */
package app.talvevan.vm

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface TrainingView : Renderer<TripConfigVm> {
    fun dismissClicks(): Flow<Unit>
    fun keepItOnClicks(): Flow<Unit>
    fun preferenceUpdates(): Flow<String>
    fun retryClicks(): Flow<Unit>
    fun serviceabilityChanges(): Flow<Boolean>
    fun toggleFullVideo(): Flow<Unit>
    fun trainingCompletes(): Flow<Unit>
    fun turnOffClicks(): Flow<Unit>
}
