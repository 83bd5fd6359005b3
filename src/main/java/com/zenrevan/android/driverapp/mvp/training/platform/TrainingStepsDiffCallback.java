package com.zenrevan.android.driverapp.mvp.training.platform;

import androidx.recyclerview.widget.DiffUtil;

import shared.driver.common.core.mvp.training.presentation.TrainingStepsResult;

import java.util.List;

/**
 * The training list's diff: a row is the same step while its id is, and unchanged while all it shows is.
 */
class TrainingStepsDiffCallback extends DiffUtil.Callback {
    private final List<TrainingStepsResult.TrainingStep> oldSteps;
    private final List<TrainingStepsResult.TrainingStep> newSteps;

    TrainingStepsDiffCallback(List<TrainingStepsResult.TrainingStep> oldSteps, List<TrainingStepsResult.TrainingStep> newSteps) {
        this.oldSteps = oldSteps;
        this.newSteps = newSteps;
    }

    @Override
    public int getOldListSize() {
        return oldSteps.size();
    }

    @Override
    public int getNewListSize() {
        return newSteps.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldSteps.get(oldItemPosition).getId() == newSteps.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldSteps.get(oldItemPosition).equals(newSteps.get(newItemPosition));
    }
}
