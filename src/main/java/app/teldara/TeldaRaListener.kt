/*
 * Callback, passed to TeldaRaInteractor through TeldaRaDependency, that receives a clicked
 * training step.
 */
package app.teldara

import training.TrainingStep

interface TeldaRaListener {
    suspend fun onCardClick(teldaRa: TrainingStep)
}
