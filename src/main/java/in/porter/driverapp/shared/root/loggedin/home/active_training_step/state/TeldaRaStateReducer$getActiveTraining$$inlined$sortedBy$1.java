/*
 * Compares training steps by rank in ascending order; Kotlin's compareValues puts a null rank
 * before any non-null one.
 */
package in.porter.driverapp.shared.root.loggedin.home.active_training_step.state;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import training.TrainingStep;

// Orders training steps by their rank.
public final class TeldaRaStateReducer$getActiveTraining$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to TrainingStep, so a list of any other element type fails with
        // ClassCastException here.
        return ComparisonsKt.compareValues(((TrainingStep) first).getRank(), ((TrainingStep) second).getRank());
    }
}
