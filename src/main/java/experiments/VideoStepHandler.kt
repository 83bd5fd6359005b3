/*
 * Suspending function type that acts on a single training video step.
 */
package experiments

import training.TrainingStep

fun interface VideoStepHandler {
  suspend operator fun invoke(video: TrainingStep.VideoStep)
}
