/*
 * Provides the interactor and router for the TalveVan training pop-up. The interactor provider
 * uses a new TalveVanTrainingBuilder. It takes the coroutine exception handler, the locale stream
 * and the strings repo from the parent component, and the presenter and dependency from the
 * caller. Unlike the TalveVan module, it does no driver role lookup. The router needs only the
 * view, the interactor and the component. The static methods forward to one shared Companion
 * instance, which has no fields.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.trainingpopup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.trainingpopup.view.TalveVanTrainingView;

import trainingpopuprib.TrainingPopUpBuilder;
import app.talvevan.trainingpopup.TalveVanTrainingRouter;

import in.porter.driverapp.shared.root.loggedin.home.trip_settings.trainingpopup.TalveVanTrainingBuilder;

import org.jetbrains.annotations.NotNull;

import talvevan.training.TalveVanTrainingDependency;
import tripsettingstraining.TalveVanTrainingInteractorMP;

import tripsettingstrainingpresenter.TalveVanTrainingPresenter;

public abstract class TalveVanTorbeTor {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Forwards the parent component, presenter and dependency unchanged to the Companion.
     */
    @NotNull
    public static final TalveVanTrainingInteractorMP provideTalveVanTrainingInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull TrainingPopUpBuilder.ParentComponent parentComponent,
            @NotNull TalveVanTrainingPresenter presenter,
            @NotNull TalveVanTrainingDependency dependency) {
        return Companion.provideTalveVanTrainingInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency);
    }

    /**
     * Forwards the component, view and interactor unchanged to the Companion router method.
     */
    @NotNull
    public static final TalveVanTrainingRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull TrainingPopUpBuilder.Component component,
            @NotNull TalveVanTrainingView view,
            @NotNull TalveVanTrainingInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final TalveVanTrainingInteractorMP provideTalveVanTrainingInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull TrainingPopUpBuilder.ParentComponent parentComponent,
                @NotNull TalveVanTrainingPresenter presenter,
                @NotNull TalveVanTrainingDependency dependency) {
            // A new builder is created on each call; its constructor takes no arguments, so every
            // input goes through build.
            TalveVanTrainingBuilder interactorBuilder = new TalveVanTrainingBuilder();
            // The argument order must match TalveVanTrainingBuilder.build. The locale stream
            // lets the pop-up react to language changes while it is shown.
            return interactorBuilder.build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency,
                    presenter,
                    parentComponent.stringsRepo()
            );
        }

        @NotNull
        public final TalveVanTrainingRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull TrainingPopUpBuilder.Component component,
                @NotNull TalveVanTrainingView view,
                @NotNull TalveVanTrainingInteractor interactor) {
            // No child builders are passed to this router, unlike the TalveVan and update pop-up
            // routers built in this package.
            return new TalveVanTrainingRouter(
                    view,
                    interactor,
                    component
            );
        }
    }
}
