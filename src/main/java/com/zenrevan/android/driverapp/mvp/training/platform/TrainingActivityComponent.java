package com.zenrevan.android.driverapp.mvp.training.platform;

/**
 * The older training screen's graph (DaggerTrainingActivityComponent), kept by TrainingActivity.
 */
public interface TrainingActivityComponent {
    void inject(TrainingFragment fragment);
}
