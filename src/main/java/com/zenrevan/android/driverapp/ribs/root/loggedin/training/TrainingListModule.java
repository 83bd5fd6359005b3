/*
 * Dagger bindings that assemble the TrainingList RIB. One provider builds the shared
 * TrainingListInteractorMP through TrainingListBuilder, feeding it services read from the parent
 * component together with the injected presenter, dependency, repository, platform dependency and
 * event recorder. The other creates TrainingListRouter from the view, the interactor and a
 * navigator. Because TrainingListInteractor takes the shared interactor in its injected
 * constructor, and the router takes that interactor, Dagger resolves the first provider before the
 * router's.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training;

import analytics7.EventRecorder;

import dagger.Module;
import dagger.Provides;

import in.porter.driverapp.shared.root.loggedin.training.TrainingListBuilder;

import traininglistrouting.TrainingListListener;
import ribs.training.TrainingListRouter;

import org.jetbrains.annotations.NotNull;

import app.training5.TrainingListDependency;
import traininglist.TrainingListInteractorMP;
import traininglist.TrainingListPlatformDependency;

import traininglistui.TrainingListPresenter;

import trainingnavigation.TrainingListNavigator;

import app.training3.TrainingRepository;

/**
 * Builder module for the TrainingList RIB <code>{@link TrainingListBuilder}</code>.
 */

@Module
public abstract class TrainingListModule {

    /**
     * Provides the TrainingListInteractorMP.
     *
     * @param parentComponent component of the parent.
     * @param presenter    View presenter for this RIB.
     * @param dependency   dependencies provided from the parent
     */
    @Provides
    public static @NotNull TrainingListInteractorMP provideTrainingListInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull TrainingListListener.ParentComponent parentComponent,
            @NotNull TrainingListPresenter presenter,
            @NotNull TrainingListDependency dependency,
            @NotNull TrainingRepository trainingRepository,
            @NotNull TrainingListPlatformDependency platformDependency,
            @NotNull EventRecorder eventRecorder
    ) {
        // The locale stream, analytics, Firebase analytics manager, UI utility, strings repo and
        // attribution tracker are read from parentComponent when this provider runs, while the
        // other arguments are whatever Dagger injects; their order must match the parameter list
        // of TrainingListBuilder.build.
        return new TrainingListBuilder()
                .build(parentComponent.interactorCoroutineExceptionHandler(),
                        parentComponent.appLanguageRepository().provideLocaleStream(),
                        dependency,
                        presenter,
                        platformDependency,
                        trainingRepository,
                        parentComponent.analytics(),
                        parentComponent.firebaseAnalyticsManager(),
                        parentComponent.uiUtility(),
                        parentComponent.stringsRepo(),
                        eventRecorder,
                        parentComponent.getAttributionEventTracker()
                );
    }

    /**
     * Provides the router.
     *
     * @param component Components for this RIB.
     * @param view      View for this RIB.
     * @return properly configured instance of TrainingListRouter.
     */
    @Provides
    public static @NotNull TrainingListRouter router$partnerApp_V5_98_3_productionRelease(@NotNull TrainingListListener.Component component,
                                              @NotNull TrainingListView view,
                                              @NotNull TrainingListInteractor interactor,
                                              @NotNull TrainingListNavigator trainingListNavigator
    ) {
        // Passes the component and TrainingListNavigator straight through; the router gets no
        // presenter, which reaches the interactor only through TrainingListInteractorMP.
        return new TrainingListRouter(view, interactor, component, trainingListNavigator);
    }
}
