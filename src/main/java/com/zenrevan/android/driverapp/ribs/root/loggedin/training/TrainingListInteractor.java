package com.zenrevan.android.driverapp.ribs.root.loggedin.training;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import javax.inject.Inject;

import ribs.training.TrainingListRouter;

import org.jetbrains.annotations.NotNull;

import traininglist.TrainingListInteractorMP;

import traininglistui.TrainingListPresenter;

public final class TrainingListInteractor extends BaseInteractor2<TrainingListInteractorMP, TrainingListPresenter, TrainingListRouter> {

    /**
     * Constructor which should be used when creating the interactor.
     *
     * @param interactorMP shared interactor for this RIB.
     */
    @Inject
    public TrainingListInteractor(@NotNull TrainingListInteractorMP interactorMP) {
        // All behaviour lives in the shared interactor; this class only binds it to the presenter
        // and router types.
        super(interactorMP);
    }
}
