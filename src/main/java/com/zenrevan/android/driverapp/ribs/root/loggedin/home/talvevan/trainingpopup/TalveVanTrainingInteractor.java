/*
 * Interactor for the training pop-up: it adds no behaviour of its own and passes the given
 * TalveVanTrainingInteractorMP to BaseInteractor2, which is typed with the training presenter and
 * router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.trainingpopup;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import app.talvevan.trainingpopup.TalveVanTrainingRouter;

import org.jetbrains.annotations.NotNull;

import tripsettingstraining.TalveVanTrainingInteractorMP;

import tripsettingstrainingpresenter.TalveVanTrainingPresenter;

public final class TalveVanTrainingInteractor
        extends BaseInteractor2<TalveVanTrainingInteractorMP, TalveVanTrainingPresenter, TalveVanTrainingRouter> {
    public TalveVanTrainingInteractor(@NotNull TalveVanTrainingInteractorMP interactorMP) {
        super(interactorMP);
    }
}
