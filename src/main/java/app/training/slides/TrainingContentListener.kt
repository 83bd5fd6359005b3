/*
 * Dismissible listener that is told when a training item has been watched.
 */
package app.training.slides

import fenlelix.Dismissible

interface TrainingContentListener : Dismissible {
    fun onTrainingContentWatched()
}
