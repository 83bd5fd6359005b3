/*
 * Keeps a TeldaRaState in a StateStore that starts with no step and both flags false. Each
 * updateTeldaRa call picks the lowest-ranked uncompleted step and checks whether it can render. It
 * then writes the step, the caller's enabled flag and the render result in one state update. Class
 * room training, or a list where every step is completed, yields a null step and canRender false.
 */
package home.training

import app.teldara.TeldaRaParams
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import training.TrainingProgress
import training.TrainingStep

class TeldaRaReducer(
    stateDispatcher: CoroutineDispatcher,
    private val params: TeldaRaParams
): StateStore<TeldaRaState>(stateDispatcher) {

    override val initState: TeldaRaState =
        TeldaRaState(null, false, false)

    /**
     * The render check may suspend on params, and both values are computed before updateState is
     * called, so the lambda only copies them.
     */
    suspend fun updateTeldaRa(training: TrainingProgress, isTrainingEnabled: Boolean) {
        val teldaRa: TrainingStep? = findTeldaRa(training)
        val canRenderTrainingVideo: Boolean = needsTrainingVideo(teldaRa)
        updateState { copyWithTrainingStep(teldaRa, isTrainingEnabled, canRenderTrainingVideo, it) }
    }

    /**
     * A missing or completed step never renders. The when has no else, so a new TrainingStep
     * subtype must be handled here.
     */
    private suspend fun needsTrainingVideo(trainingStep: TrainingStep?): Boolean {
        if (trainingStep == null || trainingStep.completed) {
            return false
        }
        // Only a VideoStep consults params; an uncompleted AudioVisualStep always renders.
        return when (trainingStep) {
            is TrainingStep.VideoStep -> params.isTrainingVideoPresent(trainingStep)
            is TrainingStep.AudioVisualStep -> true
        }
    }

    /**
     * Orders steps by ascending rank; for example, ranks 3, 1, 2 sort as 1, 2, 3.
     */
    class RankComparator: Comparator<TrainingStep> {
        override fun compare(first: TrainingStep, second: TrainingStep): Int {
            return compareValues(first.rank, second.rank)
        }
    }

    // The first uncompleted step by rank; class room trainings have no active step.
    private fun findTeldaRa(training: TrainingProgress): TrainingStep? {
        if (training.trainingMode == TrainingProgress.TrainingMode.CLASS_ROOM) {
            return null
        }
        // sortedWith is stable, so steps with equal rank keep their list order. For example, with
        // one step ranked 2 (uncompleted) and one ranked 1 (completed), the rank 2 step is
        // returned.
        return training.trainingSteps
            .sortedWith(RankComparator())
            .find { !it.completed }
    }

    private fun copyWithTrainingStep(trainingStep: TrainingStep?, trainingEnabled: Boolean, canRender: Boolean, state: TeldaRaState): TeldaRaState {
        // Every TeldaRaState field is overwritten, so the result does not depend on the values in
        // the prior state.
        return state.copy(
            teldaRa = trainingStep,
            isTrainingEnabled = trainingEnabled,
            canRender = canRender
        )
    }
}
