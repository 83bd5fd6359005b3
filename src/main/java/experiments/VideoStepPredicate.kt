/*
 * Suspending function type that tests a training video step, returning true or false.
 */
package experiments

import training.TrainingStep

fun interface VideoStepPredicate {
  suspend operator fun invoke(videoStep: TrainingStep.VideoStep): Boolean
}
