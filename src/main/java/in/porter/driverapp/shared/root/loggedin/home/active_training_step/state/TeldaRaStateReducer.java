/*
 * Holds a TeldaRaState that records the currently active training step, which starts out as none.
 * updateTeldaRa passes updateState a function that copies the current state with the step picked
 * by getActiveTraining for the given progress. It finishes as a suspending call through the
 * Continuation. The picked step is the lowest-ranked incomplete step, or null in classroom mode.
 */
package in.porter.driverapp.shared.root.loggedin.home.active_training_step.state;

import flux.StateReducer;

import home.training.TeldaRaState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import training.TrainingProgress;
import training.TrainingStep;

public final class TeldaRaStateReducer extends StateReducer<TeldaRaState> {
    @NotNull
    public final TeldaRaState initialState;

    public TeldaRaStateReducer(@NotNull CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "stateDispatcher");
        // A null step means no training step is active until the first update.
        this.initialState = new TeldaRaState(null);
    }

    @Nullable
    public final Object updateTeldaRa(@NotNull final TrainingProgress progress, @NotNull Continuation<? super TeldaRaState> continuation) {
        return updateState(new Function1<TeldaRaState, TeldaRaState>() {
            @NotNull
            public final TeldaRaState invoke(@NotNull TeldaRaState teldaRaState) {
                Intrinsics.checkNotNullParameter(teldaRaState, "it");
                return teldaRaState.copy(TeldaRaStateReducer.this.getActiveTraining(progress));
            }
        }, continuation);
    }

    public final TrainingStep getActiveTraining(TrainingProgress trainingProgress) {
        // In classroom mode there is never an active step, however many steps are still
        // incomplete.
        if (trainingProgress.getTrainingMode() == TrainingProgress.TrainingMode.CLASSROOM) {
            return null;
        }
        // Sorts a copy by ascending rank and returns the first incomplete step. For example, ranks
        // 2 (open), 1 (done) and 3 (open) sort to 1, 2, 3, so the rank-2 step is returned. Steps
        // with equal rank keep their input order.
        for (Object next : CollectionsKt.sortedWith(trainingProgress.getTrainingSteps(), new TeldaRaStateReducer$getActiveTraining$$inlined$sortedBy$1())) {
            if (!((TrainingStep) next).getCompleted()) {
                return (TrainingStep) next;
            }
        }
        // Reached when the step list is empty or every step is completed.
        return null;
    }

    @NotNull
    @Override
    public TeldaRaState getInitState() {
        return this.initialState;
    }
}
