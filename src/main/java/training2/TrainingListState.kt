/*
 * Screen state holding the current training progress, which is null until first set.
 */
package training2

import training.TrainingProgress

data class TrainingListState(
    val training: TrainingProgress? = null,
)
